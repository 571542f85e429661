package com.elrovio.beautyplus.setting.camerasetting;

import android.os.Bundle;
import android.view.View;

import com.elrovio.beautyplus.BaseActivity;
import com.res.provider.ResID;
import com.res.provider.ResLAYOUT;

import app.prefs.PictureSettings;

/**
 * The picture quality page of the settings: four rows (lower, normal, higher, ultra); tapping one
 * saves that quality and moves the check mark to it.
 */
public class ImageQualitySettingActivity extends BaseActivity {

    /** Row ids in quality order, 0 lower to 3 ultra. */
    private static final int[] ROW_IDS = {ResID.rl_quality_lower, ResID.rl_quality_normal,
            ResID.rl_quality_higher, ResID.rl_quality_ultra};
    /** The check mark of each row, in the same order. */
    private static final int[] CHECK_IDS = {ResID.iv_lower, ResID.iv_normal, ResID.iv_higher, ResID.iv_ultra};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLAYOUT.activity_image_quality);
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
