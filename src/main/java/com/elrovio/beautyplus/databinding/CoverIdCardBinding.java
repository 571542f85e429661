/*
 * Binds the cover_id_card layout to a typed object exposing eleven views: a frame root, five icon
 * views, a camera capture view, a circular image, a preview image, a controls container and a
 * divider. Each factory ends in inflateInternal, which inflates the layout fresh, or in bind,
 * which wraps a tree already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component to the component-taking ones. All fields are final and set
 * once in the constructor, so the binding refers to one tree for its whole life.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.widget.CameraCaptureView;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.IconFrontView;

/**
 * Abstract, so the static factories supply the concrete subclass that the data binding runtime
 * picks for cover_id_card.
 */
public abstract class CoverIdCardBinding extends ViewDataBinding {

    @NonNull
    public final IconFrontView leftIconView;
    @NonNull
    public final IconFrontView rightIconView;
    @NonNull
    public final RelativeLayout controlsContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final IconFrontView frontIconView;
    @NonNull
    public final IconFrontView backIconView;
    @NonNull
    public final CameraCaptureView cameraCaptureView;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final IconFrontView closeIconView;

    /**
     * The five IconFrontView parameters share one type, so only their position decides the field:
     * the first becomes frontIconView, then backIconView, closeIconView, leftIconView and
     * rightIconView. Changing this order would swap icons silently, since the compiler cannot tell
     * them apart.
     */
    protected CoverIdCardBinding(Object o, View root, int n, FrameLayout frameLayout, IconFrontView iconFrontView, IconFrontView iconFrontView2, CameraCaptureView cameraCaptureView, CircleImageView circleImageView, ImageView imageView, IconFrontView iconFrontView3, IconFrontView iconFrontView4, IconFrontView iconFrontView5, RelativeLayout relativeLayout, View view) {
        // n goes to ViewDataBinding unchanged; this class does not use it.
        super(o, root, n);
        this.rootContainer = frameLayout;
        this.frontIconView = iconFrontView;
        this.backIconView = iconFrontView2;
        this.cameraCaptureView = cameraCaptureView;
        this.avatarImage = circleImageView;
        this.previewImage = imageView;
        this.closeIconView = iconFrontView3;
        this.leftIconView = iconFrontView4;
        this.rightIconView = iconFrontView5;
        this.controlsContainer = relativeLayout;
        this.divider = view;
    }

    @NonNull
    public static CoverIdCardBinding createFrom(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the root has default layout parameters
        // until the caller adds it.
        return createWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoverIdCardBinding createFromParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true the root is attached to viewGroup at once; when false, viewGroup only
        // shapes layout parameters.
        return createFromParentWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoverIdCardBinding createFromParentWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        // The cast holds because inflating cover_id_card through data binding yields this binding
        // type.
        return (CoverIdCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cover_id_card, viewGroup, z, object);
    }

    @NonNull
    @Deprecated
    public static CoverIdCardBinding createWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (CoverIdCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.cover_id_card, null, false, object);
    }

    public static CoverIdCardBinding bindView(@NonNull View root) {
        // root must be the top view of a cover_id_card tree, as the cast in bindViewWithComponent
        // expects.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoverIdCardBinding bindViewWithComponent(@NonNull View root, @Nullable Object object) {
        return (CoverIdCardBinding) ViewDataBinding.bind(object, root, R.layout.cover_id_card);
    }
}
