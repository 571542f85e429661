/*
 * Shows the AI beauty guide as a non-cancelable dialog with two action buttons and a looping cue.
 * The cue starts when the Glide load finishes: BeautyGuideTarget stores the animated WebP and
 * calls showGuide, which plays it over closeImage and posts hideRunnable for 5600 ms later.
 * hideRunnable stops the animation, hides closeImage and schedules the bling effect. When the
 * bling ends, animatorEndListener calls showGuide again, so the cycle repeats until onDestroyView
 * clears the pending callbacks. Button listeners may be set before or after the view exists.
 */
package com.elrovio.widget.dialog;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.elrovio.beautyplus.ImageManagers;
import com.elrovio.beautyplus.databinding.DialogAiBeautyGuideBinding;
import com.elrovio.util.DrawableUtils;
import com.elrovio.widget.BeautyBlingView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.elrovio.beautyplus.R;
import app.util.AppContextHolder;

/**
 * Ai功能指引
 */

public class AiBeautyGuideDialog extends CommonDialog {

    /**
     * Null until onCreateView runs. The listener setters check it to decide whether to attach now
     * or leave the attach to onCreateView.
     */
    private DialogAiBeautyGuideBinding binding;
    /**
     * Assigned by BeautyGuideTarget once the WebP has loaded and cleared in onDestroyView.
     * showGuide and hideGuide do nothing while it is null.
     */
    private WebpDrawable animation = null;
    private boolean animating = false;
    /**
     * Nulled in onDestroyView, after which showGuide no longer re-posts hideRunnable, so the loop
     * stops.
     */
    private Handler handler = new Handler();
    /**
     * The hide half of the loop. The lambda reads this.animatorEndListener when it runs, after all
     * field initializers have finished, so declaring that field later is fine.
     */
    private Runnable hideRunnable = () -> {
        AnrTracer.enter(37556);
        hideGuide();
        binding.closeImage.setVisibility(View.INVISIBLE);
        binding.blingView.setOnAnimatorEndListener(this.animatorEndListener);
        binding.blingView.scheduleBling();
        AnrTracer.exit(37556);
    };
    /**
     * The show half of the loop, run each time the bling view reports its animation ended.
     */
    private BeautyBlingView.AnimatorEndListener animatorEndListener = () -> {
        showGuideOnce();
    };

    // Accessors used by BeautyGuideTarget
    static DialogAiBeautyGuideBinding getBinding(AiBeautyGuideDialog dialog) {
        AnrTracer.enter(14215);
        DialogAiBeautyGuideBinding result = dialog.binding;
        AnrTracer.exit(14215);
        return result;
    }

    /**
     * Returns the drawable it stores.
     */
    static WebpDrawable setAnimation(AiBeautyGuideDialog dialog, WebpDrawable animation) {
        AnrTracer.enter(14216);
        dialog.animation = animation;
        AnrTracer.exit(14216);
        return animation;
    }

    static void showGuideFromTarget(AiBeautyGuideDialog dialog) {
        AnrTracer.enter(14217);
        dialog.showGuide();
        AnrTracer.exit(14217);
    }

    private void showGuideOnce() {
        AnrTracer.enter(14214);
        showGuide();
        AnrTracer.exit(14214);
    }

    /**
     * Stops a running animation first so it starts again from a stopped state before becoming
     * visible.
     */
    private void showGuide() {
        AnrTracer.enter(14209);
        if (animation == null) {
            AnrTracer.exit(14209);
            return;
        }
        if (animation.isRunning()) {
            animation.stop();
        }
        binding.closeImage.setVisibility(View.VISIBLE);
        animation.setVisible(true,true);
        animation.start();
        if (handler != null) {
            // Each showing lasts 5600 ms before the bling takes over. For example, the cue plays,
            // 5.6 s pass, the bling runs, and the cue plays again.
            handler.postDelayed(hideRunnable, 5600);
        }
        AnrTracer.exit(14209);
    }

    private void hideGuide() {
        AnrTracer.enter(14210);
        if (animation == null) {
            AnrTracer.exit(14210);
            return;
        }
        animation.stop();
        animation.setVisible(false, false);
        AnrTracer.exit(14210);
    }

    public void onBlingFinished() {
        showGuideOnce();
    }


    private OnClickListener rightListener;
    private OnClickListener leftListener;

    /**
     * Stores the listener for onCreateView and, if the view already exists, attaches it at once.
     * The call order relative to view creation therefore does not matter.
     */
    public void setRightListener(OnClickListener rightListener) {
        AnrTracer.enter(14212);
        this.rightListener = rightListener;
        if (binding != null) {
            binding.confirmButton.setOnClickListener(rightListener);
        }
        AnrTracer.exit(14212);
    }

    public void setLeftListener(OnClickListener leftListener) {
        AnrTracer.enter(14211);
        this.leftListener = leftListener;
        if (binding != null) {
            binding.actionText.setOnClickListener(leftListener);
        }
        AnrTracer.exit(14211);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AnrTracer.enter(14205);
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before onCreateDialog builds the window, so the style is in place when
        // the dialog is created.
        setStyle(STYLE_NORMAL, R.style.baseDialog);
        AnrTracer.exit(14205);
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AnrTracer.enter(14207);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setWindowAnimations(R.style.center_zoom_in_animation);
        AnrTracer.exit(14207);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        AnrTracer.enter(14206);
        // Back presses and outside touches cannot dismiss the dialog; only the button listeners
        // can act on it.
        setCancelable(false);
        // Inflates with no parent and without attaching; the dialog framework adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ai_beauty_guide, null, false);
        if (leftListener != null) {
            binding.actionText.setOnClickListener(leftListener);
        }
        if (rightListener != null) {
            binding.confirmButton.setOnClickListener(rightListener);
        }
        View root = binding.getRoot();
        AnrTracer.exit(14206);
        return root;
    }

    @Override
    public void onDestroyView() {
        AnrTracer.enter(14213);
        super.onDestroyView();
        // Detaches the bling callback so a bling ending after teardown cannot call showGuide.
        binding.blingView.setOnAnimatorEndListener(null);
        if (animation != null) {
            animation.stop();
            animation = null;
        }
        if (handler != null) {
            // A null token removes every pending message, including a posted hideRunnable.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        AnrTracer.exit(14213);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AnrTracer.enter(14208);
        super.onViewCreated(view, savedInstanceState);
        binding.actionText.setBackground(DrawableUtils.Companion.createBackground(DeviceUtils.dpToPxFloat(22.0F)));
        binding.blingView.setVisibility(View.VISIBLE);
        // Gives the bling view a dark and a bright bitmap, decoded from app resources each time
        // the view is created.
        binding.blingView.setImages(BitmapFactory.decodeResource(AppContextHolder.getAppContext().getResources(), R.drawable.edit_aibeauty_img_guide_dark),
                BitmapFactory.decodeResource(AppContextHolder.getAppContext().getResources(), R.drawable.edit_aibeauty_img_guide_bright));


        binding.closeImage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The same CenterInside instance scales static bitmaps and, through
        // WebpDrawableTransformation, each animated WebP frame. optionalTransform skips resource
        // types it cannot transform instead of failing.
        CenterInside proxy = new CenterInside();
        ImageManagers.getContextRequestManager(view.getContext())
                .load(R.drawable.ic_ai_beauty_loading)
                .apply(new RequestOptions().optionalTransform(proxy)
                        .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(proxy)))
                .into(new BeautyGuideTarget(this, binding.closeImage));
        AnrTracer.exit(14208);
    }
}
