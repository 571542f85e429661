/*
 * Wraps the layout_ar_seek_new layout: a check box, two images, two plain views, a Space, a
 * StrokeTextView and an XSeekBar. Each of these is held in a final field set by the protected
 * constructor. Callers use bind for a view that is already inflated, or inflate to create a new
 * one. Every overload ends in ViewDataBinding with the same layout id, and the result is cast to
 * this abstract type.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.widget.XSeekBar;

public abstract class ArSeekNewBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imageStart;

    @NonNull
    public final ImageView imageEnd;

    @NonNull
    public final View viewTop;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final Space spacer;

    @NonNull
    public final StrokeTextView strokeText;

    @NonNull
    public final XSeekBar seekBar;

    /**
     * The superclass registers the root and the number of observed fields before the view fields
     * are assigned, in parameter order.
     */
    protected ArSeekNewBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView imageStart, ImageView imageEnd, View viewTop, View viewBottom, Space spacer, StrokeTextView strokeText, XSeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        this.spacer = spacer;
        this.strokeText = strokeText;
        this.seekBar = seekBar;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent(), so this call behaves like the deprecated
     * two-argument bind with the app-wide component.
     */
    public static ArSeekNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArSeekNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ArSeekNewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_ar_seek_new);
    }

    @NonNull
    public static ArSeekNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned object is the binding for the inflated layout, whatever attachToRoot is. Root
     * only decides the parent and the layout parameters.
     */
    @NonNull
    public static ArSeekNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArSeekNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ArSeekNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ar_seek_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ArSeekNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument inflate with a null root and attachToRoot false, so the caller
        // must attach the returned root view.
        return (ArSeekNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ar_seek_new, null, false, bindingComponent);
    }
}
