/*
 * Binds the item_sticker_author_layout layout, whose only bound view is one TextView, to a single
 * final field set in the protected constructor. Instances come only from bind, for a view that is
 * already inflated, or inflate, for a new view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding with
 * this layout id and cast.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StickerAuthorLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView authorText;

    /**
     * ViewDataBinding takes the component, root and observed-field count before authorText is
     * stored.
     */
    protected StickerAuthorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorText = authorText;
    }

    /**
     * The view should be the root of item_sticker_author_layout, since the lookup uses that layout
     * id.
     */
    public static StickerAuthorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerAuthorLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (StickerAuthorLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_sticker_author_layout);
    }

    @NonNull
    public static StickerAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot false supplies layout parameters only. The caller attaches
     * the view.
     */
    @NonNull
    public static StickerAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StickerAuthorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker_author_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static StickerAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the view has no container parameters
        // yet.
        return (StickerAuthorLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker_author_layout, null, false, bindingComponent);
    }
}
