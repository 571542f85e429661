/*
 * Int values, checked by IntDef, that getGenderCode returns.
 */
package com.elrovio.beautyplus.face;

import androidx.annotation.IntDef;

/**
 * face sdk中，性别字段，对应gender
 */
@IntDef({GenderCode.UNKNOWN, GenderCode.FEMALE, GenderCode.MALE})
public @interface GenderCode {
    int UNKNOWN = -1;
    int FEMALE = 0;
    int MALE = 1;
}
