/*
 * Binds a text-template item: a square cell sized from SpaceItemDecoration, a thumbnail loaded
 * through GlideProxy, and overlays for download progress, paid status and a new marker. The view
 * binding is created lazily from itemView and reused for the holder's lifetime. bind refreshes the
 * overlays on every call but reloads the thumbnail only on a full bind.
 */
package com.elrovio.studio.text;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemTextTemplateLayoutBinding;
import com.elrovio.studio.sticker.SpaceItemDecoration;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 文字模版ViewHolder
 */
public final class TextTemplateViewHolder extends ItemViewHolder<TextTemplateMaterial> {

    /**
     * Built on the first getViewBinding call, which the constructor makes, so it wraps this
     * holder's own itemView.
     */
    private final Lazy<ItemTextTemplateLayoutBinding> mViewBinding =
            LazyKt.lazy(() -> {
                AnrTracer.recordExit(18742);
                ItemTextTemplateLayoutBinding binding = ItemTextTemplateLayoutBinding.bindView(itemView);
                AnrTracer.recordEnter(18742);
                return binding;
            });

    public TextTemplateViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_text_template_layout);
        View root = getViewBinding().getRoot();
        // Width and height both use the same value, giving a square cell.
        ViewUtils2.setWidth(root, SpaceItemDecoration.Companion.getSize());
        ViewUtils2.setHeight(getViewBinding().getRoot(), SpaceItemDecoration.Companion.getSize());
    }

    @Override
    public void bind(int position, @NotNull Item<TextTemplateMaterial> item, @Nullable List<Object> payloads) {
        AnrTracer.recordExit(2555);
        super.bind(position, item, payloads);
        // Retags the root with the material id on every bind, replacing the tag left by any
        // earlier item this recycled holder showed.
        getViewBinding().getRoot().setTag(item.getData().getId());

        // A non-empty payload list marks a partial update, which keeps the current thumbnail and
        // only redraws the overlays below.
        if (payloads == null || payloads.isEmpty()) {
            // 没有payload时才重新加载缩略图
            GlideProxy.withContext(context).url(item.getData().getIcon()).drawableResource(R.drawable.placeholder_stickers_45).intoImageView(itemView.findViewById(R.id.ivThumb));
        }

        updateDownloadState(item.getData());
        // 根据是否是付费素材
        ViewUtils2.setVisibleOrGone(getViewBinding().maskView, item.getData().getPaidType() != 0);
        ViewUtils2.setVisibleOrGone(getViewBinding().frameView, item.getData().needShowNew());
        AnrTracer.recordEnter(2555);
    }

    public final ItemTextTemplateLayoutBinding getViewBinding() {
        AnrTracer.recordExit(2554);
        ItemTextTemplateLayoutBinding value = mViewBinding.getValue();
        AnrTracer.recordEnter(2554);
        return value;
    }


    private void updateDownloadState(final TextTemplateMaterial textTemplateMaterial) {
        AnrTracer.recordExit(2556);
        // Downloading is checked first, so it wins when needDownload is also true; rlv shows while
        // downloading, ivDownload when a download is pending, and otherwise both are hidden.
        if (textTemplateMaterial.isDownloading()) {
            ViewUtils.show(itemView.findViewById(R.id.rlv));
            ViewUtils.hide(itemView.findViewById(R.id.ivDownload));
        } else if (textTemplateMaterial.needDownload()) {
            ViewUtils.hide(itemView.findViewById(R.id.rlv));
            ViewUtils.show(itemView.findViewById(R.id.ivDownload));
        } else {
            ViewUtils.hide(itemView.findViewById(R.id.rlv));
            ViewUtils.hide(itemView.findViewById(R.id.ivDownload));
        }
        AnrTracer.recordEnter(2556);
    }
}
