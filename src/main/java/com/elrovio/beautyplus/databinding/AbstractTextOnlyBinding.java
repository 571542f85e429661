/*
 * Gives typed access to the one message TextView of the cover_no_support_video layout, and offers
 * static factories that either attach to a view tree already inflated from that layout or inflate
 * it. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.cover_no_support_video, then casts the concrete binding that the library returns. The
 * overloads without a component argument only add DataBindingUtil.getDefaultComponent() before
 * they delegate to the deprecated overloads that take one.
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

public abstract class AbstractTextOnlyBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    /**
     * Only a subclass can call this, and it passes the view it found, so messageText is fixed for
     * the binding's lifetime.
     */
    protected AbstractTextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    public static AbstractTextOnlyBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractTextOnlyBinding bindViewWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // root must be the root of a tree inflated from this layout, because the library picks the
        // concrete binding by this layout id.
        return (AbstractTextOnlyBinding) bind(bindingComponent, root, R.layout.cover_no_support_video);
    }

    @NonNull
    public static AbstractTextOnlyBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractTextOnlyBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractTextOnlyBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (AbstractTextOnlyBinding) inflateInternal(inflater, R.layout.cover_no_support_video, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AbstractTextOnlyBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the returned root is detached and has no
        // parent to resolve its layout_ attributes against, so the caller must add it to a
        // container.
        return (AbstractTextOnlyBinding) inflateInternal(inflater, R.layout.cover_no_support_video, null, false, bindingComponent);
    }
}
