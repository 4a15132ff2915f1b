/*
 * Lets the user pick a CPU, GPU, RAM, storage, game, resolution and quality from spinners filled
 * from HardwareDatabase, then runs FPSEngine.predict and renders the FPSResult it returns. Each
 * spinner position indexes the list its adapter was built from, so a selection maps straight back
 * to a model object. CPU, GPU and game changes refresh their detail lines at once, while the other
 * choices are read only when the predict button is pressed. The result section then shows the FPS
 * numbers, a bottleneck line, bars for four resolutions and an upscaling card, and scrolls into
 * view.
 */
package com.cydatix.fpstest.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydatix.fpstest.R;
import com.cydatix.fpstest.data.HardwareDatabase;
import com.cydatix.fpstest.engine.FPSEngine;
import com.cydatix.fpstest.model.CPU;
import com.cydatix.fpstest.model.FPSResult;
import com.cydatix.fpstest.model.GPU;
import com.cydatix.fpstest.model.Game;
import com.cydatix.fpstest.model.RAM;
import com.cydatix.fpstest.model.Storage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PredictFragment extends Fragment {

    private Spinner spinnerCpu, spinnerGpu, spinnerRam, spinnerStorage;
    private Spinner spinnerGame, spinnerResolution, spinnerQuality;
    private TextView tvCpuDetail, tvGpuDetail, tvGameGenre;
    private Button btnPredict;
    private View resultSection;

    /**
     * Fetched once per view creation; the spinner labels are built from these lists in the same
     * order, which makes getSelectedItemPosition a valid index into them.
     */
    private List<CPU> cpuList;
    private List<GPU> gpuList;
    private List<RAM> ramList;
    private List<Storage> storageList;
    private List<Game> gameList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_predict, container, false);
        // Order matters: setupSpinners needs both the views from initViews and the lists from
        // loadData, and listeners are attached last.
        initViews(view);
        loadData();
        setupSpinners();
        setupListeners();
        return view;
    }

    private void initViews(View view) {
        spinnerCpu = view.findViewById(R.id.spinner_cpu);
        spinnerGpu = view.findViewById(R.id.spinner_gpu);
        spinnerRam = view.findViewById(R.id.spinner_ram);
        spinnerStorage = view.findViewById(R.id.spinner_storage);
        spinnerGame = view.findViewById(R.id.spinner_game);
        spinnerResolution = view.findViewById(R.id.spinner_resolution);
        spinnerQuality = view.findViewById(R.id.spinner_quality);
        tvCpuDetail = view.findViewById(R.id.tv_cpu_detail);
        tvGpuDetail = view.findViewById(R.id.tv_gpu_detail);
        tvGameGenre = view.findViewById(R.id.tv_game_genre);
        btnPredict = view.findViewById(R.id.btn_predict);
        resultSection = view.findViewById(R.id.result_section);
    }

    private void loadData() {
        cpuList = HardwareDatabase.getCPUs();
        gpuList = HardwareDatabase.getGPUs();
        ramList = HardwareDatabase.getRAMs();
        storageList = HardwareDatabase.getStorages();
        gameList = HardwareDatabase.getGames();
    }

    private void setupSpinners() {
        // CPU spinner
        List<String> cpuNames = new ArrayList<>();
        // Names are added in list order, so spinner entry i is cpuList.get(i).
        for (CPU c : cpuList) cpuNames.add(c.getDisplayName());
        ArrayAdapter<String> cpuAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, cpuNames);
        cpuAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCpu.setAdapter(cpuAdapter);
        // Default to i5-12400F
        for (int i = 0; i < cpuList.size(); i++) {
            // Selects the first CPU whose model contains this substring; if none does, the spinner
            // stays on its first entry.
            if (cpuList.get(i).model.contains("i5-12400F")) { spinnerCpu.setSelection(i); break; }
        }

        // GPU spinner
        List<String> gpuNames = new ArrayList<>();
        for (GPU g : gpuList) gpuNames.add(g.getDisplayName());
        ArrayAdapter<String> gpuAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, gpuNames);
        gpuAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGpu.setAdapter(gpuAdapter);
        for (int i = 0; i < gpuList.size(); i++) {
            // Same default rule for GPUs: the first model containing the substring, otherwise the
            // first entry.
            if (gpuList.get(i).model.contains("RTX 4060")) { spinnerGpu.setSelection(i); break; }
        }

        // RAM spinner
        List<String> ramNames = new ArrayList<>();
        // RAM labels append the capacity, e.g. capacity 16 adds " 16GB" after the display name.
        for (RAM r : ramList) ramNames.add(r.getDisplayName() + " " + r.capacity + "GB");
        ArrayAdapter<String> ramAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, ramNames);
        ramAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRam.setAdapter(ramAdapter);
        for (int i = 0; i < ramList.size(); i++) {
            // Both conditions must hold: the first entry with frequency 6000 and type exactly
            // "DDR5" becomes the default.
            if (ramList.get(i).frequency == 6000 && ramList.get(i).type.equals("DDR5")) {
                spinnerRam.setSelection(i); break;
            }
        }

        // Storage spinner
        List<String> storageNames = new ArrayList<>();
        for (Storage s : storageList) storageNames.add(s.getDisplayName());
        ArrayAdapter<String> storageAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, storageNames);
        storageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStorage.setAdapter(storageAdapter);
        for (int i = 0; i < storageList.size(); i++) {
            // The default storage is the first entry whose type contains "NVMe Gen4" and whose
            // capacity equals 1000; otherwise index 0 stays selected.
            if (storageList.get(i).type.contains("NVMe Gen4") && storageList.get(i).capacity == 1000) {
                spinnerStorage.setSelection(i); break;
            }
        }

        // Game spinner
        List<String> gameNames = new ArrayList<>();
        // Games get no default selection, so the spinner starts on the first game.
        for (Game g : gameList) gameNames.add(g.name);
        ArrayAdapter<String> gameAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, gameNames);
        gameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGame.setAdapter(gameAdapter);

        // Resolution spinner
        ArrayAdapter<String> resAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, HardwareDatabase.getResolutions());
        resAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerResolution.setAdapter(resAdapter);

        // Quality spinner
        ArrayAdapter<String> qualityAdapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, HardwareDatabase.getQualitySettings());
        qualityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerQuality.setAdapter(qualityAdapter);
        spinnerQuality.setSelection(2); // default to the third quality setting

        // Update detail texts
        updateDetails();
    }

    private void setupListeners() {
        // One listener is shared by the CPU, GPU and game spinners; it ignores which spinner fired
        // and refreshes all three detail lines.
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateDetails();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        };

        // RAM, storage, resolution and quality get no listener because they have no detail text;
        // their choices are read only in performPrediction.
        spinnerCpu.setOnItemSelectedListener(listener);
        spinnerGpu.setOnItemSelectedListener(listener);
        spinnerGame.setOnItemSelectedListener(listener);

        btnPredict.setOnClickListener(v -> performPrediction());
    }

    private void updateDetails() {
        // getSelectedItemPosition returns -1 when nothing is selected, so the range checks below
        // skip a detail line rather than index out of range.
        int cpuPos = spinnerCpu.getSelectedItemPosition();
        int gpuPos = spinnerGpu.getSelectedItemPosition();
        int gamePos = spinnerGame.getSelectedItemPosition();

        if (cpuPos >= 0 && cpuPos < cpuList.size()) {
            CPU cpu = cpuList.get(cpuPos);
            // The score is formatted as a whole percent in the default locale, e.g. 85.4 gives
            // "85%".
            tvCpuDetail.setText(cpu.getDetail() + " · 性能 " + String.format("%.0f%%", cpu.performanceScore));
        }
        if (gpuPos >= 0 && gpuPos < gpuList.size()) {
            GPU gpu = gpuList.get(gpuPos);
            tvGpuDetail.setText(gpu.getDetail() + " · " + gpu.tdp + "W TDP");
        }
        if (gamePos >= 0 && gamePos < gameList.size()) {
            Game game = gameList.get(gamePos);
            // Shows the genre and the two upscaling flags, each as a yes or no word.
            tvGameGenre.setText("类型：" + game.genre + " · 支持DLSS: " + (game.supportsDLSS ? "是" : "否")
                    + " · 支持FSR: " + (game.supportsFSR ? "是" : "否"));
        }
    }

    private void performPrediction() {
        // Each selected position is used directly as an index into the matching list, relying on
        // the adapters having been built in list order.
        CPU cpu = cpuList.get(spinnerCpu.getSelectedItemPosition());
        GPU gpu = gpuList.get(spinnerGpu.getSelectedItemPosition());
        RAM ram = ramList.get(spinnerRam.getSelectedItemPosition());
        Storage storage = storageList.get(spinnerStorage.getSelectedItemPosition());
        Game game = gameList.get(spinnerGame.getSelectedItemPosition());
        int resIdx = spinnerResolution.getSelectedItemPosition();
        int qualIdx = spinnerQuality.getSelectedItemPosition();

        // Resolution and quality are passed as positions in the arrays HardwareDatabase returns,
        // not as their labels.
        FPSResult result = FPSEngine.predict(cpu, gpu, ram, storage, game,
                resIdx, qualIdx, 144);

        // resIdx is passed on so the header shows the label of the same resolution the prediction
        // used.
        displayResult(result, game, resIdx);
    }

    private void displayResult(FPSResult result, Game game, int resIdx) {
        // The section stays hidden until the first prediction; each later prediction overwrites
        // the same views.
        resultSection.setVisibility(View.VISIBLE);

        // Game name + config
        String[] resolutions = HardwareDatabase.getResolutions();
        // Keeps only the text before the first space in the resolution label: "abc def" yields
        // "abc", and a label with no space is kept whole.
        String resName = resolutions[resIdx].split(" ")[0];
        ((TextView)getView().findViewById(R.id.tv_result_game))
                .setText(game.name + " · " + resName + " · "
                        + HardwareDatabase.getQualitySettings()[spinnerQuality.getSelectedItemPosition()]);

        // FPS numbers
        TextView tvAvg = getView().findViewById(R.id.tv_avg_fps);
        tvAvg.setText(String.format(Locale.US, "%.0f", result.averageFps));
        // The same getFpsColor value tints both the average and the level text, so the two always
        // match.
        tvAvg.setTextColor(result.getFpsColor());

        ((TextView)getView().findViewById(R.id.tv_max_fps)).setText(String.format(Locale.US, "%.0f", result.maxFps));
        ((TextView)getView().findViewById(R.id.tv_1pc_low)).setText(String.format(Locale.US, "%.0f", result.onePercentLow));
        ((TextView)getView().findViewById(R.id.tv_frame_time)).setText(String.format(Locale.US, "%.1f", result.frameTimeMs));

        TextView tvLevel = getView().findViewById(R.id.tv_fps_level);
        tvLevel.setText(result.getFpsLevel());
        tvLevel.setTextColor(result.getFpsColor());

        // Bottleneck
        TextView tvBottleneck = getView().findViewById(R.id.tv_bottleneck_type);
        tvBottleneck.setText(result.bottleneckType);
        // vramInsufficient takes precedence over the type text; otherwise the color depends on
        // whether bottleneckType contains "GPU", and every other type gets one shared color.
        if (result.vramInsufficient) {
            tvBottleneck.setTextColor(0xFFE17055);
        } else if (result.bottleneckType.contains("GPU")) {
            tvBottleneck.setTextColor(0xFFFDCB6E);
        } else {
            tvBottleneck.setTextColor(0xFF00CEC9);
        }
        ((TextView)getView().findViewById(R.id.tv_bottleneck_detail)).setText(result.bottleneckDetail);

        // Resolution comparison bars
        displayResolutionBars(result);

        // Upscaling
        displayUpscaling(result, game);

        // Scroll to result
        resultSection.post(() -> {
            // The runnable runs later, when the fragment's view may already be gone; the null
            // check skips the scroll in that case.
            View root = getView();
            if (root != null) {
                // Scroll to show the result section
                int[] loc = new int[2], rootLoc = new int[2];
                // Example: with the root unscrolled at screen Y 200 and the section at screen Y
                // 1500, the target scroll Y is 0 + 1500 − 200 − 100 = 1200.
                resultSection.getLocationOnScreen(loc);
                root.getLocationOnScreen(rootLoc);
                // The section's Y in the scrolled content (screen Y less the root's, plus the
                // current scroll), less 100 px, as the root's scroll Y.
                root.scrollTo(0, root.getScrollY() + loc[1] - rootLoc[1] - 100);
            }
        });
    }

    private void displayResolutionBars(FPSResult result) {
        LinearLayout bars = getView().findViewById(R.id.resolution_bars);
        // The rows are rebuilt on every prediction, so clearing first keeps repeated predictions
        // from stacking rows.
        bars.removeAllViews();
        String[] labels = {"1080P", "2K", "4K", "8K"};
        double[] values = {result.fps1080p, result.fps2K, result.fps4K, result.fps8K};
        // Bars are scaled against the 1080p value, floored at 1 so a zero value does not cause a
        // division by zero.
        double maxVal = Math.max(1, result.fps1080p);

        // labels and values must keep the same length.
        for (int i = 0; i < labels.length; i++) {
            LinearLayout row = new LinearLayout(requireContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(android.view.Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            row.setPadding(0, 6, 0, 6);

            TextView label = new TextView(requireContext());
            label.setText(labels[i]);
            label.setTextColor(0xFFB2B2CC);
            label.setTextSize(12);
            label.setMinWidth(120);
            label.setTypeface(null, android.graphics.Typeface.BOLD);
            row.addView(label);

            LinearLayout barBg = new LinearLayout(requireContext());
            LinearLayout.LayoutParams bgParams = new LinearLayout.LayoutParams(
                    0, 24, 1);
            bgParams.setMargins(8, 0, 8, 0);
            barBg.setLayoutParams(bgParams);
            barBg.setBackgroundColor(0xFF252540);
            barBg.setOrientation(LinearLayout.HORIZONTAL);

            View barFill = new View(requireContext());
            // The fill width is the value's share of the 1080p value times 200 px, e.g. 45 against
            // 120 gives 75; a value above the 1080p value gives more than 200.
            int fillWidth = (int)((values[i] / maxVal) * 200);
            barFill.setLayoutParams(new LinearLayout.LayoutParams(fillWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            // Three bands: 60 and above, 30 up to 60, and below 30 each get their own color.
            barFill.setBackgroundColor(values[i] >= 60 ? 0xFF00B894 : values[i] >= 30 ? 0xFFFDCB6E : 0xFFE17055);
            barBg.addView(barFill);
            row.addView(barBg);

            TextView value = new TextView(requireContext());
            value.setText(String.format(Locale.US, "%.0f", values[i]));
            value.setTextColor(0xFFFFFFFF);
            value.setTextSize(13);
            value.setTypeface(null, android.graphics.Typeface.BOLD);
            value.setMinWidth(80);
            value.setGravity(android.view.Gravity.END);
            row.addView(value);

            bars.addView(row);
        }
    }

    private void displayUpscaling(FPSResult result, Game game) {
        View card = getView().findViewById(R.id.dlss_card);
        TextView info = getView().findViewById(R.id.tv_dlss_info);

        // If the game has neither upscaling flag, the card is hidden and its text is left
        // unchanged.
        if (!game.supportsDLSS && !game.supportsFSR) {
            card.setVisibility(View.GONE);
            return;
        }
        card.setVisibility(View.VISIBLE);

        StringBuilder sb = new StringBuilder();
        // Each flagged method adds a header plus quality and performance lines; the first block
        // ends with a blank line so the second block stands apart.
        if (game.supportsDLSS) {
            sb.append("【DLSS 超分辨率】\n");
            sb.append(String.format(Locale.US, "质量模式：%.0f FPS（画质损失极小，帧率显著提升）\n", result.dlssQualityFps));
            sb.append(String.format(Locale.US, "性能模式：%.0f FPS（帧率最大化，画质有一定损失）\n\n", result.dlssPerformanceFps));
        }
        if (game.supportsFSR) {
            sb.append("【FSR 超分辨率】\n");
            sb.append(String.format(Locale.US, "质量模式：%.0f FPS\n", result.fsrQualityFps));
            sb.append(String.format(Locale.US, "性能模式：%.0f FPS", result.fsrPerformanceFps));
        }
        info.setText(sb.toString());
    }
}
