/*
 * Builds a t10 from its eight arguments in the same order through the static a.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

public final class w10 implements u52 {

    public static t10 a(
            a40 viewContext,
            View view,
            lu adWebView,
            tg1 adSlot,
            int impressionType,
            boolean isCustomClickTest,
            boolean shouldFilterShowTimes,
            o10 listener) {
        return new t10(
                viewContext, view, adWebView, adSlot,
                impressionType, isCustomClickTest, shouldFilterShowTimes, listener);
    }

    @Override
    public final Object get() {
        throw new NoSuchMethodError();
    }
}
