/*
 * Binds one doodle material into its list cell. A full bind, with no payloads, loads the thumbnail
 * and tags the cell with the material id. Every bind, including payload-only partial ones, then
 * refreshes the download indicator, pay mark, selection highlight, colour ring and the collect/new
 * badges from the item's current state.
 */
package com.elrovio.studio.doodle;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemViewDecorator;
import com.elrovio.studio.DisplayMode;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import java.util.List;

public final class DoodleAdapter extends ItemViewHolder<DoodleMaterial> {

    public DoodleAdapter(@NonNull Context context, @NonNull ViewGroup parent) {
        super(context, parent, R.layout.item_doodle_layout);
        ItemViewDecorator.bind(itemView);
    }

    @Override
    public void bind(int position, @NonNull Item<DoodleMaterial> item, @Nullable List<Object> payloads) {
        super.bind(position, item, payloads);
        // Payload updates skip this block, so a partial refresh leaves the thumbnail and the view
        // tag as they are and only re-applies the state indicators below.
        if ((payloads == null || payloads.isEmpty())) {
            GlideProxy.withContext(context).url(item.getData().getIcon())
                    .drawableResource(R.drawable.placeholder_stickers_45)
                    .intoImageView(itemView.findViewById(R.id.ivThumb));
            itemView.setTag(item.getData().getId());
        }

        // Runs on every bind so download progress changes delivered as payloads still update the
        // cell.
        bindDownloadState(item.getData());

        ViewUtils2.setVisibleOrGone(itemView.findViewById(R.id.ivPayMark), item.getData().needPaid());
        ViewUtils2.setVisibleOrGone(itemView.findViewById(R.id.vSelected), item.isChecked());


        // The ring shows only when the material's canEditColor value equals the colour-editable
        // flag that DisplayMode supplies.
        ViewUtils2.setVisibleOrGone(itemView.findViewById(R.id.ivColorRing), item.getData().getCanEditColor() == DisplayMode.Companion.getColorEditableFlag());



        // A collect state of 1 shows the collect marker and forces the new badge off even if
        // needShowNew is true; any other value hides the marker and lets needShowNew decide.
        if(item.getData().getCollectState()==1) {
            ViewUtils.setVisible(itemView.findViewById(R.id.doodle_collect));
            ViewUtils.setGone(itemView.findViewById(R.id.ivNew));
        }else {
            ViewUtils.setGone(itemView.findViewById(R.id.doodle_collect));
            ViewUtils2.setVisibleOrGone(itemView.findViewById(R.id.ivNew), item.getData().needShowNew());
        }
    }

    /**
     * Picks one of three exclusive states. Downloading shows rlv and hides the download icon,
     * needing a download shows only the icon, and anything else hides both. Downloading is tested
     * first, so it wins when needDownload is also true.
     */
    private void bindDownloadState(DoodleMaterial doodle) {

        if (doodle.isDownloading()) {
            ViewUtils.setGone(itemView.findViewById(R.id.ivDownload));
            ViewUtils.setVisible(itemView.findViewById(R.id.rlv));
        } else if (doodle.needDownload()) {
            ViewUtils.setVisible(itemView.findViewById(R.id.ivDownload));
            ViewUtils.setGone(itemView.findViewById(R.id.rlv));
        } else {
            ViewUtils.setGone(itemView.findViewById(R.id.ivDownload));
            ViewUtils.setGone(itemView.findViewById(R.id.rlv));
        }
    }
}
