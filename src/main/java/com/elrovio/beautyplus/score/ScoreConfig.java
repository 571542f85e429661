/*
 * Describes one rating-dialog experiment: its code, the storage keys for its counters, the dialog
 * texts and image, whether it is enabled, and its random weight.
 */
package com.elrovio.beautyplus.score;

public interface ScoreConfig {
    int MAX_SHOW_COUNT = 5;
    int MIN_SHOW_COUNT = 1;
    String DSCORE_SHOW_TAG = "TAG_DSCORE_SHOW";
    String SHOW_SSCORE_TAG = "TAG_SHOW_SSCORE_TAG";
    String ENTER_HOME_TAG = "TAG_ENTER_HOME_TAG";
    String SAVE_TIME_TAG = "TAG_SAVE_TIME_TAG";

    int getCode();//获取实验码

    int getRetryCount();

    /**
     * ScoreItem.tryShow starts the random check once the stored entry count reaches this value
     * minus one.
     */
    int getMaxCount();//进入页面的次数

    boolean isRepeatable();

    String getAltKey();

    String getCountKey();

    String getCodeKey();

    String getReportKey();

    String getFlagKey();

    boolean isEnabled();//这个实验是否开启

    String getShownKey();

    int getResId();//实验用的图片

    String getTitle();//实验首页展示的文案

    String getContent();

    String getSubtitle();

    String getPositiveText();

    String getConfirmText();

    String getLinkKey();

    /**
     * Compared against a stored roll in 1..100, so for an enabled config a weight of 100 passes at
     * the threshold and 0 never does.
     */
    int getWeight();//实验随机出现权重
}
