/*
 * Provides a list cell for an empty "none" entry that is sized to a square using
 * SpaceItemDecoration's size. Its view binding is created lazily over the existing itemView.
 * Binding an item does nothing beyond the base holder's work, so the cell shows only what its
 * layout defines.
 */
package com.elrovio.studio.function.background;

import android.content.Context;
import android.view.ViewGroup;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.NoneBackgroundBinding;
import com.elrovio.studio.sticker.SpaceItemDecoration;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class BackgroundNoneViewHolder extends ItemViewHolder<String> {

    public BackgroundNoneViewHolder(@Nullable Context context, @Nullable ViewGroup parent) {
        super(context, parent, R.layout.item_background_none);
        // Width and height both take the same SpaceItemDecoration size, so the cell is square.
        // Field initializers run before this constructor body, so mViewBindingLazy already exists
        // when getMViewBinding is called here.
        ViewUtils2.setWidth(getMViewBinding().getRoot(), SpaceItemDecoration.Companion.getSize());
        ViewUtils2.setHeight(getMViewBinding().getRoot(), SpaceItemDecoration.Companion.getSize());
    }

    @Override
    public void bind(int position, @Nullable Item<String> item, @Nullable List<Object> payloads) {
        super.bind(position, item, payloads);
    }

    /**
     * The binding is built on the first getMViewBinding call and then reused. It wraps itemView
     * instead of inflating a new view.
     */
    private final Lazy <NoneBackgroundBinding> mViewBindingLazy = LazyKt.lazy(new Function0<NoneBackgroundBinding>() {
        @Override
        public final NoneBackgroundBinding invoke() {
            return NoneBackgroundBinding.bind(itemView);
        }
    });

    public final NoneBackgroundBinding getMViewBinding() {
        return mViewBindingLazy.getValue();
    }
}
