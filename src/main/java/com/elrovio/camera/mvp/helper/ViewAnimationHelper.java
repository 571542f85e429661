/*
 * Animates two views. show bounce-scales the bounce view from 0.2 to 1 over 500 ms. When asked, it
 * also posts a HideViewTask to the container, which later fades the container from opaque to
 * transparent over 200 ms and then sets it GONE. Scaling reaches the view through
 * ScaleUpdateListener calling onScaleUpdate, and the fade runs through HideViewTask calling
 * fadeOut.
 */
package com.elrovio.camera.mvp.helper;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;

/**
 * View animation helper.
 */
public class ViewAnimationHelper {

    private View container;
    private View bounceView;
    private Animation fadeAnimation;
    private Context context;

    public ViewAnimationHelper(Context context, View primary, View bounceView) {
        this.context = context;
        this.container = primary;
        this.bounceView = bounceView;
    }

    private View getPrimaryView() {
        return container;
    }

    public void onScaleUpdate(ValueAnimator animator) {
        applyScale(animator);
    }

    /**
     * Expects an animator built with "scaleX" and "scaleY" holders, as bounceIn builds it.
     */
    private void applyScale(ValueAnimator animator) {
        float scaleX = ((float) animator.getAnimatedValue("scaleX"));
        float scaleY = ((float) animator.getAnimatedValue("scaleY"));
        bounceView.setScaleX(scaleX);
        bounceView.setScaleY(scaleY);
    }

    private void startFadeOut() {
        // Built on the first fade and reused afterwards, so its listener is attached only once.
        if (fadeAnimation == null) {
            fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeAnimation.setDuration(200);
            fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (getPrimaryView() != null) {
                        // The container turns GONE only after the fade completes and stays VISIBLE
                        // until then.
                        getPrimaryView().setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        // Forcing VISIBLE first lets a container that is already GONE still show the fade.
        container.setVisibility(View.VISIBLE);
        container.startAnimation(fadeAnimation);
    }

    private void bounceIn() {
        if (bounceView == null) {
            return;
        }
        PropertyValuesHolder next1 = PropertyValuesHolder.ofFloat("scaleX", 0.2f, 1f);
        PropertyValuesHolder next2 = PropertyValuesHolder.ofFloat("scaleY", 0.2f, 1f);
        final ValueAnimator animSet = ValueAnimator.ofPropertyValuesHolder(next1, next2);
        // Scale values reach bounceView only through this listener, which calls onScaleUpdate on
        // each frame.
        animSet.addUpdateListener(new ScaleUpdateListener(this));
        // Bounce interpolation makes the scale rebound near the end before it settles at 1.
        animSet.setInterpolator(new BounceInterpolator());
        animSet.setDuration(500);
        animSet.setTarget(bounceView);
        animSet.start();
    }

    private void hideAfterLayout() {
        // Without a context or a container there is nothing to fade.
        if (context == null || container == null) {
            return;
        }
        // 投递到 View 的消息队列中再执行淡出
        getPrimaryView().post(new HideViewTask(this));
    }

    public void fadeOut() {
        startFadeOut();
    }

    public void show(boolean needHide) {
        // The fade is only queued here, so the bounce starts at once and the fade begins when the
        // container's queue reaches the task.
        if (needHide) {
            hideAfterLayout();
        }
        bounceIn();
    }
}
