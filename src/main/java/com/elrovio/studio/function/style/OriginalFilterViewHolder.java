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
import com.res.provider.ResCOLOR;
import com.res.provider.ResID;
import com.res.provider.ResLAYOUT;
import com.res.provider.ResSTRING;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Row for the "no style" entry, shown as "None" with a round icon whose glyph and colors switch
 * with the checked state.
 */
public final class OriginalFilterViewHolder extends ItemViewHolder<EffectBean2> {

    public OriginalFilterViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_camera_filter_original);
    }

    @Override
    public void bind(int position, @Nullable Item<EffectBean2> item, @Nullable List<Object> payloads) {
        // The begin and end ids must match, and every path through the method reaches the end
        // call.
        AnrTracer.begin(11198);
        super.bind(position, item, payloads);
        // Nothing is redrawn when the item or its data is null, so a recycled row keeps whatever
        // the previous binding set.
        if (item != null && item.getData() != null) {
            TextView tvName = itemView.findViewById(ResID.vTvOriName);
            tvName.setText("None");
            // Both branches set glyph, text color and background so a recycled row never keeps the
            // other state's look.
            if(item.isChecked()) {
                itemView.<RoundIconfontTextView>findViewById(ResID.vIfvIcon).setText(ResSTRING.if_look_select);
                itemView.<RoundIconfontTextView>findViewById(ResID.vIfvIcon).setTextColor(ResourceUtils.getColor(ResCOLOR.white));
                RoundIconfontTextView vIfvIcon = itemView.findViewById(ResID.vIfvIcon);
                vIfvIcon.getDelegate().setBackgroundColor(ResourceUtils.getColor(ResCOLOR.color_dbdbdb));
            } else {
                itemView.<RoundIconfontTextView>findViewById(ResID.vIfvIcon).setText(ResSTRING.if_look_normal);
                itemView.<RoundIconfontTextView>findViewById(ResID.vIfvIcon).setTextColor(ResourceUtils.getColor(ResCOLOR.black));
                RoundIconfontTextView vIfvIcon = itemView.findViewById(ResID.vIfvIcon);
                vIfvIcon.getDelegate().setBackgroundColor(ResourceUtils.getColor(ResCOLOR.color_f8f8f8));
            }
            // The name color is the same in both states, only the icon reflects selection.
            itemView.<TextView>findViewById(ResID.vTvOriName).setTextColor(ResourceUtils.getColor(ResCOLOR.Gray_A));
        }
        AnrTracer.end(11198);
    }
}
