/*
 * Holds typed references to the eleven views of the layout_mini_linear layout, including press,
 * icon, badge, arrow, progress and two auto-fit text views. Static helpers create the binding by
 * inflating that layout or by binding a view already inflated from it. The helpers without a
 * component argument take the default DataBindingComponent and forward to the deprecated variants.
 * Those variants pass the layout id to ViewDataBinding.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleDownloadProgressView;
import com.elrovio.widget.PressImageView;

public abstract class LayoutMiniLinearBinding extends ViewDataBinding {
    @NonNull
    public final PressImageView pressImageView;
    @NonNull
    public final ImageView leftIconView;
    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final ImageView actionIconView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final CircleDownloadProgressView progressView;
    @NonNull
    public final AutoFitTextView titleView;
    @NonNull
    public final AutoFitTextView subtitleView;

    protected LayoutMiniLinearBinding(
            Object obj,
            View view,
            int i,
            PressImageView pressImageView,
            ImageView leftIconView,
            ImageView rightIconView,
            ImageView actionIconView,
            View dividerView,
            ImageView badgeView,
            ImageView arrowView,
            LinearLayout containerLayout,
            CircleDownloadProgressView progressView,
            AutoFitTextView titleView,
            AutoFitTextView subtitleView
    ) {
        // The int is forwarded unchanged to ViewDataBinding before any view field is set.
        super(obj, view, i);
        // The eleven views are assigned in parameter order. Five arguments share the ImageView
        // type and two share AutoFitTextView, so callers must keep this order: a swap compiles but
        // wires the wrong view.
        this.pressImageView = pressImageView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.actionIconView = actionIconView;
        this.dividerView = dividerView;
        this.badgeView = badgeView;
        this.arrowView = arrowView;
        this.containerLayout = containerLayout;
        this.progressView = progressView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static LayoutMiniLinearBinding inflateInto(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z
    ) {
        // z is passed on as the flag that decides whether the inflated layout is attached to
        // viewGroup; viewGroup may be null.
        return inflateIntoWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMiniLinearBinding inflateIntoWithComponent(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z,
            @Nullable Object obj
    ) {
        // This call, inflateWithComponent and bindViewWithComponent all name layout_mini_linear,
        // so a change of layout resource must be made in all three.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_mini_linear, viewGroup, z, obj);
    }

    @NonNull
    public static LayoutMiniLinearBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMiniLinearBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // to a hierarchy.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_mini_linear, null, false, obj);
    }

    public static LayoutMiniLinearBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMiniLinearBinding bindViewWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the view having been inflated from layout_mini_linear.
        return (LayoutMiniLinearBinding) ViewDataBinding.bind(obj, view, R.layout.layout_mini_linear);
    }
}
