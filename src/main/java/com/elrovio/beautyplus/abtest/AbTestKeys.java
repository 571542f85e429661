/*
 * Constant string keys and a tag used for A/B test switches and content.
 */
package com.elrovio.beautyplus.abtest;

public class AbTestKeys {

    public static final String AI_BEAUTY_TAG = "AIBeauty";
    public static final String KEY_AI_BEAUTY_SWITCH = "KEY_AI_BEAUTY_SWITCH";
    public static final String  ABTEST_CONTENT = "abtest_content";
}
