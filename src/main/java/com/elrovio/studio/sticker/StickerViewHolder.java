/*
 * Binds one sticker into a square grid cell. A full bind loads the thumbnail, sets the pay mark
 * and shows the download state. A bind that carries payloads only refreshes the download state.
 * Both kinds then apply the sticker group's background colour and tint ring, and store the sticker
 * id as the view's tag.
 */
package com.elrovio.studio.sticker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.databinding.ItemStickerLayoutBinding;
import com.elrovio.util.GlideProxy;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.template.bean.Sticker;
import com.renvozo.template.bean.StickerGroup;
import com.elrovio.beautyplus.R;

import java.util.List;

public class StickerViewHolder extends ItemViewHolder<Sticker> {

    public StickerViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        super(context, parent, R.layout.item_sticker_layout);
        ItemStickerLayoutBinding binding = ItemStickerLayoutBinding.bind(itemView);
        binding.executePendingBindings();
        // Width and height both come from the same SpaceItemDecoration size, so every cell is
        // square.
        ViewUtils2.setWidth(itemView.findViewById(R.id.flRoot), SpaceItemDecoration.Companion.getSize());
        ViewUtils2.setHeight(itemView.findViewById(R.id.flRoot), SpaceItemDecoration.Companion.getSize());
    }

    /**
     * Downloading is checked first, so it wins over needDownload: the rlv view shows and the
     * download icon hides. If the sticker is not downloading but needs a download, only the icon
     * shows. Otherwise both are hidden.
     */
    private void updateDownloadState(Sticker sticker) {
        if (sticker.isDownloading()) {
            ViewUtils.visible(itemView.findViewById(R.id.rlv));
            ViewUtils.gone(itemView.findViewById(R.id.ivDownload));
        } else {
            if (sticker.needDownload()) {
                ViewUtils.gone(itemView.findViewById(R.id.rlv));
                ViewUtils.visible(itemView.findViewById(R.id.ivDownload));
            } else {
                ViewUtils.gone(itemView.findViewById(R.id.rlv));
                ViewUtils.gone(itemView.findViewById(R.id.ivDownload));
            }
        }
    }

    @Override
    public void bind(int position, @NonNull Item<Sticker> item, @Nullable List<Object> payloads) {
        super.bind(position, item, payloads);
        // A null or empty payload list means a full rebind. Any payload is treated as a partial
        // update that only refreshes the download views, so the thumbnail is not reloaded.
        if (payloads == null || payloads.isEmpty()) {
            GlideProxy.withContext(context)
                    .url(item.getData().getStickerThumbnail())
                    .drawableResource(R.drawable.placeholder_stickers_45)
                    .intoImageView(itemView.findViewById(R.id.ivThumb));
            ImageView payMark = itemView.findViewById(R.id.ivPayMark);
            // The mark is shown for paid or custom stickers.
            ViewUtils2.setVisibleOrGone(payMark, StickerManager.INSTANCE.isPaidOrCustomSticker(item.getData()));

            updateDownloadState(item.getData());
        } else {
            updateDownloadState(item.getData());
        }

        // If no group is found for the id, the background and the colour ring keep whatever an
        // earlier binding set.
        StickerGroup group = StickerManager.INSTANCE.getGroup(item.getData().getGroupId());
        if (group != null) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse. Only
            // an empty or null value falls back to the gray background.
            if (!TextUtils.isEmpty(group.getStickerBg())) {
                ViewUtils.setBgColor(itemView.findViewById(R.id.flRoot),
                        Color.parseColor(group.getStickerBg()));
            } else {
                ViewUtils.setBgColor(itemView.findViewById(R.id.flRoot), ResourceUtils.getIntColor(R.color.Gray_Background));
            }

            // The ring shows only when enableTint is exactly 1; any other value hides it.
            ViewUtils2.setVisibleOrGone(itemView.findViewById(R.id.ivColorRing), group.getEnableTint() == 1);
        }
        // This runs on every bind, partial ones included, so the tag always matches the current
        // sticker.
        itemView.setTag(item.getData().getStickerId());
    }

}
