/*
 * Runs a once-per-second countdown on the main thread. start stores the count and listener, then
 * posts this Runnable. Each run shows the number and plays the timing sound when the sound setting
 * is on. It also swaps the icon for counts 1 to 6, replays one of two preloaded animations and
 * reposts itself after 1000 ms. At 0 it hides the text and calls the listener once, and hide stops
 * the loop by removing pending runs. setProgress separately scales the text and raises the layout
 * as progress grows.
 */
package com.elrovio.camera.mvp.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.LayoutCameraTimeTextBinding;
import com.elrovio.util.ViewUtils2;
import com.elrovio.util.common.SoundPlayer;

import app.prefs.CameraSettings;

/**
 * About:	拍照计时
 */

public class CountdownHelper implements Runnable {

    /**
     * The count still to display; run decrements it on every tick, including the final 0, so it
     * ends at -1.
     */
    private int remainingSeconds = 3;
    private LayoutCameraTimeTextBinding binding;
    private Context context;
    /**
     * Main-looper handler, so every tick updates views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private OnFinishListener listener;
    private SoundPlayer soundPlayer;
    private Animation timingAnimation;
    /**
     * Chooses new_timing_hint over timing_hint on each tick.
     */
    private boolean useNewAnimation;
    private float progress = 0.0F;
    private Animation newTimingAnimation;

    public CountdownHelper(Context context, LayoutCameraTimeTextBinding binding, SoundPlayer soundPlayer, boolean useNewAnimation) {
        this.useNewAnimation = useNewAnimation;
        this.context = context;
        timingAnimation = AnimationUtils.loadAnimation(context, R.anim.timing_hint);
        newTimingAnimation = AnimationUtils.loadAnimation(context, R.anim.new_timing_hint);
        this.binding = binding;
        this.soundPlayer = soundPlayer;
        // Only the text shows the count; the icon view starts hidden even though run still updates
        // its drawable.
        binding.iconView.setVisibility(View.GONE);
        binding.timeText.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏
     */
    public void hide() {
        // Removing all callbacks cancels the pending self-repost, so a countdown stopped here
        // never reaches the listener.
        handler.removeCallbacksAndMessages(null);
        binding.timeText.clearAnimation();
        binding.timeText.setVisibility(View.GONE);
    }

    /**
     * 设置拍摄进度
     *
     * @param value 进度
     */
    public void setProgress(float value) {
        progress = value;
        if (binding != null) {

            // Text size grows linearly from 60 dp at 0 to 200 dp at 1; for example, 0.5 gives 130
            // dp, converted to pixels.
            int textSize = com.renvozo.library.device.DeviceUtils.dpToPx(60 + value * 140);
            binding.timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // The reference height is two thirds of DeviceUtils.getShortSide().
            int parentHeight = com.renvozo.library.device.DeviceUtils.getShortSide() * 2 / 3;
            // With a short side of 1080 the reference height is 720, so value 0.5 with a 300 px
            // text gives (720 - 150) * 0.5 = 285 px of bottom margin.
            int offsetNew = (int) ((parentHeight - textSize / 2) * value);
            ViewUtils2.setBottomMargin(binding.getRoot(), offsetNew);
        }

    }

    /**
     * 开始计时
     *
     * @param startNumber 起始时间
     * @param listener    结束监听
     */
    public void start(int startNumber, OnFinishListener listener) {
        // A start of 0 finishes on the first run without showing a number, while a negative start
        // shows nothing, never finishes and posts no repeat.
        this.remainingSeconds = startNumber;
        this.listener = listener;
        // Posting instead of calling run directly keeps the first tick on the main thread as well.
        handler.post(this);
    }

    @Override
    public void run() {
        TextView view = binding.timeText;
        if (remainingSeconds > 0) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }

            if (CameraSettings.isSoundSettingOn(context)) {
                soundPlayer.play(R.raw.timing);
            }
            binding.timeText.setText(remainingSeconds + "");
            // Counts above 6 keep whichever icon was set last.
            switch (remainingSeconds) {
                case 1:
                    binding.iconView.setImageResource(R.drawable.selfie_timing_icon_1);
                    break;
                case 2:
                    binding.iconView.setImageResource(R.drawable.selfie_timing_icon_2);
                    break;
                case 3:
                    binding.iconView.setImageResource(R.drawable.selfie_timing_icon_3);
                    break;
                case 4:
                    binding.iconView.setImageResource(R.drawable.selfie_timing_icon_4);
                    break;
                case 5:
                    binding.iconView.setImageResource(R.drawable.selfie_timing_icon_5);
                    break;
                case 6:
                    binding.iconView.setImageResource(R.drawable.selfie_timing_icon_6);
                    break;
            }
            // Clearing first makes each tick restart the animation from the beginning.
            view.clearAnimation();
            if (useNewAnimation) {
                view.startAnimation(newTimingAnimation);
            } else {
                view.startAnimation(timingAnimation);
            }

            // This self-repost drives the next tick, and the decrement below runs before that tick
            // fires.
            handler.postDelayed(this, 1000);
        } else if (remainingSeconds == 0) {
            view.clearAnimation();
            view.setVisibility(View.GONE);
            if (listener != null) {
                listener.onFinished();
            }
        }
        // Runs in every branch, so after finishing the value is -1 and any extra run would match
        // neither branch.
        remainingSeconds--;
    }

    /**
     * 计时结束回调接口
     */
    public interface OnFinishListener {
        void onFinished();
    }

}
