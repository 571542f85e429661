/*
 * Holds three public string constants used as image parameter keys; it has no behaviour.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

public class ImageParamKeys {
    public static  final String IMAGE_SAVE_PARAM = "image_save_param";
    public static final String CONTENT = "content";
    public static final String IMAGE_HUE = "image_hue";
}
