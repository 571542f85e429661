/*
 * Binds one MiniAppItem into the layout_mini_linear row through data binding. A full bind sets the
 * icon, texts and flag views, then refreshes the buttons. A bind with payloads refreshes only the
 * button area, which is chosen from the item's handover state and progress. getItemRect gives the
 * row's window bounds.
 */
package com.elrovio.beautyplus.miniapp;

import android.graphics.Rect;
import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrovio.beautyplus.databinding.LayoutMiniLinearBinding;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.elrovio.beautyplus.R;

import java.util.List;

/**
 * 迷你应用ViewHolder
 *
 */
public class MiniAppItemViewHolder extends ItemViewHolder<MiniAppItem> {

    LayoutMiniLinearBinding binding;

    public MiniAppItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.layout_mini_linear);
        // Binds to the itemView that the super constructor inflated from layout_mini_linear.
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(int position, Item<MiniAppItem> item, List<Object> payloads) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28078);
        super.bind(position, item, payloads);

        if (payloads == null || payloads.isEmpty()) {
            MiniAppItem miniAppItem = item.getData();

            // The mapping is crosswise: subtitleView gets the title, titleView the description,
            // arrowView follows badgeVisible, rightIconView highlighted, badgeView locked and
            // dividerView requiresFeature.
            binding.actionIconView.setImageResource(miniAppItem.getIconRes());
            binding.subtitleView.setText(miniAppItem.getTitle());
            binding.titleView.setText(miniAppItem.getDescription());
            ViewUtils2.setVisibleOrGone(binding.arrowView, miniAppItem.isBadgeVisible());
            ViewUtils2.setVisibleOrGone(binding.rightIconView, miniAppItem.isHighlighted());
            ViewUtils2.setVisibleOrGone(binding.badgeView, miniAppItem.isLocked());
            ViewUtils2.setVisibleOrGone(binding.dividerView, miniAppItem.isRequiresFeature());
            refreshButtons();
        } else {// 局部刷新只更新按钮状态
            refreshButtons();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(28078);
    }

    public void refreshButtons() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28079);
        // A negative position means the holder is not attached to an adapter row, so the buttons
        // are left untouched; getItem is still called before that check.
        int position = getAdapterPosition();
        MiniAppItem miniAppItem = getItem().getData();

        if (position < 0) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(28079);
            return;
        }

        // Exactly one of three views is shown; for example, a handover item without files at
        // progress 40 shows progressView set to 40, at progress 0 it shows pressImageView, and any
        // other item shows leftIconView.
        if (miniAppItem.isHandoverMode()
                && !miniAppItem.isHandoverEnabled()) {
            if (miniAppItem.getProgress() > 0 && miniAppItem.getProgress() <= 100) {
                ViewUtils2.setVisibleOrGone(binding.leftIconView, false);
                ViewUtils2.setVisibleOrGone(binding.progressView, true);
                ViewUtils2.setVisibleOrGone(binding.pressImageView, false);
                binding.progressView.setProgress(miniAppItem.getProgress());
            } else {
                ViewUtils2.setVisibleOrGone(binding.leftIconView, false);
                ViewUtils2.setVisibleOrGone(binding.progressView, false);
                ViewUtils2.setVisibleOrGone(binding.pressImageView, true);
            }
        } else {
            ViewUtils2.setVisibleOrGone(binding.leftIconView, true);
            ViewUtils2.setVisibleOrGone(binding.progressView, false);
            ViewUtils2.setVisibleOrGone(binding.pressImageView, false);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(28079);
    }

    /**
     * The item's bounds in the window; the activity places the click animation over it.
     */
    public Rect getItemRect() {
        int[] location = new int[2];
        itemView.getLocationInWindow(location);
        // Right and bottom are offsets from the window position; for example, location (20, 300)
        // with size 200×80 gives Rect(20, 300, 220, 380).
        return new Rect(location[0], location[1], location[0] + itemView.getWidth(), location[1] + itemView.getHeight());
    }
}
