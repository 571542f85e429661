/*
 * Binds one sub-module entry to an icon, a VIP mark, a name that may carry a red dot, and an
 * optional tips text. showTipsBubble and hideTipsBubble animate the llTips bubble in and out over
 * 200 ms, using alpha, horizontal scale and a small vertical offset. The two share the tipsHiding
 * flag: a repeated show while the bubble is visible is ignored, but a show during an animated hide
 * restarts the entrance. The static helper gives hideTipsBubble a default of true.
 */
package com.elrovio.studio.sub;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.prefs.BeautySettings;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemStudioSubFunctionBinding;
import com.elrovio.util.EffectController;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.device.DeviceUtils;

import java.util.List;

public final class SubFunctionViewHolder extends ItemViewHolder<SubModuleEnum> {

    public static final Companion Companion = new Companion();

    /**
     * 提示气泡动画的位移距离
     */
    private static final float bubbleTranslateY = DeviceUtils.dpToPxFloat(5f);

    @NonNull
    private final ItemStudioSubFunctionBinding viewBinding;

    /**
     * Set to true when an animated hide starts, and cleared only by the next showTipsBubble.
     */
    private boolean tipsHiding;

    public SubFunctionViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        super(context, parent, R.layout.item_studio_sub_function);
        viewBinding = ItemStudioSubFunctionBinding.bind(itemView);
    }

    @NonNull
    public final ItemStudioSubFunctionBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    public void bind(int position, @NonNull Item<SubModuleEnum> item, @Nullable List<Object> payloads) {
        super.bind(position, item, payloads);
        // The icon font takes precedence, and the image is cleared so an old drawable does not
        // linger. When both resources are 0, neither view is touched and the previous binding's
        // icon stays.
        if (item.getData().getIconFontRes() != 0) {
            ((TextView)viewBinding.ifvIcon).setText(item.getData().getIconFontRes());
            viewBinding.ivIcon.setImageResource(0);
        } else if (item.getData().getDrawableRes() != 0) {
            viewBinding.ifvIcon.setText(null);
            viewBinding.ivIcon.setImageResource(item.getData().getDrawableRes());
        }
        if (SubModuleEnum.Companion.getVipModules().contains(item.getData())) {
            ViewUtils.visible(viewBinding.ivVip);
        } else {
            ViewUtils.gone(viewBinding.ivVip);
        }
        if (BeautySettings.isSubModuleNewTag(item.getData())) {
            viewBinding.tvName.setText(EffectController.Companion.textWithDrawable(R.drawable.red_point_radius_3, ViewUtils.toText(item.getData().getModuleName()), 4));
        } else {
            viewBinding.tvName.setText(ViewUtils.toText(item.getData().getModuleName()));
        }
        // Only these three modules get tips text, and bind never makes the bubble visible for
        // them. For every other module the bubble is hidden and its text cleared.
        if (SubModuleEnum.Tones == item.getData() ||
                SubModuleEnum.BodyShape == item.getData() ||
                SubModuleEnum.Makeup == item.getData()) {
            viewBinding.tvTips.setText(R.string.newly_upgraded_height_function);
        } else {
            ViewUtils.invisible(viewBinding.llTips);
            viewBinding.tvTips.setText(null);
        }
    }

    public void showTipsBubble() {
        LinearLayout tips = viewBinding.llTips;
        // Visible and not hiding means showing or shown, so a second call does not restart the animation.
        if (ViewUtils.isVisible(tips) && !tipsHiding) {
            return;
        }
        tipsHiding = false;
        tips.setAlpha(0F);
        tips.setScaleX(0.6f);
        tips.setTranslationY(bubbleTranslateY);
        ViewUtils.visible(tips);
        ViewPropertyAnimator animator = tips.animate();

        // ViewPropertyAnimator keeps its listener across animations, and cancel reports the
        // animation as ended. Clearing the listener first stops a pending hide's onAnimationEnd
        // from making the bubble invisible.
        animator.setListener(null).cancel();
        animator.alpha(1f);
        animator.scaleX(1f);
        animator.translationY(0f);
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public void hideTipsBubble(boolean hasAnim) {
        // Nothing to do if the bubble is already hidden or fully transparent. This includes the
        // very start of a show, when alpha is still 0.
        if (!ViewUtils.isVisible(viewBinding.llTips) || viewBinding.llTips.getAlpha() == 0F) {
            return;
        }
        if (hasAnim) {
            LinearLayout tips = viewBinding.llTips;
            // The bubble snaps to the fully shown state and then animates back to the show's start
            // values. A hide that interrupts a show therefore begins from full size.
            tips.setAlpha(1f);
            tips.setScaleX(1.0f);
            tips.setTranslationY(0);
            ViewUtils.visible(tips);
            ViewPropertyAnimator animator = tips.animate();
            animator.setListener(null).cancel();
            animator.alpha(0f);
            animator.scaleX(0.6f);
            animator.translationY(bubbleTranslateY);
            // Set before the animation starts, so a showTipsBubble call during the hide is not
            // ignored.
            tipsHiding = true;
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Invisible rather than gone, so the bubble keeps its layout space.
                    ViewUtils.invisible(tips);
                }
            });
            animator.setDuration(200);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        } else {
            // Without animation the bubble disappears at once, and tipsHiding is left unchanged.
            ViewUtils.invisible(viewBinding.llTips);
        }
    }

    public final static class Companion {

        private Companion() {
        }

        public final float getBubbleTranslateY() {
            return bubbleTranslateY;
        }
    }

    /**
     * Bit 0 of i marks the argument as omitted. For example, i = 1 forces z to true and gives an
     * animated hide, while i = 0 passes the caller's z through.
     */
    public static /* synthetic */ void hideTipsBubbleDefault(SubFunctionViewHolder receiver, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        receiver.hideTipsBubble(z);
    }
}
