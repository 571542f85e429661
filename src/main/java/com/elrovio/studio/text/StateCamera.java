/*
 * Holds one tab of the text style panel's tab bar, showing the attribute's name from its string
 * resource and marking it as selected when its item is checked.
 */
package com.elrovio.studio.text;

import android.content.Context;
import android.view.ViewGroup;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.device.DeviceUtils;

import java.util.List;

/**
 * An attribute of the text style panel's tab bar (Font, Text, Stroke, ...): its name, bold
 * while it is the chosen one.
 */
public final class StateCamera extends ItemViewHolder<TextConfig.TemplateAttrEnum> {

    public StateCamera(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_text_tab);
        // Width wraps the name so each tab is as wide as its text; the top padding is 10dp, with
        // none below.
        itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        itemView.setPadding(DeviceUtils.dpToPx(8f), DeviceUtils.dpToPx(10f), DeviceUtils.dpToPx(8f), 0);
    }

    @Override
    public void onBindViewHolder(int position, Item<TextConfig.TemplateAttrEnum> item, List<Object> payloads) {
        super.onBindViewHolder(position, item, payloads);
        BoldTextView name = itemView.findViewById(R.id.tvName);
        name.setText(ViewUtils.getString(item.getData().getAttName()));
        // This runs on every bind, so a change of the checked item needs a rebind to move the bold
        // name.
        BoldTextView.setTabSelect$default(name, item.isChecked(), 0, 0, 6, null);
    }
}
