/*
 * Shows one ranking at a time for GPUs, CPUs, RAM or storage, chosen by four tabs. Each tab
 * position maps to a loadRanking case, which copies the list from HardwareDatabase, sorts it by
 * performanceScore highest first and turns each entry into a RankingItem. The result then replaces
 * the list in the single RankingAdapter.
 */
package com.cydatix.fpstest.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cydatix.fpstest.R;
import com.cydatix.fpstest.data.HardwareDatabase;
import com.cydatix.fpstest.model.CPU;
import com.cydatix.fpstest.model.GPU;
import com.cydatix.fpstest.model.RAM;
import com.cydatix.fpstest.model.Storage;
import com.cydatix.fpstest.ui.adapters.RankingAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RankingFragment extends Fragment {

    private RecyclerView recyclerView;
    private RankingAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking, container, false);

        recyclerView = view.findViewById(R.id.recycler_ranking);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Starts empty; loadRanking fills it through setItems.
        adapter = new RankingAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        // The tab order must match the switch cases in loadRanking: 0 GPU, 1 CPU, 2 RAM, 3
        // storage.
        tabLayout.addTab(tabLayout.newTab().setText("显卡"));
        tabLayout.addTab(tabLayout.newTab().setText("CPU"));
        tabLayout.addTab(tabLayout.newTab().setText("内存"));
        tabLayout.addTab(tabLayout.newTab().setText("硬盘"));
        // Only selecting a different tab reloads the list; tapping the current tab again leaves it
        // as it is.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) { loadRanking(tab.getPosition()); }
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });

        // The first tab is selected as it is added, before the listener exists, so this call fills
        // the list for it.
        loadRanking(0);
        return view;
    }

    private void loadRanking(int tab) {
        // A tab position outside 0 to 3 matches no case and leaves the list empty.
        List<RankingAdapter.RankingItem> items = new ArrayList<>();
        switch (tab) {
            case 0: // GPU
                // Sorting a copy leaves the order of the list returned by HardwareDatabase
                // untouched.
                List<GPU> gpus = new ArrayList<>(HardwareDatabase.getGPUs());
                // Comparing b before a gives descending order: scores 90, 75, 82 become 90, 82,
                // 75. Collections.sort is stable, so equal scores keep their database order.
                Collections.sort(gpus, (a, b) -> Double.compare(b.performanceScore, a.performanceScore));
                for (GPU g : gpus) {
                    items.add(new RankingAdapter.RankingItem(g.getDisplayName(),
                            g.vram + "GB · " + g.architecture + " · " + g.tdp + "W", g.performanceScore));
                }
                break;
            case 1: // CPU
                List<CPU> cpus = new ArrayList<>(HardwareDatabase.getCPUs());
                Collections.sort(cpus, (a, b) -> Double.compare(b.performanceScore, a.performanceScore));
                for (CPU c : cpus) {
                    items.add(new RankingAdapter.RankingItem(c.getDisplayName(),
                            c.cores + "核" + c.threads + "线程 · " + c.boostClock + "GHz · " + c.generation, c.performanceScore));
                }
                break;
            case 2: // RAM
                List<RAM> rams = new ArrayList<>(HardwareDatabase.getRAMs());
                Collections.sort(rams, (a, b) -> Double.compare(b.performanceScore, a.performanceScore));
                for (RAM r : rams) {
                    // RAM rows build their name from type, frequency and capacity rather than
                    // getDisplayName, e.g. DDR5, 6000 and 32 give "DDR5 6000MHz 32GB".
                    items.add(new RankingAdapter.RankingItem(r.type + " " + r.frequency + "MHz " + r.capacity + "GB",
                            r.type + " · " + r.capacity + "GB", r.performanceScore));
                }
                break;
            case 3: // Storage
                List<Storage> stors = new ArrayList<>(HardwareDatabase.getStorages());
                Collections.sort(stors, (a, b) -> Double.compare(b.performanceScore, a.performanceScore));
                for (Storage s : stors) {
                    items.add(new RankingAdapter.RankingItem(s.getDisplayName(),
                            s.readSpeed + "MB/s 读取", s.performanceScore));
                }
                break;
        }
        // Swaps the adapter's list and rebinds every row, so ranks restart at 1 for the new
        // category.
        adapter.setItems(items);
    }
}
