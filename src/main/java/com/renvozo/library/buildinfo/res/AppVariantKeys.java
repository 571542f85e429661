package com.renvozo.library.buildinfo.res;

import com.elrovio.beautyplus.R;

/** The build-info library's resource ids, as the app's resources hold them. */
public final class AppVariantKeys {
    public static final class string {
        public static final int variantId = R.string.variantId;
    }
}
