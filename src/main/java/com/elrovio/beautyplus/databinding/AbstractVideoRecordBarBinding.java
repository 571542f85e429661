/*
 * Gives typed access to the views of the cover_camera_video_capture layout, either over an
 * existing view tree or by inflating the layout. A concrete subclass supplies the six views
 * through the protected constructor. The static factories reach that subclass through
 * ViewDataBinding.bind or inflateInternal, keyed by the same layout id, and cast the result.
 * Overloads without a component parameter substitute DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, so only those short deprecated methods name the layout id.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.widget.VideoBreathePointView;
import com.elrovio.widget.PressImageView;

public abstract class AbstractVideoRecordBarBinding extends ViewDataBinding {

    @NonNull
    public final VideoBreathePointView breathePointView;
    @NonNull
    public final PressImageView startButton;
    @NonNull
    public final PressImageView stopButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Space spacer;

    /**
     * Views are matched to fields by position. Swapping the two PressImageView arguments would
     * still compile but would wire the start and stop buttons the wrong way round.
     */
    protected AbstractVideoRecordBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , VideoBreathePointView breathePointView
            , PressImageView startButton
            , PressImageView stopButton
            , FrameLayout container
            , ConstraintLayout rootLayout
            , Space spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breathePointView = breathePointView;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.container = container;
        this.rootLayout = rootLayout;
        this.spacer = spacer;
    }

    public static AbstractVideoRecordBarBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractVideoRecordBarBinding bindViewWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast relies on root coming from cover_camera_video_capture, since the library
        // chooses the binding class from that layout id.
        return (AbstractVideoRecordBarBinding) bind(bindingComponent, root, R.layout.cover_camera_video_capture);
    }

    @NonNull
    public static AbstractVideoRecordBarBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractVideoRecordBarBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent are forwarded unchanged. When attachToParent is true, the
        // inflated tree is added to parent. When parent is non-null but attachToParent is false,
        // parent only supplies the root's layout parameters.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AbstractVideoRecordBarBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (AbstractVideoRecordBarBinding) inflateInternal(inflater, R.layout.cover_camera_video_capture, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AbstractVideoRecordBarBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is not attached anywhere and its layout_
        // attributes stay unresolved until the caller adds it.
        return (AbstractVideoRecordBarBinding) inflateInternal(inflater, R.layout.cover_camera_video_capture, null, false, bindingComponent);
    }
}
