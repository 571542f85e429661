/*
 * Checks, below API 21 only, whether the manifest meta-data marks the app as needing split APKs.
 * If it does, the Play Core missing-splits activity is enabled and launched. The flag is read once
 * and cached in a static Boolean.
 */
package com.elrovio.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.play.core.missingsplits.PlayCoreMissingSplitsActivity;
import com.renvozo.library.util.Debug.Debug;

/**
 * Helper to check whether Splits are required.
 */

public class SplitsHelper {
  /**
   * Null means unknown. It stays null when the lookup throws or there is no meta-data, so the next
   * call reads it again.
   */
  private static Boolean splitsRequired;

  public static boolean openMissingSplitsActivity(Context context) {
    if (isSplitsRequired(context)) {
      final PackageManager packageManager = context.getPackageManager();
      final ComponentName componentName =
              new ComponentName(context, PlayCoreMissingSplitsActivity.class);
      // Enables the activity component before the launch; DONT_KILL_APP asks the system not to
      // kill the process over this state change.
      packageManager.setComponentEnabledSetting(componentName,
              PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

      // NEW_TASK lets a non-Activity context start the activity.
      context.startActivity(new Intent(context,
              PlayCoreMissingSplitsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      return true;
    }
    return false;
  }

  public static boolean isSplitsRequired(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return false;
    }

    if (splitsRequired == null) {
      try {
        final ApplicationInfo applicationInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        if (applicationInfo != null && applicationInfo.metaData != null) {
          final Object value = applicationInfo.metaData.get("com.android.vending.splits.required");
          // Only a Boolean TRUE sets the flag; any other value, including the string "true",
          // yields false.
          splitsRequired = Boolean.TRUE.equals(value);
        }
      } catch (Throwable e) {
        Debug.logException(e);
      }
    }
    return splitsRequired != null && splitsRequired;
  }
}
