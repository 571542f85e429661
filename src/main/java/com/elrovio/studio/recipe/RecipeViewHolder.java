/*
 * Binds one recipe to a list row. The holder inflates the recipe item layout and keeps its data
 * binding. Each bind fills the name and icon: a fixed label and close icon for the id "0" entry,
 * or the id text over a position-based placeholder colour for a real recipe.
 */
package com.elrovio.studio.recipe;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemStudioRecipeBinding;
import com.elrovio.home.HomeConfig;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;
import java.util.Objects;

public final class RecipeViewHolder extends ItemViewHolder<RecipeEntity> {
    private final ItemStudioRecipeBinding viewBinding;

    public RecipeViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_studio_recipe);
        ItemStudioRecipeBinding bind = ItemStudioRecipeBinding.bind(this.itemView);
        // Evaluates any pending data-binding work immediately, before the holder is first bound.
        bind.executePendingBindings();
        this.viewBinding = bind;
    }

    @Override
    public void onBindViewHolder(int position, Item<RecipeEntity> item, List<Object> payloads) {
        AnrTracer.enter(22927);
        // The base bind runs first; the text, background and image set below come after it.
        super.onBindViewHolder(position, item, payloads);
        // Recipe id "0" is the entry for adding a new recipe.
        if (Objects.equals(item.getData().getRecipeId(), "0")) {
            TextView textView = this.viewBinding.tvName;
            textView.setText("新增配方");
            ImageView imageView = this.viewBinding.ivIcon;
            ViewUtils.setBackgroundColor(imageView, -7829368);
            this.viewBinding.ivIcon.setImageResource(R.drawable.common_close_icon_white);
        } else {
            TextView textView2 = this.viewBinding.tvName;
            textView2.setText(String.valueOf(item.getData().getRecipeId()));
            ImageView imageView2 = this.viewBinding.ivIcon;
            ViewUtils.setBackgroundColor(imageView2, HomeConfig.Companion.getPlaceholderColor(position));
            // Each branch sets text, background and image, so a recycled holder that last showed
            // the add entry loses its close icon here. For example, position 3 with id "abc" shows
            // "abc" on getPlaceholderColor(3).
            this.viewBinding.ivIcon.setImageDrawable(null);
        }
        AnrTracer.exit(22927);
    }

    public final ItemStudioRecipeBinding getViewBinding() {
        AnrTracer.enter(22926);
        ItemStudioRecipeBinding binding = this.viewBinding;
        AnrTracer.exit(22926);
        return binding;
    }
}
