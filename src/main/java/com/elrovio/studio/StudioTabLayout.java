package com.elrovio.studio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.elrovio.beautyplus.databinding.ItemStudioTabBinding;
import com.elrovio.studio.sub.SubTabEnum;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import java.util.List;

/**
 * The studio's row of function tabs; it scrolls sideways, as its tabs are wider than the screen.
 */
public class StudioTabLayout extends HorizontalScrollView {

    private final LinearLayout row;

    public StudioTabLayout(Context context) {
        this(context, null);
    }

    public StudioTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * One tab per function, named by it; a tap tells listener the tab's position and item.
     */
    public void setTabs(List<SubTabEnum> tabs, ItemViewHolder.ClickListener listener) {
        row.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            final Item<SubTabEnum> item = new Item<>(tabs.get(i));
            ItemStudioTabBinding binding = ItemStudioTabBinding.inflate(LayoutInflater.from(getContext()), row, true);
            binding.tabTitle.setText(tabs.get(i).getNameResId());
            binding.getRoot().setOnClickListener(v -> listener.onItemClick(position, item));
        }
    }
}
