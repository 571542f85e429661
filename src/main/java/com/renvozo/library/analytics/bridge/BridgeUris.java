package com.renvozo.library.analytics.bridge;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class BridgeUris {

    private BridgeUris() {
        throw new UnsupportedOperationException("can't be create!");
    }

    private static final String URI_FORMAT = "content://%s/%s/%d";

    /**
     * Filled on the first getAuthority call and reused afterwards, so package names from later
     * contexts are ignored.
     */
    private static String authorityCache = null;

    private static String getAuthority(Context context) {
        AnrTracer.enter(52247);
        if (null != authorityCache) {
            AnrTracer.exit(52247);
            return authorityCache;
        }
        authorityCache = context.getPackageName() + ".analytics.zipper";
        AnrTracer.exit(52247);
        return authorityCache;
    }

    public static Uri buildUri(Context context, int code) {
        AnrTracer.enter(52248);
        // With Locale.ROOT the %d digits stay ASCII whatever the device locale, so the code
        // segment of the URI does not change.
        Uri uri = Uri.parse(String.format(Locale.ROOT, URI_FORMAT,
                getAuthority(context),
                "internal_bridge",
                code
        ));
        AnrTracer.exit(52248);
        return uri;
    }
}
