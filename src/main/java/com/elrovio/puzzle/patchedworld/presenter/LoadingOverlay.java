/*
 * Shows a loading panel with a title and subtitle and hides it with the platform fade-out
 * animation. The three views are given once, and each method does nothing when any of them is
 * null. showThenHide shows the panel and schedules fadeOut on the main thread 100 ms later.
 */
package com.elrovio.puzzle.patchedworld.presenter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrovio.util.MainThreadUtils;

public class LoadingOverlay {
    private RelativeLayout container;
    private TextView titleView;
    private TextView subtitleView;

    public LoadingOverlay(RelativeLayout container, TextView titleView, TextView subtitleView) {
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The context is not used here; show only sets the texts and makes the container visible.
     */
    public void show(Context context, String title, String subtitle) {
        if (container == null || titleView == null || subtitleView == null) {
            return;
        }
        titleView.setText(title);
        // A null subtitle is passed to the view as is, which shows it as empty.
        subtitleView.setText(subtitle);
        container.setVisibility(View.VISIBLE);
    }

    public void showThenHide(final Context context, String title, String subtitle){
        show(context, title, subtitle);
        MainThreadUtils.postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                fadeOut(context);
            }
        }, 100);
    }

    public void fadeOut(Context context) {
        // Unlike show, a null context also skips the fade, which leaves the panel visible.
        if (container == null || titleView == null || subtitleView == null || context == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                container.setVisibility(View.GONE);
                titleView.setText("");
                subtitleView.setText("");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        container.startAnimation(animation);
    }
}
