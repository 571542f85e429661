/*
 * Binds one MakeupEntity into a wheel item: a thumbnail loaded by URL with a placeholder, or a
 * built-in none icon for id 0, plus its name and two flags for plain and locked suits. The
 * selected item is the one whose position equals FaceEffectsRecyclerView.EffectAdapter's
 * getEffectCount(). The "start" and "stop" payloads fade only the title color over 200 ms, through
 * MakeupItemAnimatorListener and the per-holder animator and selected flag.
 */
package com.elrovio.easyeditor.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemMakeupEntityBinding;
import com.elrovio.camera.makeup.MakeupEntity;
import com.elrovio.camera.makeup.MakeupSuitUtils;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.common.GeometryUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import java.util.List;

public class MakeupItemViewHolder extends ItemViewHolder<MakeupEntity> {
    private ItemMakeupEntityBinding binding;
    private ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
    private boolean selected;

    public MakeupItemViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.item_makeup_entity);
        binding = DataBindingUtil.bind(itemView);
    }

    private void startSelectAnimation(int position, boolean selected) {
        // getAdapter2() must return a FaceEffectsRecyclerView.EffectAdapter, or this cast throws
        // ClassCastException.
        final FaceEffectsRecyclerView.EffectAdapter adapter = (FaceEffectsRecyclerView.EffectAdapter) getAdapter2();
        final boolean nowSelected = (selected && adapter.getEffectCount() == position);

        // An unchanged state starts nothing, so a repeated payload does not restart the fade.
        if (nowSelected != this.selected) {
            this.selected = nowSelected;
            alphaAnimator.removeAllUpdateListeners();
            alphaAnimator.cancel();
            alphaAnimator.addUpdateListener(new MakeupItemAnimatorListener(this));
            alphaAnimator.start();
        }
    }

    private void updateAnimatedColor(ValueAnimator valueAnimator) {
        float alpha = (float) valueAnimator.getAnimatedValue();

        // On deselection the 0→1 progress is flipped, so the title color blend plays backwards.
        if (!selected) {
            alpha = 1f - alpha;
        }

        int color = GeometryUtils.blendColor(Color.WHITE, Color.BLACK, alpha);
        binding.title.setTextColor(color);
    }

    private void updateSelectState(int position) {
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.cancel();

        selected = ((FaceEffectsRecyclerView.EffectAdapter) getAdapter2()).getEffectCount() == position;

        if (selected) {
            binding.title.setTextColor(Color.BLACK);
        } else {
            binding.title.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void bind(int position, @NonNull Item<MakeupEntity> item, @Nullable List<Object> payloads) {
        super.bind(position, item, payloads);

        // Only a null list counts as a full bind; an empty list goes to the payload branch, where
        // neither marker matches and nothing there changes.
        if (payloads == null) {
            // Id 0 is the no-makeup entry, shown with a local icon and the none_effect string
            // instead of a downloaded thumbnail.
            if (item.getData().getId() != 0) {
                GlideProxy.withContext(itemView.getContext())
                        .url(MakeupSuitUtils.getThumbnailUrl(item.getData()))
                        .placeholder(R.drawable.edit_makeup_icon_placeholder)
                        .intoImageView(binding.avatar);

                binding.title.setText(item.getData().getName());
            } else {
                binding.avatar.setImageResource(R.drawable.edit_makeup_none_icon);
                binding.title.setText(R.string.none_effect);
            }

            updateSelectState(position);
        } else {
            // If both markers arrive, "start" always deselects and "stop" then reselects only the
            // holder at the effect-count position.
            if (payloads.contains("start")) {
                startSelectAnimation(position, false);
            }

            if (payloads.contains("stop")) {
                startSelectAnimation(position, true);
            }
        }

        // The plain and locked flags are refreshed on every bind, with or without payloads.
        binding.icon.setVisibility(MakeupSuitUtils.isPlainSuit(item.getData()) ? View.VISIBLE : View.GONE);
        binding.loading.setVisibility(MakeupSuitUtils.isLockedSuit(item.getData()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by MakeupItemAnimatorListener on each frame; only the title is recolored here, not
     * the avatar or icon.
     */
    public void onAnimationFrame(ValueAnimator valueAnimator) {
        updateAnimatedColor(valueAnimator);
    }
}
