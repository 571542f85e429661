/*
 * Builds its page in code as a single switch, with no layout file; a checked switch means the user
 * opts out of the sale of personal data.
 */
package com.elrovio.beautyplus.setting.ccpa;

import android.os.Bundle;
import android.widget.Switch;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.renvozo.hwbusinesskit.core.MTHWBusinessConfig;
import com.renvozo.library.device.DeviceUtils;

import app.prefs.AppSettings;

/**
 * CCPA 页：用户可选择不允许出售个人信息；开关存入 AppSettings，并即时告知广告配置（与启动时 AppInitializer 的设置一致）
 */
public class CCPAActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Switch optOutSwitch = new Switch(this);
        int padding = DeviceUtils.dpToPx(16);
        optOutSwitch.setPadding(padding, padding, padding, padding);
        optOutSwitch.setText(R.string.ccpa_do_not_sell);
        optOutSwitch.setChecked(AppSettings.isCcpaSwitch());
        optOutSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppSettings.setCcpaSwitch(isChecked);
            // The ad setting takes agreement, so it gets the inverse: checking the switch (opting
            // out) passes false.
            MTHWBusinessConfig.setCCPAAgree(!isChecked);
        });
        setContentView(optOutSwitch);
    }
}
