/*
 * Holds typed references to the twelve views of the cover_ai_beauty_loading layout. These are a
 * close image, title and message texts, a Lottie animation, an ad container with a NativeAdView,
 * an action PressTextView and five loading text views. The class is built by inflating that layout
 * or by binding a view already inflated from it. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal and both bind overloads into ViewDataBinding.bind, each with
 * R.layout.cover_ai_beauty_loading. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, what these factories
 * return is always an instance of a concrete subclass that uses the protected constructor.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrovio.beautymain.widget.AlphaImageView;
import com.elrovio.beautyplus.R;
import com.elrovio.widget.PressTextView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;

public abstract class CoverAiBeautyLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadingText1;

    @NonNull
    public final TextView loadingText2;

    @NonNull
    public final TextView loadingText3;

    @NonNull
    public final TextView loadingText4;

    @NonNull
    public final TextView loadingText5;

    @NonNull
    public final AlphaImageView closeImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final NativeAdView nativeAdView;

    @NonNull
    public final PressTextView actionButton;

    /**
     * The parameter order differs from the field declaration order. The five loading texts come
     * last here but are declared first above. Callers must follow this parameter list, because
     * swapping two TextView arguments would compile yet wire the wrong views.
     */
    protected CoverAiBeautyLoadingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AlphaImageView closeImage, TextView titleText,
            LottieAnimationView loadingAnimation, TextView messageText,
            RelativeLayout adContainer, NativeAdView nativeAdView, PressTextView actionButton,
            TextView loadingText1, TextView loadingText2, TextView loadingText3,
            TextView loadingText4, TextView loadingText5) {
        // Component, root and local field count go to ViewDataBinding. Each remaining argument is
        // assigned once to its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.loadingAnimation = loadingAnimation;
        this.messageText = messageText;
        this.adContainer = adContainer;
        this.nativeAdView = nativeAdView;
        this.actionButton = actionButton;
        this.loadingText1 = loadingText1;
        this.loadingText2 = loadingText2;
        this.loadingText3 = loadingText3;
        this.loadingText4 = loadingText4;
        this.loadingText5 = loadingText5;
    }

    @NonNull
    public static CoverAiBeautyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload with a null parent and attachToRoot false. The
        // caller is responsible for attaching getRoot().
        return CoverAiBeautyLoadingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoverAiBeautyLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the inflated view is added to root. Otherwise root, when
        // present, only supplies layout parameters.
        return CoverAiBeautyLoadingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoverAiBeautyLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Common inflation path when a parent is supplied.
        return ViewDataBinding.<CoverAiBeautyLoadingBinding>inflateInternal(inflater, R.layout.cover_ai_beauty_loading, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CoverAiBeautyLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Common inflation path without a parent. Root is fixed to null and attachToRoot to false.
        return ViewDataBinding.<CoverAiBeautyLoadingBinding>inflateInternal(inflater, R.layout.cover_ai_beauty_loading, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from cover_ai_beauty_loading instead of inflating another
     * copy.
     */
    public static CoverAiBeautyLoadingBinding bind(@NonNull View view) {
        return CoverAiBeautyLoadingBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverAiBeautyLoadingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Narrows the general binding returned by ViewDataBinding.bind to this class.
        return (CoverAiBeautyLoadingBinding)ViewDataBinding.<CoverAiBeautyLoadingBinding>bind(bindingComponent, view, R.layout.cover_ai_beauty_loading);
    }
}
