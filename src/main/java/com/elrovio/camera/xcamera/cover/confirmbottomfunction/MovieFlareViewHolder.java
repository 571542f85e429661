/*
 * Binds one Integer-coded option into the item_movie_flare layout. The value picks the icon glyph,
 * the label string and whether the tip image shows. The item's checked state, or else a
 * full-screen flag held by the adapter, picks the text colour of both icon and label. Views are
 * looked up through itemView on every bind; nothing is kept between binds.
 */
package com.elrovio.camera.xcamera.cover.confirmbottomfunction;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressStrokeTextView;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MovieFlareViewHolder extends ItemViewHolder<Integer> {
    /**
     * Holds no members; the shared key lives on the outer class as FULL_SCREEN_KEY.
     */
    public static final Companion Companion;
    @NotNull
    public static final String FULL_SCREEN_KEY = "IS_FULL_SCREEN";

    static {
        AnrTracer.begin(2523);
        Companion = new Companion(null);
        AnrTracer.end(2523);
    }

    public MovieFlareViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup) {
        // Inflates R.layout.item_movie_flare for each holder into the given parent.
        super(context, viewGroup, R.layout.item_movie_flare);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
    }

    @Override
    public void onBindViewHolder(int i, @Nullable Item<Integer> item, @Nullable List<Object> list) {
        boolean booleanValue;
        AnrTracer.begin(2522);
        super.onBindViewHolder(i, item, list);
        // A null item fails fast with a NullPointerException, so callers must always bind a
        // non-null item.
        if (item == null) {
            Intrinsics.throwNpe();
        }
        Integer num = item.getData();
        // Only value 7 shows iv_vip_tip; every other value, including null data, sets it to GONE,
        // so a tip shown by an earlier bind does not remain.
        if (num != null && num.intValue() == 7) {
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_vip_tip);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "itemView.iv_vip_tip");
            imageView.setVisibility(View.VISIBLE);
        } else {
            View view2 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
            ImageView imageView2 = (ImageView) view2.findViewById(R.id.iv_vip_tip);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "itemView.iv_vip_tip");
            imageView2.setVisibility(View.GONE);
        }
        Integer num2 = item.getData();
        // Maps 2, 3, 4 and 7 to an icon glyph and label pair; for example, 3 gives if_movie_halo_1
        // with triangle. Any other value leaves both texts as they were from the layout or a
        // previous bind.
        if (num2 != null && num2.intValue() == 2) {
            View view3 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
            ((IconFrontView) view3.findViewById(R.id.ifv_icon)).setText(R.string.if_movie_halo);
            View view4 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
            ((PressStrokeTextView) view4.findViewById(R.id.tv_name)).setText(R.string.round);
        } else if (num2 != null && num2.intValue() == 3) {
            View view5 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view5, "itemView");
            ((IconFrontView) view5.findViewById(R.id.ifv_icon)).setText(R.string.if_movie_halo_1);
            View view6 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view6, "itemView");
            ((PressStrokeTextView) view6.findViewById(R.id.tv_name)).setText(R.string.triangle);
        } else if (num2 != null && num2.intValue() == 4) {
            View view7 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view7, "itemView");
            ((IconFrontView) view7.findViewById(R.id.ifv_icon)).setText(R.string.if_movie_halo_2);
            View view8 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view8, "itemView");
            ((PressStrokeTextView) view8.findViewById(R.id.tv_name)).setText(R.string.hexagon);
        } else if (num2 != null && num2.intValue() == 7) {
            View view9 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view9, "itemView");
            ((IconFrontView) view9.findViewById(R.id.ifv_icon)).setText(R.string.if_movie_halo_3);
            View view10 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view10, "itemView");
            ((PressStrokeTextView) view10.findViewById(R.id.tv_name)).setText(R.string.heart);
        }
        View view11 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view11, "itemView");
        PressStrokeTextView pressStrokeTextView = (PressStrokeTextView) view11.findViewById(R.id.tv_name);
        Intrinsics.checkExpressionValueIsNotNull(pressStrokeTextView, "itemView.tv_name");
        // Stroke is turned off on every bind, whatever the checked state.
        pressStrokeTextView.setStroke(false);
        // Colour priority: a checked item gets 0xFFFB5986 on both label and icon. Otherwise the
        // full-screen flag picks 0xE6FFFFFF, and its absence picks 0xFF333333.
        if (item.isChecked()) {
            View view12 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view12, "itemView");
            ((PressStrokeTextView) view12.findViewById(R.id.tv_name)).setTextColor(0xFFFB5986);
            View view13 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view13, "itemView");
            ((IconFrontView) view13.findViewById(R.id.ifv_icon)).setTextColor(0xFFFB5986);
        } else {
            Object k = getAdapter2().getExtra(FULL_SCREEN_KEY);
            // A missing extra, or one of another type, becomes null, and null counts as false, so
            // unchecked items default to 0xFF333333.
            if (!(k instanceof Boolean)) {
                k = null;
            }
            Boolean bool = (Boolean) k;
            if (bool != null) {
                booleanValue = bool.booleanValue();
            } else {
                booleanValue = false;
            }
            if (booleanValue) {
                View view14 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view14, "itemView");
                ((PressStrokeTextView) view14.findViewById(R.id.tv_name)).setTextColor(0xE6FFFFFF);
                View view15 = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view15, "itemView");
                ((IconFrontView) view15.findViewById(R.id.ifv_icon)).setTextColor(0xE6FFFFFF);
                // This early return must end the trace itself, because it skips the end call at
                // the bottom of the method.
                AnrTracer.end(2522);
                return;
            }
            View view16 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view16, "itemView");
            ((PressStrokeTextView) view16.findViewById(R.id.tv_name)).setTextColor(0xFF333333);
            View view17 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view17, "itemView");
            ((IconFrontView) view17.findViewById(R.id.ifv_icon)).setTextColor(0xFF333333);
        }
        AnrTracer.end(2522);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Used by the static initializer with a null marker; the marker is ignored and only
         * separates this public constructor from the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
