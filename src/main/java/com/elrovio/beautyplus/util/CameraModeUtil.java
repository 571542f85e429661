/*
 * Sorts integer beauty-type codes into groups: face modes 5–7, beauty modes 0–4 and 8–13, common
 * modes, the special mode 9 and extended modes. The static arrays list the face and beauty sets,
 * but every predicate tests literal values rather than reading the arrays. Adding or moving a mode
 * therefore means editing both the arrays and the matching predicates.
 */
package com.elrovio.beautyplus.util;

import com.elrovio.camera.BeautyParamHelper;

public class CameraModeUtil {

    /**
     * Public, mutable static arrays that any caller can reassign or change; the predicates below
     * would not follow such changes.
     */
    public static int[] faceModes;
    public static int[] beautyModes;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2814);
        faceModes = new int[]{5, 6, 7};
        beautyModes = new int[]{0, 1, 2, 3, 4, 8, 9, 10, 11, 12, 13};
        com.renvozo.library.appcia.anr.AnrTracer.exit(2814);
    }

    /**
     * 是否开启某美型
     */
    public static boolean isFaceMode(@BeautyParamHelper.BeautyType int mode) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2808);
        if (mode == 5
                || mode == 6
                || mode == 7) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2808);
            return true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2808);
        return false;
    }

    /**
     * 是否是特殊的模式
     */
    public static boolean isSpecialMode(int mode) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2812);
        boolean isSpecial = mode == 9;
        com.renvozo.library.appcia.anr.AnrTracer.exit(2812);
        return isSpecial;
    }

    //判断当前模式是否是美颜
    public static boolean isBeautyMode(@BeautyParamHelper.BeautyType int mode){
        com.renvozo.library.appcia.anr.AnrTracer.enter(2809);
        // Together with isFaceMode this splits 0–13 into two disjoint sets, so every code in that
        // range is either a face mode or a beauty mode; 9 belongs here and is also the special
        // mode.
        if(mode==0
                ||mode==1
                ||mode==2
                ||mode==3
                ||mode==4
                ||mode==8
                ||mode==9
                ||mode==10
                ||mode==11
                ||mode==12
                ||mode==13){
            com.renvozo.library.appcia.anr.AnrTracer.exit(2809);
            return true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2809);
        return false;
    }

    /**
     * True only for code 8, which is a beauty mode but neither a common nor an extended mode.
     */
    public static boolean isModeEight(@BeautyParamHelper.BeautyType int mode) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2810);
        if(mode == 8 ) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2810);
            return true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2810);
        return false;
    }

    // 是否是普通的模式
    public static boolean isCommonMode(int mode) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2811);
        // Common modes are the beauty modes without 8, 9 and 13; for example, 13 passes
        // isBeautyMode but fails here.
        if(mode==0
                ||mode==1
                ||mode==2
                ||mode==3
                ||mode==4
                ||mode==10
                ||mode==11
                ||mode==12) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(2811);
            return true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2811);
        return false;
    }

    // 是否是扩展模式
    public static boolean isExtendedMode(int mode) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2813);
        boolean isExtended;
        // Extended means 9, 10 or 11, or any face mode from 5 to 7; 10 and 11 are therefore both
        // common and extended, while 12 is common only.
        if (mode == 9
                || mode == 11
                || mode == 10
                || isFaceMode(mode)) {
            isExtended = true;
        } else {
            isExtended = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2813);
        return isExtended;
    }
}
