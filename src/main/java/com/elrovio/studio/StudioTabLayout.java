package com.elrovio.studio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.elrovio.beautyplus.databinding.ItemStudioTabBinding;
import com.elrovio.studio.sub.SubTabEnum;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import java.util.List;

/**
 * The studio's row of function tabs.
 */
public class StudioTabLayout extends LinearLayout {

    public StudioTabLayout(Context context) {
        this(context, null);
    }

    public StudioTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One tab per function, named by it; a tap tells listener the tab's position and item.
     */
    public void setTabs(List<SubTabEnum> tabs, ItemViewHolder.ClickListener listener) {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            final Item<SubTabEnum> item = new Item<>(tabs.get(i));
            ItemStudioTabBinding binding = ItemStudioTabBinding.inflate(LayoutInflater.from(getContext()), this, true);
            binding.tabTitle.setText(tabs.get(i).getNameResId());
            binding.getRoot().setOnClickListener(v -> listener.onItemClick(position, item));
        }
    }
}
