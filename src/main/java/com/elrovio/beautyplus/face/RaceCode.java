/*
 * Int values for race codes; getRaceCode passes raw top values 0 to 5 through, otherwise UNKNOWN.
 */
package com.elrovio.beautyplus.face;

import androidx.annotation.IntDef;

/**
 * face sdk中,人种属性，对应race
 */
@IntDef(value = {RaceCode.UNKNOWN, RaceCode.WHITE, RaceCode.YELLOW, RaceCode.BLACK, RaceCode.RACE_3, RaceCode.RACE_4, RaceCode.RACE_5})
public @interface RaceCode {
    int UNKNOWN = -1;
    int WHITE = 0;
    int YELLOW = 1;
    int BLACK = 2;
    int RACE_3 = 3;
    int RACE_4 = 4;
    int RACE_5 = 5;
}
