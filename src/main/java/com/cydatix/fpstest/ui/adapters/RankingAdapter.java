/*
 * Feeds a RecyclerView with ranked rows: each RankingItem becomes one row showing its list
 * position as a 1-based rank, its name, its detail and its score as a whole number. The list is
 * held by reference, and setItems swaps it and rebinds every row.
 */
package com.cydatix.fpstest.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydatix.fpstest.R;

import java.util.List;
import java.util.Locale;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {

    /**
     * Held as given, not copied; its order is the display order, so index 0 is shown as rank 1.
     */
    private List<RankingItem> items;

    public static class RankingItem {
        public String name;
        public String detail;
        public double score;
        public RankingItem(String name, String detail, double score) {
            this.name = name; this.detail = detail; this.score = score;
        }
    }

    public RankingAdapter(List<RankingItem> items) { this.items = items; }

    public void setItems(List<RankingItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ranking, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The rank comes from the position, not from the item, so the list must already be sorted
        // best-first.
        RankingItem item = items.get(position);
        holder.tvRank.setText(String.valueOf(position + 1));
        holder.tvName.setText(item.name);
        holder.tvDetail.setText(item.detail);
        // With Locale.US and "%.0f" the score is rounded to a whole number in ASCII digits, e.g.
        // 87.5 becomes "88".
        holder.tvScore.setText(String.format(Locale.US, "%.0f", item.score));

        // First 3 get special colors
        if (position == 0) holder.tvRank.setTextColor(0xFFFFD700);      // gold
        else if (position == 1) holder.tvRank.setTextColor(0xFFC0C0C0); // silver
        else if (position == 2) holder.tvRank.setTextColor(0xFFCD7F32); // bronze
        else holder.tvRank.setTextColor(0xFF6C5CE7);
    }

    @Override
    public int getItemCount() { return items.size(); }

    /**
     * Looks up the four TextViews once per inflated row, so binding does not search the view tree
     * each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRank, tvName, tvDetail, tvScore;
        ViewHolder(View v) {
            super(v);
            tvRank = v.findViewById(R.id.tv_rank);
            tvName = v.findViewById(R.id.tv_name);
            tvDetail = v.findViewById(R.id.tv_detail);
            tvScore = v.findViewById(R.id.tv_score);
        }
    }
}
