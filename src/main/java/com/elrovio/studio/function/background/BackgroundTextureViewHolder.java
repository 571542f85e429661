/*
 * Shows one TextureMaterial as a square thumbnail cell. On a full bind it loads the icon through
 * GlideProxy with a placeholder drawable. It then sets the download indicators and the ivPro and
 * ivNew badges from the material. Binds that carry payloads skip the image load but still refresh
 * those flags, so a state change can be shown without reloading the picture. The material id is
 * stored as the view's tag.
 */
package com.elrovio.studio.function.background;

import android.content.Context;
import android.view.ViewGroup;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.CardThumbBindingBase;
import com.elrovio.studio.sticker.SpaceItemDecoration;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackgroundTextureViewHolder extends ItemViewHolder<TextureMaterial> {

  public BackgroundTextureViewHolder(@Nullable Context context, @Nullable ViewGroup parent) {
    super(context, parent, R.layout.item_background_texture);
    // Both dimensions use the same SpaceItemDecoration size, giving a square cell.
    // mViewBindingLazy is already initialized here because field initializers run before the
    // constructor body.
    ViewUtils2.setWidth(getMViewBinding().getRoot(), SpaceItemDecoration.Companion.getSize());
    ViewUtils2.setHeight(getMViewBinding().getRoot(), SpaceItemDecoration.Companion.getSize());
  }

  @Override
  public void bind(int position, @NotNull Item<TextureMaterial> item,
      @Nullable List<Object> payloads) {
    super.bind(position, item, payloads);
    // The tag is the material id, so code that has only the view can tell which material it shows.
    // Item and its data must be non-null, because they are dereferenced without a check.
    itemView.setTag(item.getData().getId());
      // The thumbnail is only reloaded on a full bind, not on a partial (payload) update.
      if (payloads == null || payloads.isEmpty()) {
        GlideProxy.withContext(context)
            .url(item.getData().getIcon())
            .drawableResource(R.drawable.placeholder_stickers_45)
            .intoImageView(itemView.findViewById(R.id.ivThumb));
      }
    // Runs on every bind, including payload-only ones, so download state is always current.
    updateDownloadState(item.getData());
    // Any paid type other than 0 shows ivPro.
    ViewUtils2.setVisibleOrGone(getMViewBinding().ivPro, item.getData().getPaidType() != 0);
    ViewUtils2.setVisibleOrGone(getMViewBinding().ivNew, item.getData().needShowNew());
  }

  /**
   * Three exclusive states are checked in order. If the material is downloading, rlv is shown and
   * ivDownload is hidden. Otherwise, if it needs a download, only ivDownload is shown. Otherwise
   * both are hidden. If isDownloading and needDownload are both true, the downloading state wins.
   */
  private void updateDownloadState(TextureMaterial data) {
    if (data.isDownloading()) {
      ViewUtils.setVisible(itemView.findViewById(R.id.rlv));
      ViewUtils.setGone(itemView.findViewById(R.id.ivDownload));
    } else if (data.needDownload()) {
      ViewUtils.setGone(itemView.findViewById(R.id.rlv));
      ViewUtils.setVisible(itemView.findViewById(R.id.ivDownload));
    } else {
      ViewUtils.setGone(itemView.findViewById(R.id.rlv));
      ViewUtils.setGone(itemView.findViewById(R.id.ivDownload));
    }
  }

  /**
   * The binding is created on first access and wraps the existing itemView.
   */
  private final Lazy<CardThumbBindingBase> mViewBindingLazy = LazyKt.lazy(new Function0<CardThumbBindingBase>() {
    @Override
    public CardThumbBindingBase invoke() {
      return CardThumbBindingBase.bind(
          BackgroundTextureViewHolder.this.itemView);
    }
  });

  public final CardThumbBindingBase getMViewBinding() {
    return mViewBindingLazy.getValue();
  }
}
