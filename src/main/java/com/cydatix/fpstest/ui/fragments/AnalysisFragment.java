/*
 * Shows the analysis screen by inflating its layout; nothing is bound or computed here, so all
 * content comes from the layout resource.
 */
package com.cydatix.fpstest.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cydatix.fpstest.R;

/**
 * 硬件数据分析页面
 */
public class AnalysisFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_analysis, container, false);
    }
}
