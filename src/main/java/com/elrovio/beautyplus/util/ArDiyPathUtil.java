/*
 * Builds the AR DIY save directory by appending "/ardiy_file/" to the app's "ar_material"
 * subdirectory, so the returned path ends with a slash.
 */
package com.elrovio.beautyplus.util;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Ar Diy 保存路径
 */
public class ArDiyPathUtil {
    public static String getArDiyDirectory(@NonNull Context context) {
        return getArMaterialRoot(context) + "/ardiy_file/";
    }

    private static String getArMaterialRoot(@NonNull Context context) {
        return AppStoragePaths.getAppSubDir(context, "ar_material");
    }
}
