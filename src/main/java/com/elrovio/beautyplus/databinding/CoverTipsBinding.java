/*
 * Gives typed access to five views of the cover_tips layout, with static helpers that either
 * inflate that layout or bind an already-inflated view of it. Each helper without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its component-taking counterpart, and
 * those counterparts are the only code that names R.layout.cover_tips.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.widget.round.RoundFrameLayout;

/**
 * Abstract binding for cover_tips: its views under the names of their ids. All fields are final
 * and are set by the constructor.
 */
public abstract class CoverTipsBinding extends ViewDataBinding {
    @NonNull
    public final RoundFrameLayout flColor;
    @NonNull
    public final RelativeLayout rlFloating;
    @NonNull
    public final StrokeTextView tvFloating;
    @NonNull
    public final StrokeTextView tvFloatingSub;
    @NonNull
    public final StrokeTextView tvTips;
    /**
     * The three text views (tv_floating, tv_floating_sub, tv_tips) share a type, so the subclass has to pass them in
     * the declared order. A swap compiles but shows text in the wrong place.
     */
    protected CoverTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundFrameLayout roundFrame, RelativeLayout containerLayout,
            StrokeTextView strokeTitle, StrokeTextView strokeSubtitle, StrokeTextView strokeNote) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names differ from field names, and the match is by position: roundFrame goes
        // to flColor, containerLayout to rlFloating, strokeTitle to tvFloating, strokeSubtitle to
        // tvFloatingSub and strokeNote to tvTips.
        this.flColor = roundFrame;
        this.rlFloating = containerLayout;
        this.tvFloating = strokeTitle;
        this.tvFloatingSub = strokeSubtitle;
        this.tvTips = strokeNote;
    }

    /**
     * With attachToRoot false the view comes back unattached, and root, if not null, still
     * supplies its layout params; with true the view is added to root.
     */
    @NonNull
    public static CoverTipsBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoverTipsBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CoverTipsBinding>inflateInternal(inflater, R.layout.cover_tips, root, attachToRoot, component);
    }

    @NonNull
    public static CoverTipsBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateWithRoot(inflater, null, false): there is no parent, so the caller
        // must add the returned root view to a container itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoverTipsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CoverTipsBinding)inflateInternal(inflater, R.layout.cover_tips, null, false, component);
    }

    /**
     * Wraps an existing view rather than inflating one; the view should be the root of an inflated
     * cover_tips layout.
     */
    public static CoverTipsBinding bindDefault(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverTipsBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (CoverTipsBinding)bind(component, view, R.layout.cover_tips);
    }

}
