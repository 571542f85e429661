/*
 * Exposes a singleton for checking and resolving the availability of the package named by b,
 * mostly by passing the caller's context and codes straight to static methods of f_2. Codes 1, 2
 * and 3 are turned into a resolution Intent by e, which g wraps in an immutable PendingIntent; d
 * and f are shortcuts to those two. For codes 1 and 2, q supplies a key string unless l_2.h
 * succeeds.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.f1;
import com.google.android.gms.common.internal.p;
import com.google.android.gms.common.util.l_2;

@com.google.android.gms.common.annotation.a
@com.google.android.gms.common.internal.e0
public class e_2 {

    @com.google.android.gms.common.annotation.a
    static final String d = "d";

    @com.google.android.gms.common.annotation.a
    static final String e = "n";

    @com.google.android.gms.common.annotation.a
    public static final String b = "com.google.android.gms";

    @com.google.android.gms.common.annotation.a
    public static final String c = "com.android.vending";

    /**
     * Used by j as the default minimum version and as the first part of every key built by q.
     */
    @com.google.android.gms.common.annotation.a
    public static final int a_4 = f_2.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    /**
     * Single shared instance returned by i; the constructor is package-private, so code outside
     * this package reaches the methods through i.
     */
    private static final e_2 f_4 = new e_2();

    @com.google.android.gms.common.annotation.a
    public static e_2 i() {
        return f_4;
    }

    // Builds "gcore_<version>-<tag>-<package>-<app version code>"; missing parts are left empty.
    @com.google.android.gms.common.util.d0
    private static String q(@Nullable Context context, @Nullable String accountEmail) {
        // With a null context and a null or empty accountEmail, the result is "gcore_", then a_4,
        // then three dashes, because each separator is appended whether or not its part is
        // present.
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append("gcore_");
        keyBuilder.append(a_4);
        keyBuilder.append("-");
        if (!TextUtils.isEmpty(accountEmail)) {
            keyBuilder.append(accountEmail);
        }
        keyBuilder.append("-");
        if (context != null) {
            keyBuilder.append(context.getPackageName());
        }
        keyBuilder.append("-");
        if (context != null) {
            try {
                // The version code is looked up for the caller's own package with flags 0; a
                // NameNotFoundException leaves the last part empty instead of failing the whole
                // key.
                keyBuilder.append(com.google.android.gms.common.p.c_2.a(context).e(context.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return keyBuilder.toString();
    }

    @com.google.android.gms.common.annotation.a
    public void a(Context context) {
        f_2.cancelAvailabilityErrorNotifications(context);
    }

    @com.google.android.gms.common.annotation.a
    @com.google.android.gms.common.internal.e0
    public int b(Context context) {
        return f_2.getApkVersion(context);
    }

    @com.google.android.gms.common.annotation.a
    @com.google.android.gms.common.internal.e0
    public int c(Context context) {
        return f_2.getClientVersion(context);
    }

    @Nullable
    @Deprecated
    @com.google.android.gms.common.annotation.a
    @com.google.android.gms.common.internal.e0
    public Intent d(int errorCode) {
        // A null context sends codes 1 and 2 down the f1.a branch of e, with a key that has no
        // package or version parts.
        return e(null, errorCode, null);
    }

    @Nullable
    @com.google.android.gms.common.annotation.a
    @com.google.android.gms.common.internal.e0
    public Intent e(Context context, int errorCode, @Nullable String accountEmail) {
        // Codes 1 and 2 share one path: f1.c is used only when a context is given and
        // l_2.h(context) is true, otherwise f1.a gets b and a key from q. Code 3 yields f1.b(b);
        // any other code, including 0, yields null.
        if (errorCode == 1 || errorCode == 2) {
            if (context == null || !l_2.h(context)) {
                return f1.a(b, q(context, accountEmail));
            }
            return f1.c();
        } else if (errorCode != 3) {
            return null;
        } else {
            return f1.b(b);
        }
    }

    @Nullable
    @com.google.android.gms.common.annotation.a
    public PendingIntent f(Context context, int errorCode, int requestCode) {
        return g(context, errorCode, requestCode, null);
    }

    @Nullable
    @com.google.android.gms.common.annotation.a
    @com.google.android.gms.common.internal.e0
    public PendingIntent g(Context context, int errorCode, int requestCode, @Nullable String accountEmail) {
        Intent resolutionIntent = e(context, errorCode, accountEmail);
        // Codes that e cannot resolve make this return null instead of building a PendingIntent.
        if (resolutionIntent == null) {
            return null;
        }
        // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT (0x08000000), so a PendingIntent already
        // held for the same request code gets this intent's extras instead of keeping stale ones.
        return PendingIntent.getActivity(context, requestCode, resolutionIntent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
    }

    @com.google.android.gms.common.annotation.a
    public String h(int errorCode) {
        return f_2.getErrorString(errorCode);
    }

    @p
    @com.google.android.gms.common.annotation.a
    public int j(Context context) {
        return k(context, a_4);
    }

    @com.google.android.gms.common.annotation.a
    public int k(Context context, int minVersion) {
        // A status for which the possibly-updating check is true is reported as 18 instead of the
        // raw code, so callers of j and k see 18 in that state; l runs the same check on a code
        // the caller already has.
        int serviceError = f_2.isGooglePlayServicesAvailable(context, minVersion);
        if (f_2.isPlayServicesPossiblyUpdating(context, serviceError)) {
            return 18;
        } else {
            return serviceError;
        }
    }

    @com.google.android.gms.common.annotation.a
    @com.google.android.gms.common.internal.e0
    public boolean l(Context context, int errorCode) {
        return f_2.isPlayServicesPossiblyUpdating(context, errorCode);
    }

    @com.google.android.gms.common.annotation.a
    @com.google.android.gms.common.internal.e0
    public boolean m(Context context, int errorCode) {
        return f_2.isPlayStorePossiblyUpdating(context, errorCode);
    }

    @com.google.android.gms.common.annotation.a
    public boolean n(Context context, String packageName) {
        return f_2.isUninstalledAppPossiblyUpdating(context, packageName);
    }

    @com.google.android.gms.common.annotation.a
    public boolean o(int errorCode) {
        return f_2.isUserRecoverableError(errorCode);
    }

    @com.google.android.gms.common.annotation.a
    public void p(Context context, int minVersion) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        // Unlike k, this reports problems by throwing the declared exceptions, not by returning a
        // status code.
        f_2.ensurePlayServicesAvailable(context, minVersion);
    }

    @com.google.android.gms.common.annotation.a
    e_2() {
    }
}
