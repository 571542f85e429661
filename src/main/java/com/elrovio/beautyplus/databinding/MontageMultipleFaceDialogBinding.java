/*
 * Binds the dialog_montage_multiple_face layout to a typed object holding a close button, a
 * preview image, a face-selection view and a title text. Each factory ends in inflateInternal,
 * which builds a new tree, or in bind, which wraps an existing one, and the overloads without a
 * component argument forward DataBindingUtil's default component. The fields are final and set
 * once in the constructor, so every reference points into the single tree this binding was made
 * for.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.makeup.widget.MakeupMultipleFaceSelectView;

/**
 * Abstract, so instances come only from the static factories, which return the concrete subclass
 * the data binding runtime maps to dialog_montage_multiple_face.
 */
public abstract class MontageMultipleFaceDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final MakeupMultipleFaceSelectView faceSelectView;
    @NonNull
    public final TextView titleText;

    /**
     * Each parameter has a distinct type, so a subclass passing views out of order fails to
     * compile rather than mixing up fields.
     */
    protected MontageMultipleFaceDialogBinding(Object o, View root, int n, ImageButton imageButton, ImageView imageView, MakeupMultipleFaceSelectView makeupMultipleFaceSelectView, TextView textView) {
        super(o, root, n);
        this.closeButton = imageButton;
        this.previewImage = imageView;
        this.faceSelectView = makeupMultipleFaceSelectView;
        this.titleText = textView;
    }

    @NonNull
    public static MontageMultipleFaceDialogBinding createFrom(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent or attach, so the caller must place the root, for example as a
        // dialog's content view.
        return createWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MontageMultipleFaceDialogBinding createFromParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true the root joins viewGroup at once; with z false, viewGroup only supplies
        // layout parameters.
        return createFromParentWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MontageMultipleFaceDialogBinding createFromParentWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        // The cast holds because inflating dialog_montage_multiple_face through data binding
        // yields this binding type.
        return (MontageMultipleFaceDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_montage_multiple_face, viewGroup, z, object);
    }

    @NonNull
    @Deprecated
    public static MontageMultipleFaceDialogBinding createWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (MontageMultipleFaceDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_montage_multiple_face, null, false, object);
    }

    public static MontageMultipleFaceDialogBinding bindView(@NonNull View root) {
        // root must be the top view of a dialog_montage_multiple_face tree; bind only looks up
        // views already present.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MontageMultipleFaceDialogBinding bindViewWithComponent(@NonNull View root, @Nullable Object object) {
        return (MontageMultipleFaceDialogBinding) ViewDataBinding.bind(object, root, R.layout.dialog_montage_multiple_face);
    }
}
