/*
 * Builds the feedback dialog for a home banner ad and wires click listeners for its three choices
 * to a TaskListener. showAdFeedbackDialog returns the dialog unshown, so the caller must call
 * show(). The static handlers below each dismiss the dialog first and then call one listener
 * method: onFinish for cooperation, onStart for report, onResult for subscribe.
 */
package com.elrovio.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.task.TaskListener;
import com.renvozo.library.hwanalytics.spm.SpmParamMap;

import app.prefs.SubscribePrefs;

public class HomeBannerAdDialogs {

    public static Dialog showAdFeedbackDialog(Activity activity, TaskListener taskListener) {
        // Returns null for a null, finishing or destroyed activity, so callers must check the
        // result before showing it.
        if(isContextUnavailable(activity)){
            return null;
        }

        Dialog dialog = new Dialog(activity, R.style.homeBannerAdFeedbackDialog);
        View view  = LayoutInflater.from(activity).inflate(R.layout.dialog_home_banner_ad_feedback, null, false);
        // The subscribe row becomes visible only in supported regions; otherwise it keeps the
        // visibility set in the layout.
        if(SubscribePrefs.isRegionSupported(activity)){
            view.findViewById(R.id.ll_subscribe).setVisibility(View.VISIBLE);
        }
        dialog.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // Without a listener the options get no click handlers and the dialog can only be
        // cancelled by back or an outside touch.
        if (taskListener != null) {
            view.findViewById(R.id.tv_cooperation).setOnClickListener(new DialogClickListener2(dialog, taskListener));
            view.findViewById(R.id.tv_report).setOnClickListener(new DialogClickListener(dialog, taskListener));
            view.findViewById(R.id.ll_subscribe).setOnClickListener(new AdSubscribeListener(dialog, taskListener));
        }

        return dialog;
    }

    static void onCooperationClicked(Dialog dialog, TaskListener taskListener, View v) {
        dialog.dismiss();

        taskListener.onFinish();
    }

    static void onReportClicked(Dialog dialog, TaskListener taskListener, View v) {
        dialog.dismiss();

        taskListener.onStart();
    }

    static void onSubscribeClicked(Dialog dialog, TaskListener taskListener, View v) {
        dialog.dismiss();
        // Records the click position in the shared SPM map before handing the same label to the
        // listener.
        SpmParamMap.instance.put("source_click_position", "广告反馈");
        taskListener.onResult("广告反馈");
    }

    /**
     * True for null, or for an Activity that is finishing or destroyed; any other kind of Context
     * counts as available.
     */
    public static boolean isContextUnavailable(Context context){
        if (context == null) {
            return true;
        }
        boolean isUnavailable = false;
        if(context instanceof Activity){
            isUnavailable = true;
            final Activity activity = (Activity) context;
            if(!activity.isFinishing() && !activity.isDestroyed()){
                isUnavailable = false;
            }

        }else{
            isUnavailable = false;
        }

        return isUnavailable;
    }

}
