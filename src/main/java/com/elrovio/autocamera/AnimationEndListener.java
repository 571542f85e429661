/*
 * When the animation it is attached to ends, resets the gesture views: the bind icon is restored,
 * the tip fades out and the animation view is hidden. If the activity has a delay set, it starts a
 * countdown that takes a photo when it finishes. The shutter controller is told the animation
 * ended either way.
 */
package com.elrovio.autocamera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.util.AppContextHolder;
import app.prefs.CameraSettings;

import com.elrovio.camera.mvp.helper.CountdownHelper;
import com.elrovio.beautyplus.R;

class AnimationEndListener extends AnimatorListenerAdapter {
    final AutoCameraActivity activity;

    AnimationEndListener(AutoCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.binding.ivGestureIcon.setImageResource(R.drawable.miniapp_gesture_bind_icon);
        activity.binding.gestureTipView.animate().setStartDelay(0L).cancel();
        activity.binding.gestureTipView.animate().alpha(0.0f).setDuration(200L).setStartDelay(400L);
        // The listener is cleared before cancelling, so the cancel does not call back into any
        // listener still attached to this view.
        activity.binding.gestureAnimView.animate().setListener(null).cancel();
        activity.binding.gestureAnimView.setAlpha(0.0f);
        if (activity.binding != null && activity.viewModel != null
                && AutoCameraActivity.getDelaySeconds(activity) != -1) {
            // The timer gets one less than the delay, so a delay of 3 starts the countdown at 2. A
            // delay of -1 means no countdown is started.
            activity.startCountDownTimer(AutoCameraActivity.getDelaySeconds(activity) - 1, new CountdownHelper.OnFinishListener() {
                @Override
                public void onFinished() {
                    AutoCameraActivity.setShotTrigger(activity, "\u624b\u52bf");
                    // The countdown can finish after the activity is gone, so capture and the UI
                    // updates run only while it still exists.
                    if (!activity.isDestroyed()) {
                        activity.viewModel.startCapture(CameraSettings.isSoundTakePictureSetting(AppContextHolder.getContext()));
                        activity.highlightFocusArea();
                        activity.showGestureHint();
                    }
                }
            });
        }
        AutoCameraActivity.getShutterController(activity).notifyAnimationEnd();
    }
}
