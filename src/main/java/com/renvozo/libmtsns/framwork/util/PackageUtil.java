package com.renvozo.libmtsns.framwork.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrovio.util.common.ShareUtils;

import java.io.File;
import java.util.Collection;

/**
 * Package and intent helpers of the share actions.
 */
public final class PackageUtil {

    private PackageUtil() {
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return ShareUtils.isAppInstalled(context, packageName);
    }

    /**
     * Puts the file into the intent's stream extra, as a content Uri where the platform needs one,
     * and lets the receiving app read it.
     */
    public static void attachFile(Context context, Intent intent, File file) {
        Uri uri = ShareUtils.getFileUri(context, file.getPath());
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
