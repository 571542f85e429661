/*
 * Binds one FaceEffectParam into a wheel item that shows the effect's icon text, its title, and a
 * badge that is visible only when the intensity is non-zero. The selected item is the one whose
 * position equals the adapter's getEffectCount(). Full binds set white or black text at once,
 * while "start" and "stop" payloads fade the text color over 200 ms through
 * FaceEffectItemAnimatorListener. The animator and the selected flag persist in each holder across
 * binds.
 */
package com.elrovio.easyeditor.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.EffectItemBaseBinding;
import com.elrovio.easyeditor.entity.FaceEffectParam;
import com.elrovio.util.common.GeometryUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import java.util.List;

public class FaceEffectItemViewHolder extends ItemViewHolder<FaceEffectParam> {
    
    private EffectItemBaseBinding binding;
    private ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
    private boolean selected;

    public FaceEffectItemViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.item_easy_function);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(int position, @NonNull Item<FaceEffectParam> item, @Nullable List<Object> payloads) {
        super.bind(position, item, payloads);

        // The icon text is set only on a full bind; payload binds still refresh the title and
        // badge below.
        if (payloads == null || payloads.isEmpty()) {
            binding.icon.setText(item.getData().getType().getIcon());
            updateSelectState(position);
        } else {
            // If both markers arrive, "start" always deselects and "stop" then reselects only the
            // holder whose position equals getEffectCount().
            if (payloads.contains("start")) {
                startSelectAnimation(position, false);
            }

            if (payloads.contains("stop")) {
                startSelectAnimation(position, true);
            }
        }

        binding.title.setText(item.getData().getType().getNameRes());

        updateVisibility(item.getData());
    }

    private void updateSelectState(int position) {
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.cancel();

        // For example, with getEffectCount() returning 2, only position 2 gets black text and
        // every other position gets white.
        selected = ((FaceEffectsRecyclerView.EffectAdapter) getAdapter2()).getEffectCount() == position;

        if (selected) {
            binding.icon.setTextColor(Color.BLACK);
            binding.title.setTextColor(Color.BLACK);
        } else {
            binding.icon.setTextColor(Color.WHITE);
            binding.title.setTextColor(Color.WHITE);
        }
    }

    private void startSelectAnimation(int position, boolean selected) {
        final FaceEffectsRecyclerView.EffectAdapter adapter = (FaceEffectsRecyclerView.EffectAdapter) getAdapter2();
        final boolean nowSelected = (selected && adapter.getEffectCount() == position);

        // An unchanged state starts nothing, so the same payload delivered twice does not restart
        // the fade.
        if (nowSelected != this.selected) {
            this.selected = nowSelected;
            alphaAnimator.removeAllUpdateListeners();
            alphaAnimator.cancel();
            alphaAnimator.addUpdateListener(new FaceEffectItemAnimatorListener(this));
            alphaAnimator.start();
        }
    }

    private void updateAnimatedColors(ValueAnimator valueAnimator) {
        float alpha = (float) valueAnimator.getAnimatedValue();

        // On deselection the progress is reversed, so the blend plays backwards from the selected
        // color.
        if (!selected) {
            alpha = 1f - alpha;
        }

        int color = GeometryUtils.blendColor(Color.WHITE, Color.BLACK, alpha);
        binding.title.setTextColor(color);
        binding.icon.setTextColor(color);
    }

    @SuppressLint("SetTextI18n")
    private void updateVisibility(FaceEffectParam faceEffectParam) {
        // Only an intensity of exactly 0 hides the badge; any other value shows it.
        if (faceEffectParam.getIntensity() == 0) {
            binding.badge.setVisibility(View.GONE);
        } else {
            binding.badge.setVisibility(View.VISIBLE);
        }
    }

    public void onAnimationFrame(ValueAnimator valueAnimator) {
        updateAnimatedColors(valueAnimator);
    }
}
