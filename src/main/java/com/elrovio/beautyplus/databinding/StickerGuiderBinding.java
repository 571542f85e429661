/*
 * Gives typed access to the nine views of the sticker_guider_layout layout. These are an icon and
 * a background image, a video player, a card, a content container, two pressable text buttons, a
 * plain label and an auto-fitting caption. An instance comes either from inflating that layout or
 * from wrapping a view already inflated from it. Each overload without a component looks up
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload hands
 * the one layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the
 * result.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.VideoPlayView;

public abstract class StickerGuiderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final VideoPlayView videoView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final PressTextView firstButton;

    @NonNull
    public final PressTextView secondButton;

    @NonNull
    public final TextView label;

    @NonNull
    public final AutoFitTextView captionText;

    /**
     * The view arguments arrive in a fixed order matching the fields; swapping two of the same
     * type, such as the two PressTextView buttons, would compile but wire the wrong views.
     */
    protected StickerGuiderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, ImageView backgroundImage, VideoPlayView videoView,
        CardView cardView, RelativeLayout contentLayout, PressTextView firstButton,
        PressTextView secondButton, TextView label, AutoFitTextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.backgroundImage = backgroundImage;
        this.videoView = videoView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.label = label;
        this.captionText = captionText;
    }

    @NonNull
    public static StickerGuiderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false through the component overload, so the caller
        // is responsible for placing the returned root into the hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StickerGuiderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Only fills in the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StickerGuiderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (StickerGuiderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sticker_guider_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StickerGuiderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with root fixed to null and attachToRoot to false.
        return (StickerGuiderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sticker_guider_layout, null, false, component);
    }

    public static StickerGuiderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerGuiderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view that is already laid out from sticker_guider_layout, so no inflation
        // happens here.
        return (StickerGuiderBinding)bind(component, view, R.layout.sticker_guider_layout);
    }
}
