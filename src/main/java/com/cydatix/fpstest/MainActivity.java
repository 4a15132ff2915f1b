package com.cydatix.fpstest;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cydatix.fpstest.ui.fragments.AboutFragment;
import com.cydatix.fpstest.ui.fragments.AnalysisFragment;
import com.cydatix.fpstest.ui.fragments.PredictFragment;
import com.cydatix.fpstest.ui.fragments.RankingFragment;

/**
 * Launcher activity. It opens on PredictFragment, and each bottom navigation item shows its page in
 * fragment_container. R's ids are not constants, so the item is matched with if, not switch.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView nav = findViewById(R.id.bottom_nav);
        nav.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.nav_ranking) show(new RankingFragment());
            else if (id == R.id.nav_analysis) show(new AnalysisFragment());
            else if (id == R.id.nav_about) show(new AboutFragment());
            else show(new PredictFragment());
            return true;
        });

        // The fragment manager restores the shown page after a configuration change.
        if (savedInstanceState == null) show(new PredictFragment());
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }
}
