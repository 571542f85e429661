/*
 * Defines shared preset keys, a default patch count of nine, and seven fixed PuzzleLayout presets.
 * Each preset pairs a ratio label and a string resource with two sizes whose quotient matches the
 * label.
 */
package com.elrovio.puzzle.patchedworld.model;

import com.elrovio.beautyplus.R;

public class CropRatios {

    public static final String REPLACE_URL_KEY = "KEY_PUZZLE_REPLACE_URL";

    public static final int DEFAULT_PATCH_COUNT = 9;

    public static final String PATCH_INDEX_KEY = "key_patch_index";

    /**
     * Sizes reduce to the label, for example 1200 by 1600 reduces to 3:4 and 1600 by 900 to 16:9;
     * each mirrored pair (3:4 and 4:3, 9:16 and 16:9, 5:4 and 4:5) just swaps the two numbers.
     */
    public static final PuzzleLayout RATIO_1_1 = new PuzzleLayout("1:1", R.string.if_ee_crop_1_1, 1500, 1500);

    public static final PuzzleLayout RATIO_3_4 = new PuzzleLayout("3:4", R.string.if_ee_crop_3_4, 1200, 1600);

    public static final PuzzleLayout RATIO_4_3 = new PuzzleLayout("4:3", R.string.if_ee_crop_4_3, 1600, 1200);

    public static final PuzzleLayout RATIO_9_16 = new PuzzleLayout("9:16", R.string.if_ee_crop_9_16, 900, 1600);
    public static final PuzzleLayout RATIO_16_9 = new PuzzleLayout("16:9", R.string.if_ee_crop_16_9, 1600, 900);

    public static final PuzzleLayout RATIO_5_4 = new PuzzleLayout("5:4", R.string.if_ee_crop_5_4, 1500, 1200);
    public static final PuzzleLayout RATIO_4_5 = new PuzzleLayout("4:5", R.string.if_ee_crop_4_5, 1200, 1500);
}
