/*
 * Binds the fixed "None" entry of a filter list and shows a selected or unselected icon depending
 * on the item's checked state. If the item or its data is null, nothing beyond the base bind is
 * changed.
 */
package com.elrovio.studio.function.style;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.studio.bean.EffectBean2;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.elrovio.widget.round.RoundIconfontTextView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class OriginalFilterViewHolder extends ItemViewHolder<EffectBean2> {

    public OriginalFilterViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_camera_filter_original);
    }

    @Override
    public void bind(int position, @Nullable Item<EffectBean2> item, @Nullable List<Object> payloads) {
        AnrTracer.begin(11198);
        super.bind(position, item, payloads);
        // The data's contents are never read. Only its presence and the checked flag decide the
        // look.
        if (item != null && item.getData() != null) {
            TextView tvName = itemView.findViewById(R.id.vTvOriName);
            tvName.setText("None");
            // When checked, the icon shows the select glyph in white on color_dbdbdb. Otherwise it
            // shows the normal glyph in black on color_f8f8f8. Both branches set the text, the
            // color and the background, so a reused view shows no leftover state.
            if(item.isChecked()) {
                itemView.<RoundIconfontTextView>findViewById(R.id.vIfvIcon).setText(R.string.if_look_select);
                itemView.<RoundIconfontTextView>findViewById(R.id.vIfvIcon).setTextColor(ResourceUtils.getColor(R.color.white));
                RoundIconfontTextView vIfvIcon = itemView.findViewById(R.id.vIfvIcon);
                vIfvIcon.getDelegate().setBackgroundColor(ResourceUtils.getColor(R.color.color_dbdbdb));
            } else {
                itemView.<RoundIconfontTextView>findViewById(R.id.vIfvIcon).setText(R.string.if_look_normal);
                itemView.<RoundIconfontTextView>findViewById(R.id.vIfvIcon).setTextColor(ResourceUtils.getColor(R.color.black));
                RoundIconfontTextView vIfvIcon = itemView.findViewById(R.id.vIfvIcon);
                vIfvIcon.getDelegate().setBackgroundColor(ResourceUtils.getColor(R.color.color_f8f8f8));
            }
            // The name color is the same whether or not the entry is checked.
            itemView.<TextView>findViewById(R.id.vTvOriName).setTextColor(ResourceUtils.getColor(R.color.Gray_A));
        }
        AnrTracer.end(11198);
    }
}
