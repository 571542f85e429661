/*
 * Binds one filter entry of a style list to its row view. bind passes the item to the base holder,
 * then, when both the item and its data are present, bindStyle fills in the name, cover image,
 * selection mask and corner badge. Every optional indicator is hidden first and shown again only
 * when the data asks for it, so a recycled row keeps nothing from its previous entry. Each bind
 * call is bracketed by AnrTracer begin and end calls that share one id.
 */
package com.elrovio.studio.function.style;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrovio.camera.widget.BreathImageView;
import com.elrovio.studio.bean.EffectBean2;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterBaseHolder;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.RotateLoadingView;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.round.RoundIconfontTextView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.beautyplus.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class FilterItemViewHolder extends FilterBaseHolder<EffectBean2> {

    public FilterItemViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_camera_filter_normal);
    }


    @Override
    public void bind(int position, @Nullable Item<EffectBean2> item, @Nullable List<Object> payloads) {
        // The same id goes to begin and end so the tracer can pair the two calls.
        AnrTracer.begin(39108);
        super.bind(position, item, payloads);
        if (item != null) {
            EffectBean2 topic = item.getData();
            if (topic != null) {
                bindStyle(topic);
            }
        }
        AnrTracer.end(39108);
    }

    private void bindStyle(EffectBean2 effect) {
        AnrTracer.begin(39109);
        View view = itemView;
        AutoFitTextView vTvFilterName = view.findViewById(R.id.vTvFilterName);
        // The name comes from getItem() rather than the effect argument, so it relies on getItem()
        // returning the item passed to bind. The stored key is resolved by name to a string
        // resource id in the app package.
        vTvFilterName.setText(ResourceUtils.getIdentifier(getItem().getData().getNameKey(), "string", "com.elrovio.beautyplus"));
        vTvFilterName.setTextColor(Color.BLACK);

        RotateLoadingView vPvProgress = view.findViewById(R.id.vPvProgress);
        // The progress, download and preset indicators are hidden on every bind because this style
        // list never shows them.
        ViewUtils.gone(vPvProgress);

        IconFrontView vIfvDownload = view.findViewById(R.id.vIfvDownload);
        ViewUtils.gone(vIfvDownload);

        IconFrontView ifvPreset = view.findViewById(R.id.ifvPreset);
        ViewUtils.gone(ifvPreset);

        // The corner badge is hidden here and shown again below only for corner type 1, so a
        // reused row never keeps a badge from an earlier filter.
        ImageView ivRightCorner = view.findViewById(R.id.iv_right_corner);
        ViewUtils.gone(ivRightCorner);

        // Cover images are bundled in the app's assets
        CircleImageView imageView = view.findViewById(R.id.vIvFilterCover);
        // The placeholder drawable shows while the asset loads, and the loaded cover crossfades in
        // over it.
        GlideProxy.withContext(context)
                .url("file:///android_asset/" + effect.getCover())
                .drawableResource(R.drawable.placeholder_stickers_45)
                .setCrossFade(true)
                .intoImageView(imageView);
        view.<BreathImageView>findViewById(R.id.vIvCollect).setVisibleState(false);
        // Both branches set the mask's visibility because the row view is reused for other items
        // and must not keep an earlier selection.
        if (getItem().isChecked()) {
            RoundIconfontTextView roundIconfontTextView = view.findViewById(R.id.vIvCoverMask);
            ViewUtils.visible(roundIconfontTextView);
        } else {
            ViewUtils.gone(view.<RoundIconfontTextView>findViewById(R.id.vIvCoverMask));
        }

        if (effect.getCornerType() == 1){
            ImageView iv_right_corner = view.findViewById(R.id.iv_right_corner);
            ViewUtils.visible(iv_right_corner);
        }
        AnrTracer.end(39109);
    }
}
