/*
 * Keeps an ordered list of colour beans and a selected index, and keeps a subclass's RecyclerView
 * and adapter in step with them. Subclasses supply the adapter and the view. Each selection change
 * scrolls the view to a valid chosen position and then calls notifyDataSetChanged so the rows
 * redraw. The selection starts at index 1, so getSelectedColor returns null until the list holds
 * at least two entries. loadPresetColors builds new plain beans from a resource array and does not
 * touch the held list.
 */
package com.renvozo.library.uxkit.widget.color;

import android.content.res.TypedArray;
import android.graphics.Color;
import com.elrovio.beautyplus.R;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以选择颜色的控件描述。
 */

public abstract class AbsColorSelector<T extends AbsColorBean> {

    /**
     * 默认选中下标
     */
    private static final int DEFAULT_INDEX = 1;

    /**
     * Package-visible so that RecyclerColorSelector can call it on clicks; that subclass checks it
     * for null before each call.
     */
    OnColorSelectedListener<T> listener;
    protected final List<T> colors = new ArrayList<>();
    protected int selectedIndex = DEFAULT_INDEX;

    AbsColorSelector(OnColorSelectedListener<T> listener) {
        this.listener = listener;
    }

    protected abstract RecyclerView.Adapter getAdapter();

    @Nullable
    public T getSelectedColor() {
        // Both bounds are checked, so a negative index from selectColor returns null.
        if (selectedIndex >= 0 && colors.size() > selectedIndex) {
            return colors.get(selectedIndex);
        }
        return null;
    }

    /**
     * 从资源中读取预设颜色
     */
    public List<AbsColorBean> loadPresetColors() {
        // Each entry is read with 0 as the fallback, so an entry that cannot be read as a colour
        // becomes black (0, 0, 0).
        TypedArray rawColors = AppContextHolder
                .getContext()
                .getResources()
                .obtainTypedArray(R.array.img_select_text_colors);
        List<AbsColorBean> pallete = new ArrayList<>();
        for (int i = 0; i < rawColors.length(); i++) {
            int[] rgb = new int[]{
                Color.red(rawColors.getColor(i, 0)),
                Color.green(rawColors.getColor(i, 0)),
                Color.blue(rawColors.getColor(i, 0))
            };
            pallete.add(new AbsColorBean(new float[]{rgb[0], rgb[1], rgb[2]}));
        }
        // The TypedArray is released only after the last read from it.
        rawColors.recycle();
        return pallete;
    }

    protected abstract RecyclerView getRecyclerView();

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * The selected index is left unchanged, so after a swap it can point at a different colour or
     * past the end of the new list.
     */
    public void setColors(List<T> newColors) {
        colors.clear();
        colors.addAll(newColors);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 选择默认颜色
     */
    public void selectDefault() {
        this.setSelectedIndex(DEFAULT_INDEX);
    }

    public void selectColor(@ColorInt int color) {
        // The first matching colour wins. With no match, selectedIndex becomes -1, nothing is
        // selected and no scroll happens, but the adapter is still refreshed.
        int index = -1;
        for (int i = 0, max = colors.size(); i < max; i++) {
            if (colors.get(i).getColor() == color) {
                index = i;
                break;
            }
        }
        this.selectedIndex = index;
        if (index >= 0) {
            RecyclerView recyclerView = getRecyclerView();
            recyclerView.scrollToPosition(selectedIndex);
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 设置下标的文本颜色被选中
     */
    public void setSelectedIndex(int index) {
        // An index not below the list size is ignored and the old selection is kept; for example,
        // index 5 on three colours changes nothing.
        if (colors.size() > index) {
            this.selectedIndex = index;
            RecyclerView recyclerView = getRecyclerView();
            recyclerView.scrollToPosition(selectedIndex);
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 颜色被选中的回调。
     */
    public interface OnColorSelectedListener<S> {
        void onColorSelected(S color, int position);
    }

}
