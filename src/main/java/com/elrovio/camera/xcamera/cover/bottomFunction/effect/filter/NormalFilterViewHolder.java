/*
 * Binds one Filter item of the camera filter list to the item_camera_filter_normal layout, after
 * the base holder has done its own binding. It sets the name and thumbnail, shows a mask while the
 * item is checked, shows the download mark or the progress depending on the download state, and
 * hides the preset and corner marks.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.util.FilterUtils;
import com.elrovio.camera.widget.BreathImageView;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.adapter.Item;
import com.renvozo.template.bean.Filter;

import java.util.List;

/**
 * A filter of the camera's filter list: its thumbnail and name, a mask while it is chosen, the
 * download mark until it is on the device, the progress while it downloads, and the favourite
 * mark.
 */
public class NormalFilterViewHolder extends FilterBaseHolder<Filter> {

    public NormalFilterViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_camera_filter_normal);
    }

    @Override
    public void bind(int position, Item<Filter> item, List<Object> payloads) {
        // The base binding runs first; a null item or filter then returns and leaves the other
        // views as they were, which in a recycled row may be another filter's.
        super.bind(position, item, payloads);
        Filter filter = item == null ? null : item.getData();
        if (filter == null) {
            return;
        }
        View view = itemView;
        TextView name = view.findViewById(R.id.vTvFilterName);
        name.setText(filter.getFilterName(true));
        name.setTextColor(getIndicatorColor());
        GlideProxy.withContext(context)
                .url(filter.getFilterThumbnail())
                .drawableResource(R.drawable.placeholder_stickers_45)
                .intoImageView(view.<CircleImageView>findViewById(R.id.vIvFilterCover));
        // Only a checked item shows the mask; the others use GONE.
        ViewUtils.setViewVisibility(view.findViewById(R.id.vIvCoverMask), item.isChecked() ? View.VISIBLE : View.GONE);
        // The download mark shows only when the filter is neither downloaded nor downloading, and
        // the progress shows only while it downloads, so a downloaded filter shows neither.
        ViewUtils.setViewVisibility(view.findViewById(R.id.vIfvDownload), !filter.isDownloaded() && !filter.isDownloading() ? View.VISIBLE : View.GONE);
        ViewUtils.setViewVisibility(view.findViewById(R.id.vPvProgress), filter.isDownloading() ? View.VISIBLE : View.GONE);
        ViewUtils.gone(view.findViewById(R.id.ifvPreset));
        ViewUtils.gone(view.findViewById(R.id.iv_right_corner));
        // The favourite mark follows FilterUtils.isCollected each time the row is bound.
        view.<BreathImageView>findViewById(R.id.vIvCollect).setVisibleState(FilterUtils.isCollected(filter));
    }
}
