/*
 * Binds one Filter into a list row: a thumbnail or a built-in default icon, the filter name, a
 * selection indicator, and two strips tinted from the filter's theme color. Full binds with no
 * payloads also load the image and set the text color. Payload binds refresh only the name, the
 * indicator and the tints. Each holder creates its two GradientDrawables once and recolors them on
 * every bind.
 */
package com.elrovio.easyeditor.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.databinding.ItemEeFilterBinding;
import com.elrovio.easyeditor.facelift.FaceEffects;
import com.elrovio.util.GlideProxy;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.Filter;
import com.elrovio.beautyplus.R;

import java.util.List;

public class EeFilterViewHolder extends ItemViewHolder<Filter> {
    private ItemEeFilterBinding binding;
    private GradientDrawable topDrawable;
    private GradientDrawable bottomDrawable;
    /**
     * Shared by all holders and used only for the debug log in the constructor; nothing here
     * decrements it.
     */
    private static int instanceCount = 0;

    public EeFilterViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.item_ee_filter);
        Debug.P("dev","EEFilterViewHolder:"+ ++instanceCount);
        binding = ItemEeFilterBinding.bind(itemView);
    }

    private void applyTopColor(@ColorInt int color) {
        // mutate() gives this holder its own drawable state, so setColor does not tint other users
        // of the same shape resource.
        if (topDrawable == null) {
            topDrawable = (GradientDrawable) ResourceUtils.getDrawable(R.drawable.shape_top_r6).mutate();
        }

        topDrawable.setColor(color);

        binding.indicator.setBackground(topDrawable);
    }

    private void applyBottomColor(@ColorInt int color) {
        if (bottomDrawable == null) {
            bottomDrawable = (GradientDrawable) ResourceUtils.getDrawable(R.drawable.shape_bottom_r6).mutate();
        }

        bottomDrawable.setColor(color);

        binding.name.setBackground(bottomDrawable);
    }

    @Override
    public void bind(int position, @NonNull Item<Filter> item, @Nullable List<Object> payloads) {
        super.bind(position, item, payloads);

        // Image and text color change only on a full bind; a payload bind keeps what the last full
        // bind set.
        if (payloads == null || payloads.isEmpty()) {
            // Filter id 0 is the default entry: it gets black text and a local icon chosen below
            // instead of a downloaded thumbnail.
            if (item.getData().getFilterId() == 0) {
                binding.name.setTextColor(Color.BLACK);
            } else {
                GlideProxy.withActivity((Activity) context)
                    .url(FaceEffects.getThumbnailUrl(item.getData()))
                    .intoImageView(binding.icon);

                binding.name.setTextColor(Color.WHITE);
            }
        }

        binding.name.setText(item.getData().getFilterName(true));

        // The default entry never shows the indicator; its checked state is shown by swapping its
        // icon instead.
        if (item.getData().getFilterId() == 0) {
            binding.indicator.setVisibility(View.GONE);
            binding.icon.setImageResource(item.isChecked() ? R.drawable.ic_ee_filter_default_select : R.drawable.ic_ee_filter_default);
        } else {
            binding.indicator.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        }

        // ANDing with 0xc8ffffff keeps the RGB and masks the alpha byte with 0xc8, so an opaque
        // 0xff3366cc becomes 0xc83366cc for the top strip while the name strip gets the full
        // color.
        applyTopColor(item.getData().getThemeColor() & 0xc8ffffff);
        applyBottomColor(item.getData().getThemeColor());
    }
}
