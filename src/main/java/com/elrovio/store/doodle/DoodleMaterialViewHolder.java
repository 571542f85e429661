/*
 * Binds a doodle material to a shop list row. With no payloads it does a full bind: it loads the
 * icon, shows or hides the thumbnail and premium badges, and configures the download button from
 * scratch. A bind that carries payloads only moves the button to the item's current download
 * state, with animation. Both helpers read the bound material through getItem(), and each method
 * wraps its body in AnrTracer enter and exit calls that share one numeric id.
 */
package com.elrovio.store.doodle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemShopDoodleBinding;
import com.elrovio.camera.util.FilterUtils;
import com.elrovio.store.XDownloadButton;
import com.elrovio.studio.DisplayMode;
import com.elrovio.studio.doodle.DoodleMaterial;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.prefs.SubscribePrefs;

import java.util.List;

public final class DoodleMaterialViewHolder extends ItemViewHolder<DoodleMaterial> {

    private final Context context;
    private ItemShopDoodleBinding viewBinding;

    public DoodleMaterialViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_shop_doodle);
        this.context = context;
        // Binds to itemView, which the superclass constructor inflated from item_shop_doodle.
        ItemShopDoodleBinding router = ItemShopDoodleBinding.bindView(itemView);
        this.viewBinding = router;
        // Flushes pending bindings so the views are settled before the first bind.
        router.executePendingBindings();
    }

    private final void updateDownloadButton() {
        AnrTracer.recordEnter(15820);
        Item<DoodleMaterial> item = getItem();
        // A paid type of 0 marks the material as free, so the premium icon is hidden.
        boolean z = item.getData().getPaidType() == 0;
        ImageView imageView = this.viewBinding.premiumIcon;
        imageView.setVisibility(z ? View.GONE : View.VISIBLE);
        XDownloadButton.Executer executer = this.viewBinding.downloadButton.executer().setCornerRadius(20);
        // The label is "Use" when the material is free or the subscription is valid, and "Try"
        // otherwise. Animation is off so a full bind does not animate the label or state change.
        XDownloadButton.Executer buttonExecuter = XDownloadButton.Executer.setText(executer, (z || SubscribePrefs.isSubscriptionValid()) ? "Use" : "Try", ViewUtils.dpToPx(36), 0.0F, 4, null).setAnimate(false);
        Item<DoodleMaterial> item2 = getItem();
        // 1: needs download, 2: downloading, 3: ready
        int i2 = item2.getData().needDownload() ? 1 : getItem().getData().isDownloading() ? 2 : 3;
        // The button starts at the derived state and always targets state 3. For example, a
        // material that needs download starts at 1.
        buttonExecuter.setState(i2).setTargetState(3).apply();
        AnrTracer.recordExit(15820);
    }

    private final void refreshDownloadState() {
        AnrTracer.recordEnter(15819);
        Item<DoodleMaterial> item = getItem();
        // Internal state 1 or download state 1 both count as ready (button state 3). Otherwise an
        // active download shows its progress in state 2, and anything else falls back to state 1.
        if (item.getData().getInternalState() == 1) {
            this.viewBinding.downloadButton.executer().setState(3).setAnimate(true).apply();
        } else {
            Item<DoodleMaterial> item2 = getItem();
            if (item2.getData().getDownloadState() == 1) {
                this.viewBinding.downloadButton.executer().setState(3).setAnimate(true).apply();
            } else {
                Item<DoodleMaterial> item3 = getItem();
                if (item3.getData().isDownloading()) {
                    XDownloadButton.Executer d = this.viewBinding.downloadButton.executer();
                    Item<DoodleMaterial> item4 = getItem();
                    d.setProgress(item4.getData().getDownloadProgress()).setState(2).setAnimate(true).apply();
                } else {
                    this.viewBinding.downloadButton.executer().setState(1).setAnimate(true).apply();
                }
            }
        }
        AnrTracer.recordExit(15819);
    }

    @Override
    public void onBindViewHolder(int position, Item<DoodleMaterial> item, List<Object> payloads) {
        AnrTracer.recordEnter(15818);
        super.onBindViewHolder(position, item, payloads);
        // A null or empty payload list means a full rebind. Any payload only refreshes the
        // download button.
        if (payloads == null ||  payloads.isEmpty()) {

            GlideProxy.withContext(this.context).load(FilterUtils.resolveAssetPath(item.getData().getIcon())).placeholder(R.drawable.placeholder_stickers_45).into(this.viewBinding.groupImage);
            ImageView imageView = this.viewBinding.groupImage;
            // Stores the material id on the image view as its tag.
            imageView.setTag(item.getData().getId());
            ImageView imageView2 = this.viewBinding.thumbnailView;
            // The thumbnail is visible only when the material's colour-edit value equals
            // DisplayMode's editable value.
            ViewUtils2.setVisibleOrGone(imageView2, item.getData().getCanEditColor() == DisplayMode.Companion.getEditableValue());
            updateDownloadButton();
        } else {
            refreshDownloadState();
        }
        AnrTracer.recordExit(15818);
    }

    public final Context getContext() {
        AnrTracer.recordEnter(15821);
        Context context = this.context;
        AnrTracer.recordExit(15821);
        return context;
    }
}
