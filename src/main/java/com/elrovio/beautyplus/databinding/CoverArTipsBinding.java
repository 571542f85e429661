/*
 * Binds the cover_ar_tips layout to a typed object holding a single stroke text view. The
 * factories either inflate the layout through inflateInternal or wrap an existing view through
 * bind, with the overloads lacking a component argument supplying DataBindingUtil's default
 * component.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.comic.widget.StrokeTextView;

public abstract class CoverArTipsBinding extends ViewDataBinding {
    @NonNull
    public final StrokeTextView strokeText;

    /**
     * The single stroke text view is stored as final, so it stays tied to the tree this binding
     * was created for.
     */
    protected CoverArTipsBinding(Object o, View root, int n, StrokeTextView strokeTextView) {
        super(o, root, n);
        this.strokeText = strokeTextView;
    }

    @NonNull
    public static CoverArTipsBinding createFrom(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the caller adds the returned root to a hierarchy itself.
        return createWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoverArTipsBinding createFromParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z true attaches the new root to viewGroup; false uses viewGroup only to build layout
        // parameters.
        return createFromParentWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverArTipsBinding createFromParentWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        // The cast holds because inflating cover_ar_tips through data binding yields this binding
        // type.
        return (CoverArTipsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cover_ar_tips, viewGroup, z, object);
    }

    @NonNull
    @Deprecated
    public static CoverArTipsBinding createWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (CoverArTipsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cover_ar_tips, null, false, object);
    }

    public static CoverArTipsBinding bindView(@NonNull View root) {
        // root must be the top view of a cover_ar_tips tree; bind only locates existing views and
        // creates none.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverArTipsBinding bindViewWithComponent(@NonNull View root, @Nullable Object object) {
        return (CoverArTipsBinding) ViewDataBinding.bind(object, root, R.layout.cover_ar_tips);
    }
}
