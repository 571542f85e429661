package com.elrovio.beautyplus.setting.camerasetting;

import android.os.Bundle;
import android.view.View;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;

import app.prefs.PictureSettings;

/**
 * The picture quality page of the settings: four rows (lower, normal, higher, ultra); tapping one
 * saves that quality and moves the check mark to it.
 */
public class ImageQualitySettingActivity extends BaseActivity {

    /** Row ids in quality order, 0 lower to 3 ultra. */
    private static final int[] ROW_IDS = {R.id.rl_quality_lower, R.id.rl_quality_normal,
            R.id.rl_quality_higher, R.id.rl_quality_ultra};
    /** The check mark of each row, in the same order. */
    private static final int[] CHECK_IDS = {R.id.iv_lower, R.id.iv_normal, R.id.iv_higher, R.id.iv_ultra};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_quality);
        for (int i = 0; i < ROW_IDS.length; i++) {
            final int quality = i;
            findViewById(ROW_IDS[i]).setOnClickListener(v -> {
                PictureSettings.setSavedQuality(this, quality);
                showSelected(quality);
            });
        }
        showSelected(PictureSettings.getSavedQuality(this));
    }

    private void showSelected(int quality) {
        for (int i = 0; i < CHECK_IDS.length; i++) {
            findViewById(CHECK_IDS[i]).setVisibility(i == quality ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
