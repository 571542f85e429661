package com.elrovio.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.elrovio.beautyplus.R;
import com.renvozo.library.util.Debug.Debug;

/**
 * Holds static helpers that set or suppress an activity's enter and exit animations through
 * overridePendingTransition, some only on particular device models, plus one that puts a view on a
 * software layer. Callers use the transition helpers right after starting or finishing an
 * activity.
 */
public class ActivityTransitionUtil {
    /**
     * disable transition in special models
     */
    public static void disableTransitionOnSpecialModels(Activity activity) {
        //Special model
        if ("NX403A,GT-I9128I,GT-N7100".contains(Build.MODEL)) {
            activity.overridePendingTransition(0, 0);
        }
    }

    @SuppressLint("NewApi")
    public static void setSoftwareLayer(View view) {
        try {
            // Layer types are only set above API 10, and any exception is logged and swallowed.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception e) {
            Debug.logException(e);
        }
    }

    public static void pushUpTransition(Activity activity) {
        activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    /**
     * Applies a custom transition on the MI 2 model.
     */
    public static void applyMi2Transition(Activity activity) {
        if ("MI 2".equals(Build.MODEL)) {
            activity.overridePendingTransition(R.anim.slide_right_in, R.anim.push_up_out);
        }
    }

    public static void pushDownTransition(Activity activity) {
        // No enter animation; push_down_in is used as the exit animation.
        activity.overridePendingTransition(0, R.anim.push_down_in);
    }

    public static void noTransition(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }

}
