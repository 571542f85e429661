/*
 * Shows a horizontal strip of color swatches and tracks which one is selected. It sets up the
 * given RecyclerView with a layout manager, a ColorAdapter and an item decoration. The adapter
 * builds square items from the inherited colors list and draws a ring around the one at the
 * inherited selectedIndex. A click on an item updates selectedIndex, rebinds every item so the
 * ring moves, and then reports the color bean and position to the listener. Pure white can be
 * drawn as a light grey with a hollow center so it stays visible.
 */
package com.renvozo.library.uxkit.widget.color;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

public class ColorPaletteView<T extends AbsColorBean> extends AbsColorSelector<T> {
    private RecyclerView recyclerView;
    /**
     * 是否氛围圈内的圆孔效果
     */
    boolean showHollowForWhite = true;
    /**
     * Built once in the constructor and handed to the RecyclerView; getAdapterOf reads it when a
     * click needs the list rebound.
     */
    private ColorAdapter adapter;
    /*
     * Color item click listener: selects the clicked item, refreshes the list and notifies the listener.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AnrTracer.recordEnter(18593);
            // getChildAdapterPosition returns NO_POSITION for a view that no longer maps to an
            // adapter item, so such clicks are ignored.
            int position = getRecyclerViewOf(ColorPaletteView.this).getChildAdapterPosition(view);
            if (position != RecyclerView.NO_POSITION) {
                T colorBean = colors.get(position);

                selectedIndex = position;
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.requestLayout();
                parent.invalidate();
                // A full rebind is needed because onBindViewHolder draws the ring by comparing
                // each position to selectedIndex, so the old item loses it and the new one gains
                // it.
                getAdapterOf(ColorPaletteView.this).notifyDataSetChanged();

                // The inherited listener is read into a local once, so the null check and the call
                // use the same value.
                OnColorSelectedListener listener = ColorPaletteView.this.listener;
                if (listener != null) {
                    listener.onColorSelected(colorBean, position);
                }
            }
            AnrTracer.recordExit(18593);
        }
    };

    /**
     * Public entry point; it turns on the hollow look for white.
     */
    public ColorPaletteView(RecyclerView recyclerView, OnColorSelectedListener<T> listener) {
        this(recyclerView, listener, true);
    }

    ColorPaletteView(RecyclerView recyclerView, OnColorSelectedListener<T> listener,
                     boolean showHollowForWhite) {
        super(listener);
        this.showHollowForWhite = showHollowForWhite;

        this.recyclerView = recyclerView;
        recyclerView.setFocusable(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Only one off-screen item view is kept in the cache.
        this.recyclerView.setItemViewCacheSize(1);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new ColorAdapter();
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        AnrTracer.recordEnter(751);
                        int position = parent.getChildAdapterPosition(view);

                        // Only the first item gets a left gap, and only when shouldPadFirstItem
                        // allows it; every item gets a right gap. With the default 13 dp spacing,
                        // three swatches are laid out as 13, swatch, 13, swatch, 13, swatch, 13
                        // dp.
                        if (position == 0) {
                            outRect.left = shouldPadFirstItem() ? getItemSpacing() : 0;
                        }
                        outRect.right = getItemSpacing();
                        AnrTracer.recordExit(751);
                    }
                });
    }

    /**
     * Hook for subclasses; the default of true pads the first item on its left.
     */
    protected boolean shouldPadFirstItem() {
        AnrTracer.recordEnter(9196);
        AnrTracer.recordExit(9196);
        return true;
    }

    protected int getItemSpacing() {
        AnrTracer.recordEnter(9197);
        int spacing = DeviceUtils.dpToPx(13.0F);
        AnrTracer.recordExit(9197);
        return spacing;
    }

    /**
     * Used for both the width and the height of each swatch, so swatches are square, 40 dp by
     * default.
     */
    protected int getItemSize() {
        AnrTracer.recordEnter(9198);
        int size = DeviceUtils.dpToPx(40.0F);
        AnrTracer.recordExit(9198);
        return size;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        AnrTracer.recordEnter(9199);
        ColorAdapter adapter = this.adapter;
        AnrTracer.recordExit(9199);
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        AnrTracer.recordEnter(9200);
        RecyclerView recyclerView = this.recyclerView;
        AnrTracer.recordExit(9200);
        return recyclerView;
    }

    @ColorInt
    private int adjustColorForDisplay(@ColorInt int color, boolean pressed) {
        AnrTracer.recordEnter(9201);
        if (showHollowForWhite && color == Color.WHITE) {
            int alpha = pressed ? 0xBB : 0xEB;
            int rgb = Color.rgb(alpha, alpha, alpha);
            AnrTracer.recordExit(9201);
            return rgb;
        } else {
            AnrTracer.recordExit(9201);
            return color;
        }
    }

    private class ColorAdapter extends RecyclerView.Adapter<ColorViewHolder> {
        @NonNull
        @Override
        public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AnrTracer.recordEnter(18471);
            // Inflated with no parent, so sizing comes from the layout params set just below.
            View view = View.inflate(parent.getContext(), R.layout.uxkit_widget__color_item, null);
            ColorViewHolder vh = new ColorViewHolder(view);
            vh.colorPickerView = view.findViewById(R.id.color_picker_view);

            ViewGroup.LayoutParams lp = vh.colorPickerView.getLayoutParams();
            lp.width = getItemSize();
            lp.height = getItemSize();
            vh.colorPickerView.setLayoutParams(lp);
            AnrTracer.recordExit(18471);
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
            AnrTracer.recordEnter(18472);
            // The first three entries of the bean's color array are cast to int and used as red,
            // green and blue, with full alpha. So only 255, 255, 255 equals Color.WHITE and
            // triggers the hollow handling.
            int color = Color.rgb((int) colors.get(position).color[0], (int) colors.get(position).color[1], (int) colors.get(position).color[2]);
            holder.itemView.setTag(position);
            holder.colorPickerView.setInnerHollow(showHollowForWhite && color == Color.WHITE);
            // The first argument is the pressed variant and the second the normal one.
            holder.getColorPickerView().setColors(getDisplayColor(ColorPaletteView.this, color, true), getDisplayColor(ColorPaletteView.this, color, false));
            holder.getColorPickerView().setShowInnerRing(position == selectedIndex);
            AnrTracer.recordExit(18472);
        }

        @Override
        public int getItemCount() {
            AnrTracer.recordEnter(18473);
            int size = colors.size();
            AnrTracer.recordExit(18473);
            return size;
        }
    }

    private class ColorViewHolder extends RecyclerView.ViewHolder{
        private ColorPickerView colorPickerView;

        ColorViewHolder(View itemView) {
            super(itemView);
            // Every holder shares the single itemClickListener, which finds the clicked position
            // from the view.
            itemView.setOnClickListener(getClickListenerOf(ColorPaletteView.this));
        }

        ColorPickerView getColorPickerView() {
            AnrTracer.recordEnter(9213);
            ColorPickerView colorPickerView = this.colorPickerView;
            AnrTracer.recordExit(9213);
            return colorPickerView;
        }
    }

    /**
     * Static accessors like this one let the inner classes read the outer instance's private
     * fields.
     */
    static ColorPaletteView.ColorAdapter getAdapterOf(ColorPaletteView colorPaletteView) {
        AnrTracer.recordEnter(9203);
        ColorPaletteView.ColorAdapter adapter = colorPaletteView.adapter;
        AnrTracer.recordExit(9203);
        return adapter;
    }

    static RecyclerView getRecyclerViewOf(ColorPaletteView colorPaletteView) {
        AnrTracer.recordEnter(9202);
        RecyclerView recyclerView = colorPaletteView.recyclerView;
        AnrTracer.recordExit(9202);
        return recyclerView;
    }

    static View.OnClickListener getClickListenerOf(ColorPaletteView colorPaletteView) {
        AnrTracer.recordEnter(9204);
        View.OnClickListener listener = colorPaletteView.itemClickListener;
        AnrTracer.recordExit(9204);
        return listener;
    }

    /**
     * Delegates to adjustColorForDisplay, so the white-to-grey rule lives in one place.
     */
    static int getDisplayColor(ColorPaletteView colorPaletteView, int color, boolean pressed) {
        AnrTracer.recordEnter(9205);
        int displayColor = colorPaletteView.adjustColorForDisplay(color, pressed);
        AnrTracer.recordExit(9205);
        return displayColor;
    }
}
