/*
 * Holds typed references to the five views of the item_shop_doodle layout. Static helpers create
 * such a binding either by inflating the layout or by binding a view already inflated from it.
 * Each non-deprecated helper passes the default DataBindingComponent to its deprecated
 * counterpart, which takes the component explicitly and hands the layout id to ViewDataBinding.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.store.XDownloadButton;
import com.elrovio.widget.CircleImageView;

public abstract class ItemShopDoodleBinding extends ViewDataBinding {
    @NonNull
    public final View doodleView;
    @NonNull
    public final CircleImageView groupImage;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final ImageView premiumIcon;
    @NonNull
    public final XDownloadButton downloadButton;

    protected ItemShopDoodleBinding(
            Object obj,
            View view,
            int i,
            View doodleView,
            CircleImageView groupImage,
            ImageView thumbnailView,
            ImageView premiumIcon,
            XDownloadButton downloadButton
    ) {
        // The int is forwarded unchanged to ViewDataBinding; each view field is final and assigned
        // only here.
        super(obj, view, i);
        this.doodleView = doodleView;
        this.groupImage = groupImage;
        this.thumbnailView = thumbnailView;
        this.premiumIcon = premiumIcon;
        this.downloadButton = downloadButton;
    }

    @NonNull
    public static ItemShopDoodleBinding inflateInto(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z
    ) {
        // z is passed on as the flag that decides whether the inflated layout is attached to
        // viewGroup.
        return inflateIntoWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopDoodleBinding inflateIntoWithComponent(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z,
            @Nullable Object obj
    ) {
        // Every inflate path ends here or in inflateWithComponent, with the same layout id, so
        // changing the layout resource means changing it in both places and in
        // bindViewWithComponent.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_shop_doodle, viewGroup, z, obj);
    }

    @NonNull
    public static ItemShopDoodleBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopDoodleBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_shop_doodle, null, false, obj);
    }

    public static ItemShopDoodleBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopDoodleBinding bindViewWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the view having been inflated from item_shop_doodle; views from any
        // other layout are not meant for this binding.
        return (ItemShopDoodleBinding) ViewDataBinding.bind(obj, view, R.layout.item_shop_doodle);
    }
}
