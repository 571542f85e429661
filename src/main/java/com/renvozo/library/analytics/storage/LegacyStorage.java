/*
 * Plain BaseJsonStorage over the context's prefs file, adding no behaviour of its own.
 */
package com.renvozo.library.analytics.storage;

import com.renvozo.library.analytics.sdk.content.TeemoContext;

/**
 * 以前老版本的存储。
 */
@Deprecated
/* package */ class LegacyStorage extends BaseJsonStorage {

    /* package */ LegacyStorage(TeemoContext context) {
        super(context.getPrefsFile());
    }
}
