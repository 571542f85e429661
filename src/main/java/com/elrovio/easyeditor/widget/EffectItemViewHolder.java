/*
 * Binds one EditEffect into a wheel item: either a two-drawable container or a text icon, a title,
 * an active-effect dot, and a tinted background. An item is selected when the adapter's
 * getEffectCount() equals its position. A full bind applies that state at once, while the "start"
 * and "stop" payloads animate between the two looks over 200 ms. The animator and the selected
 * flag are per-holder state, shared by startSelectAnimation and onAnimationFrame;
 * EffectItemAnimatorListener calls onAnimationFrame on each frame.
 */
package com.elrovio.easyeditor.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrovio.beautyplus.databinding.ItemEditFunctionBinding;
import com.elrovio.easyeditor.entity.EditEffect;
import com.elrovio.easyeditor.entity.EditEffectEnum;
import com.elrovio.easyeditor.facelift.FaceEffects;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.common.GeometryUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.elrovio.beautyplus.R;

import java.util.List;

public class EffectItemViewHolder extends ItemViewHolder<EditEffect> {

    private static final int selectedColor = Color.WHITE;
    /**
     * Resolved once, when the class is initialized, so ResourceUtils must be able to return colors
     * by then.
     */
    private static final int unselectedColor = ResourceUtils.getColor(R.color.color_b3202020);

    private ItemEditFunctionBinding binding;
    private GradientDrawable backgroundDrawable;
    /**
     * Runs from 0 to 1 in 200 ms; each holder owns one and reuses it for every selection change.
     */
    private ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
    /**
     * Target state of the last instant update or animation; onAnimationFrame reads it to choose
     * the direction.
     */
    private boolean selected;

    public EffectItemViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.item_edit_function);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(int position, @NonNull Item<EditEffect> item, @Nullable List<Object> payloads) {
        super.bind(position, item, payloads);

        EditEffectEnum eee = item.getData().getType();

        if (payloads == null || payloads.isEmpty()) {
            // Icon 0 means the effect has no text icon, so the container with its normal and
            // selected drawables is shown instead.
            if (eee.getIcon() == 0) {
                binding.container.setVisibility(View.VISIBLE);
                binding.icon.setVisibility(View.GONE);
                binding.container.setFirstDrawable(ResourceUtils.getDrawable(eee.getNormalDrawableRes()));
                binding.container.setNextDrawable(ResourceUtils.getDrawable(eee.getSelectDrawableRes()));
            } else {
                binding.container.setVisibility(View.GONE);
                binding.icon.setVisibility(View.VISIBLE);
                binding.icon.setText(eee.getIcon());
            }

            updateSelectState(position);
        } else {
            // Both markers can arrive together: "start" always asks for deselection first, then
            // "stop" may reselect this position, and each animates only if the state actually
            // changes.
            if (payloads.contains("start")) {
                startSelectAnimation(position, false);
            }

            if (payloads.contains("stop")) {
                startSelectAnimation(position, true);
            }
        }

        binding.title.setText(eee.getNameRes());

        updateBadge(item.getData());
    }

    /**
     * 处理角标
     */
    @SuppressLint("SetTextI18n")
    private void updateBadge(EditEffect editEffect) {
        if (!FaceEffects.isEditEffectActive(editEffect)) {
            binding.vPoint.setVisibility(View.GONE);
        } else {
            binding.vPoint.setVisibility(View.VISIBLE);
        }
    }

    private void updateSelectState(int position) {
        // Stops any running fade and detaches its listener so it no longer writes colors over the
        // instant state set below.
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.cancel();

        // For example, with getEffectCount() returning 3, only the holder bound at position 3 is
        // selected.
        selected = ((EditEffectsRecyclerView.WheelEffectAdapter) getAdapter2()).getEffectCount() == position;

        if (selected) {
            binding.container.setProgress(1f);
            binding.icon.setTextColor(Color.BLACK);
            binding.title.setTextColor(Color.BLACK);
            applyBackgroundColor(selectedColor);
        } else {
            binding.container.setProgress(0f);
            binding.icon.setTextColor(Color.WHITE);
            binding.title.setTextColor(Color.WHITE);
            applyBackgroundColor(unselectedColor);
        }
    }

    private void startSelectAnimation(int position, boolean selected) {
        final EditEffectsRecyclerView.WheelEffectAdapter adapter = (EditEffectsRecyclerView.WheelEffectAdapter) getAdapter2();
        // Passing false always yields deselection, and passing true selects only the holder at the
        // effect-count position. When the result matches the current state nothing starts, so a
        // repeated payload is ignored.
        final boolean nowSelected = (selected && adapter.getEffectCount() == position);

        if (nowSelected != this.selected) {
            this.selected = nowSelected;
            alphaAnimator.removeAllUpdateListeners();
            alphaAnimator.cancel();
            // A new listener is attached each time because the removal just above cleared the
            // previous one.
            alphaAnimator.addUpdateListener(new EffectItemAnimatorListener(this));
            alphaAnimator.start();
        }
    }

    public void onAnimationFrame(ValueAnimator valueAnimator) {
        float alpha = (float) valueAnimator.getAnimatedValue();

        // On deselection the 0→1 value is flipped to 1→0, so the same blend plays backwards.
        if (!selected) {
            alpha = 1f - alpha;
        }

        // One alpha drives text color, container progress and background together, so all three
        // stay in step.
        int color = GeometryUtils.blendColor(selectedColor, Color.BLACK, alpha);
        binding.title.setTextColor(color);
        binding.icon.setTextColor(color);
        binding.container.setProgress(alpha);
        applyBackgroundColor(GeometryUtils.blendColor(unselectedColor, selectedColor, alpha));
    }

    private void applyBackgroundColor(int color) {
        // Created and attached to the badge view on first use; later calls only recolor this
        // mutated copy.
        if (backgroundDrawable == null) {
            backgroundDrawable = (GradientDrawable) ResourceUtils.getDrawable(R.drawable.easy_editor_edit_item_bg).mutate();
            binding.badge.setBackground(backgroundDrawable);
        }

        backgroundDrawable.setColor(color);
    }
}
