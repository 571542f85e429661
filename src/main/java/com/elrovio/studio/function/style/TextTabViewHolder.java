/*
 * Binds one style-group tab. It clears the name view's margins, shows the group's localized name
 * and makes that name bold only while the tab is checked.
 */
package com.elrovio.studio.function.style;

import android.content.Context;
import android.view.ViewGroup;

import com.elrovio.studio.bean.StyleGroup;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterBaseHolder;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.adapter.Item;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.beautyplus.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class TextTabViewHolder extends FilterBaseHolder<StyleGroup> {

    public TextTabViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_text_tab);
    }

    @Override
    public void bind(int position, @Nullable Item<StyleGroup> item, @Nullable List<Object> payloads) {
        AnrTracer.begin(24382);
        super.bind(position, item, payloads);

        BoldTextView tvName = itemView.findViewById(R.id.tvName);
        // Margins are reset to zero on each bind, which overrides any margins set by the layout or
        // by an earlier bind.
        ViewUtils.setMargin(tvName, 0, 0, 0, 0);
        // The group name is stored as a string resource key
        tvName.setText(ResourceUtils.getIdentifier(item.getData().getNameKey(), "string", "com.elrovio.beautyplus"));
        // Bold is set from isChecked in both states, so unchecking a reused tab also removes the
        // bold.
        itemView.<BoldTextView>findViewById(R.id.tvName).setBold(item.isChecked());
        AnrTracer.end(24382);
    }
}
