/*
 * String constants naming effect types, matched against EffectItem names.
 */
package com.elrovio.mypage.model;

public class EffectType {

    public static final String TYPE_FILTER = "FILTER";

    public static final String TYPE_ONE_KEY = "ONE_KEY";

    public static final String TYPE_SHADOW = "SHADOW";

}
