/*
 * Holds typed references to the five views of the activity_crop_photo layout and creates them
 * either by inflating that layout or by wrapping a view that already holds it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind,
 * both with R.layout.activity_crop_photo. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the binding component. The class is abstract, so every
 * object these methods return is an instance of a concrete subclass that calls the protected
 * constructor.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautymain.widget.EditCropView;
import com.elrovio.beautyplus.R;

public abstract class ActivityCropPhotoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final EditCropView cropView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton doneButton;

    @NonNull
    public final View divider;

    /**
     * The first three arguments go unchanged to ViewDataBinding. _localFieldCount is the number of
     * observable fields the binding tracks. The remaining arguments are stored one-to-one in the
     * final view fields.
     */
    protected ActivityCropPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout container, EditCropView cropView, ImageButton backButton,
            ImageButton doneButton, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cropView = cropView;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.divider = divider;
    }

    @NonNull
    public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the two-argument overload, which passes a null root and
        // attachToRoot false. The caller must therefore add getRoot() to a hierarchy itself.
        return ActivityCropPhotoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters for the new view.
        return ActivityCropPhotoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path reaches this call with the crop-photo layout id.
        return ViewDataBinding.<ActivityCropPhotoBinding>inflateInternal(inflater, R.layout.activity_crop_photo, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCropPhotoBinding>inflateInternal(inflater, R.layout.activity_crop_photo, null, false, bindingComponent);
    }

    /**
     * Builds the binding around an existing view instead of inflating a new one. The view is
     * expected to be the root of activity_crop_photo.
     */
    public static ActivityCropPhotoBinding bind(@NonNull View view) {
        return ActivityCropPhotoBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCropPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows ViewDataBinding.bind's result to this class's declared return type.
        return (ActivityCropPhotoBinding)ViewDataBinding.<ActivityCropPhotoBinding>bind(bindingComponent, view, R.layout.activity_crop_photo);
    }
}
