/*
 * Holds typed references to the views of the share_new_fragment layout and offers static factories
 * that build them. The layout has a top bar, a close button, preview controls, a native ad view
 * and a content frame. It also has a RecyclerView, several share-target layouts, a bottom bar,
 * title and hint text, and two nested bindings for an included layout. Every inflateView overload
 * ends in ViewDataBinding.inflateInternal with the share_new_fragment id, and both bindView
 * overloads end in bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * A concrete subclass passes all 21 references to the protected constructor, which stores each one
 * once in a final field.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

/**
 * Abstract, so callers obtain an instance only through the static factories, which cast whatever
 * inflateInternal or bind returns for this layout id.
 */
public abstract class ShareNewFragmentBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    /**
     * Declared as NativeAdView from the ad library rather than as a platform view.
     */
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final com.elrovio.widget.PressImageView previewButton;
    @NonNull
    public final ImageView previewIcon;

    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final com.elrovio.widget.PressImageView closeButton;
    @NonNull
    public final com.elrovio.widget.PressTextView weChatText;
    @NonNull
    public final com.elrovio.widget.PressTextView moreText;
    @NonNull
    public final RelativeLayout weiboLayout;
    @NonNull
    public final RelativeLayout qqLayout;
    @NonNull
    public final RelativeLayout saveLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Unlike the other fields, this and itemSecond are bindings of an included layout, not views.
     * The views inside an included layout are reached through these nested bindings.
     */
    @NonNull
    public final ViewProcessShareLinkBinding itemFirst;
    @NonNull
    public final ViewProcessShareLinkBinding itemSecond;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;


    /**
     * The subclass has to pass the views in exactly this parameter order. Two arguments of the
     * same type, such as the five RelativeLayouts, could be swapped without any compile error.
     */
    protected ShareNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , NativeAdView adView
        , FrameLayout frameContainer
        , FrameLayout contentFrame
        , ImageView shareIcon
        , PressImageView previewButton
        , ImageView previewIcon
        , RelativeLayout topBar
        , LinearLayout bottomBar
        , PressImageView closeButton
        , PressTextView weChatText
        , PressTextView moreText
        , RelativeLayout weiboLayout
        , RelativeLayout qqLayout
        , RelativeLayout saveLayout
        , RecyclerView recyclerView
        , ViewProcessShareLinkBinding itemFirst
        , ViewProcessShareLinkBinding itemSecond
        , RelativeLayout bottomLayout
        , TextView titleText
        , TextView hintText
    ) {
        // _localFieldCount goes unchanged to ViewDataBinding. The assignments below then fix every
        // field for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.adView = adView;
        this.frameContainer = frameContainer;
        this.contentFrame = contentFrame;
        this.shareIcon = shareIcon;
        this.previewButton = previewButton;
        this.previewIcon = previewIcon;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.closeButton = closeButton;
        this.weChatText = weChatText;
        this.moreText = moreText;
        this.weiboLayout = weiboLayout;
        this.qqLayout = qqLayout;
        this.saveLayout = saveLayout;
        this.recyclerView = recyclerView;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    /** Inflates ShareNewFragmentBinding. */
    @NonNull
    public static ShareNewFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates ShareNewFragmentBinding. */
    @NonNull
    public static ShareNewFragmentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root is attached to root only when attachToRoot is true, and root may be null.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates ShareNewFragmentBinding. */
    @Deprecated
    @NonNull
    public static ShareNewFragmentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Each inflateView path arrives here or at the next overload, and both use the
        // share_new_fragment layout id.
        return (ShareNewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_new_fragment, root, attachToRoot, bindingComponent);
    }
    /** Inflates ShareNewFragmentBinding. */
    @Deprecated
    @NonNull
    public static ShareNewFragmentBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned tree is not attached and
        // its root gets no layout params from a parent.
        return (ShareNewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_new_fragment, null, false, bindingComponent);
    }

    /** Bind ShareNewFragmentBinding instance to the specified {@link android.view.View}. */
    public static ShareNewFragmentBinding bindView(@NonNull View view) {
        // Uses the default component, like the inflateView overloads that take no component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /** Bind ShareNewFragmentBinding instance to the specified {@link android.view.View}. */
    @Deprecated
    public static ShareNewFragmentBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view was inflated from share_new_fragment, because bind picks
        // the binding class from that layout id.
        return (ShareNewFragmentBinding)bind(bindingComponent, view, R.layout.share_new_fragment);
    }
}
