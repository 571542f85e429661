/*
 * Builds a resolution string from the default display's metrics. It returns null when the context,
 * window manager or display is null.
 */
package com.renvozo.library.optimus.apm.network;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ScreenInfo {

  public static String getResolution(Context context) {
    AnrTracer.enter(55388);
    if (context == null) {
      AnrTracer.exit(55388);
      return null;
    }
    WindowManager windowManager = (WindowManager) context
        .getSystemService(Context.WINDOW_SERVICE);
    if (windowManager == null) {
      AnrTracer.exit(55388);
      return null;
    }

    Display display = windowManager.getDefaultDisplay();
    if (display == null) {
      AnrTracer.exit(55388);
      return null;
    }

    DisplayMetrics metrics = new DisplayMetrics();
    // getMetrics fills the new DisplayMetrics object in place.
    display.getMetrics(metrics);

    // Height comes first: heightPixels 2340 and widthPixels 1080 give "2340x1080".
    String resolution = metrics.heightPixels + "x" + metrics.widthPixels;
    AnrTracer.exit(55388);
    return resolution;
  }
}
