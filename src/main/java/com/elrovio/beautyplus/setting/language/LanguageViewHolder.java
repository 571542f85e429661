/*
 * Builds one language row in code and refreshes it on each bind: the row shows the Encoder's name
 * written in its own language, with a radio mark that follows the item's checked flag.
 */
package com.elrovio.beautyplus.setting.language;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import java.util.List;

/**
 * One row of the language page: the language's own name, checked when it is the selected item.
 */
public class LanguageViewHolder extends ItemViewHolder<Encoder> {

    private final CheckedTextView nameView;

    public LanguageViewHolder(Context context, ViewGroup parent) {
        // createView runs before the superclass constructor, so the row view exists when it
        // becomes itemView; nameView casts that same view back.
        super(context, parent, createView(context));
        nameView = (CheckedTextView) itemView;
    }

    private static CheckedTextView createView(Context context) {
        CheckedTextView view = new CheckedTextView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(52)));
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(ViewUtils.dp2px(16), 0, ViewUtils.dp2px(16), 0);
        view.setCheckMarkDrawable(android.R.drawable.btn_radio);
        return view;
    }

    @Override
    public void bind(int position, Item<Encoder> item, List<Object> payloads) {
        super.bind(position, item, payloads);
        nameView.setText(item.getData().getDisplayName());
        // The check state is set on every bind, so a recycled row never keeps the mark of the
        // language it showed before.
        nameView.setChecked(item.isChecked());
    }
}
