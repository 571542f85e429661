/*
 * Binds a BackgroundType item into a gradient view's drawer, passing its checked state, the type
 * itself and whether to draw a stroke. It shows ivPro when the type's background color is paid.
 * The stroke is turned on for every item when the adapter's user data equals NEED_STROKE_KEY. The
 * item view's tag becomes the background color id, or null when the item, its data or its color is
 * absent.
 */
package com.elrovio.studio.function.background;

import android.content.Context;
import android.view.ViewGroup;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.BackgroundItemBaseBinding;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ColorViewHolder extends ItemViewHolder<BackgroundType> {

    /** Adapter user data that makes the color items draw a stroke. */
    @NotNull
    public static final String NEED_STROKE_KEY = "NEED_STROKE";
    /**
     * Holds no members. NEED_STROKE_KEY belongs to ColorViewHolder itself, not to this object.
     */
    public static final Companion companion;

    static {
        companion = new Companion();
    }

    public ColorViewHolder(@Nullable Context context, @Nullable ViewGroup parent) {
        super(context, parent, R.layout.item_background_color);
    }

    @Override
    public void bind(int position, @Nullable Item<BackgroundType> item, @Nullable List<Object> payloads) {
        super.bind(position, item, payloads);
        // A null item leaves the drawer and badge as they were set by the previous bind of this
        // recycled view. Only the tag below is reset.
        if(item!=null) {
            getMViewBinding().gradientView.getGradientDrawer().setChecked(item.isChecked());
            getMViewBinding().gradientView.getGradientDrawer().setBackgroundType(item.getData());
            // Objects.equals tolerates null user data and yields false, so no stroke is drawn.
            getMViewBinding().gradientView.getGradientDrawer().setNeedStroke(Objects.equals(getAdapter2().getUserData(), NEED_STROKE_KEY));
            // A null background color counts as unpaid and hides ivPro.
            if (item.getData().getBackgroundColor() != null && item.getData().getBackgroundColor().isPaid()) {
                ViewUtils.setVisible(getMViewBinding().ivPro);
            } else {
                ViewUtils.setGone(getMViewBinding().ivPro);
            }
        }
        // The tag is computed outside the null check, so a missing item or color clears the tag
        // instead of keeping a stale id from a recycled view.
        String tag = item != null && item.getData() != null && item.getData().getBackgroundColor() != null
                ? item.getData().getBackgroundColor().getId() : null;
        itemView.setTag(tag);
    }

    private final Lazy <BackgroundItemBaseBinding> mViewBindingLazy = LazyKt.lazy(new Function0<BackgroundItemBaseBinding>() {
        @Override
        public BackgroundItemBaseBinding invoke() {
            BackgroundItemBaseBinding binding = BackgroundItemBaseBinding.bind(itemView);
            // Applies any pending data-binding expressions once, when the binding is first
            // created.
            binding.executePendingBindings();
            return binding;
        }
    });

    public final BackgroundItemBaseBinding getMViewBinding() {
        return mViewBindingLazy.getValue();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
