/*
 * Shows one Giphy media item as a GIF in a list row. bind resets the row to a loading state, then
 * asks Glide through GlideProxy for the fixed-height GIF URL. When the image is ready, the
 * listener shows it, sets the loaded flag, and notifies the media-select listener if the adapter
 * is an ArMaterialMediaSelectView. The loaded flag is shared by bind, the listener and
 * shouldInterceptClick, so clicks are intercepted until the current item's image is ready.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.armaterial.ArMaterialMediaSelectView;
import com.elrovio.beautyplus.databinding.ItemArGiphyMaterialBinding;
import com.elrovio.util.GlideProxy;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.giphy.sdk.core.models.Media;

import java.util.List;

public class GiphyMediaViewHolder extends ItemViewHolder<Media> {
    /**
     * The binding is created from itemView when the holder is built, so it stays tied to this row
     * across every later bind.
     */
    private ItemArGiphyMaterialBinding binding = ((ItemArGiphyMaterialBinding) DataBindingUtil.bind(this.itemView));
    /**
     * Reset to false on every bind, so a recycled row does not stop intercepting clicks while only
     * a previous item's image has loaded.
     */
    private boolean loaded = false;

    public GiphyMediaViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_ar_giphy_material);
    }

    @Override
    public void bind(int position, Item<Media> item, List<Object> payloads) {
        super.bind(position, item, payloads);
        // The loading view is shown and the image hidden until Glide reports the GIF ready;
        // INVISIBLE keeps the image view's layout size.
        this.binding.loadingView.setVisibility(View.VISIBLE);
        this.binding.imageView.setVisibility(View.INVISIBLE);
        this.loaded = false;
        Log.e("onBindViewHolder", item.getData().getImages().getFixedHeight() + "");
        // The context is cast to Activity, so this holder must be built with an Activity context
        // or the cast throws.
        GlideProxy.withActivity((Activity) this.context).load(item.getData().getImages().getFixedHeight().getGifUrl()).listener(new RequestListener<Drawable>() {
            // Once the GIF is shown, report the media to the adapter's listener and hide the loading view.
            public boolean handleResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ArMaterialMediaSelectView.OnMediaSelectListener selectListener;
                ItemAdapter adapter = GiphyMediaViewHolder.this.getAdapter2();
                if (adapter instanceof ArMaterialMediaSelectView) {
                    selectListener = ((ArMaterialMediaSelectView) adapter).getListener();
                    if (selectListener != null) {
                        selectListener.onMediaSelected(item.getData());
                    }
                }
                GiphyMediaViewHolder.this.binding.loadingView.setVisibility(View.GONE);
                GiphyMediaViewHolder.this.binding.imageView.setVisibility(View.VISIBLE);
                GiphyMediaViewHolder.this.loaded = true;
                // Returning false lets Glide go on to set the drawable into imageView itself.
                return false;
            }

            @Override
            public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // On failure nothing changes: the loading view stays and loaded stays false, while
                // returning false lets Glide apply its normal failure handling on the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return handleResourceReady(resource, model, target, dataSource, isFirstResource);
            }
        }).into(this.binding.imageView);
    }

    // Clicks are intercepted until the GIF has finished loading.
    @Override
    protected boolean shouldInterceptClick(int position, Item<Media> item) {
        return !this.loaded;
    }
}
