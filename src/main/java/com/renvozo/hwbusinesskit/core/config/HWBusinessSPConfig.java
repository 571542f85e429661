package com.renvozo.hwbusinesskit.core.config;

import com.renvozo.library.application.BaseApplication;

/**
 * 广告SDK的SharedPreferences：轮播次数、展示间隔等记录
 */
public class HWBusinessSPConfig extends SPConfig {

    private static final String HW_BUSINESS_SHARED_PREFERENCES_NAME = "hw_business_shared_preferences_name";

    private static volatile HWBusinessSPConfig INSTANCE;

    private HWBusinessSPConfig(String name) {
        super(BaseApplication.getApplication(), name);
    }

    public static HWBusinessSPConfig getInstance() {
        if (INSTANCE == null) {
            synchronized (HWBusinessSPConfig.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HWBusinessSPConfig(HW_BUSINESS_SHARED_PREFERENCES_NAME);
                }
            }
        }
        return INSTANCE;
    }
}
