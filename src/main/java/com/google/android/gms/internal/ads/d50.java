/*
 * Factory whose static a builds a z40 from twelve collaborators, passed in the same order; get
 * always throws NoSuchMethodError, so instances must come from a.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class d50<T> implements u52 {
    public static <T> z40<T> a(zs0 eventLogger, jt0 responseInfoProvider, kh1 tokenProvider, dl1 requestSource, wz renderer, rz0<T> response, ub0 revenueListener, fh1 placementGroup, gu0 inlineAdHolder, s60 footerContentListener, Executor executor, du0 targetingParams) {
        return new z40<>(eventLogger, responseInfoProvider, tokenProvider, requestSource, renderer, response, revenueListener, placementGroup, inlineAdHolder, footerContentListener, executor, targetingParams);
    }

    @Override
    public final Object get() {
        throw new NoSuchMethodError();
    }
}
