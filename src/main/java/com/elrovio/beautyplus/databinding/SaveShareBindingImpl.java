/*
 * Binds a save-and-share screen layout of 25 views, all found by id except the root, to the fields
 * of CameraConfirmBinding. The static block maps 24 ids to slots 1 to 24, and the private
 * constructor casts each slot to its field type in the order the base constructor expects. The
 * story share tip is held as a view stub proxy. The flag methods keep a one-bit dirty state, and
 * executeBindings also runs the stub's binding once the stub has been inflated.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class SaveShareBindingImpl extends CameraConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AnrTracer.enter(17350);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are positions in the mapBindings array, not field order; the
        // constructor below reads them in a different order, taking slot 6 first.
        sViewsWithIds.put(R.id.rl_relative, 1);
        sViewsWithIds.put(R.id.fl_container, 2);
        sViewsWithIds.put(R.id.rl_camera_beauty_bottom_container, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.back_btn, 6);
        sViewsWithIds.put(R.id.back_text, 7);
        sViewsWithIds.put(R.id.rl_gif, 8);
        sViewsWithIds.put(R.id.pb_loading, 9);
        sViewsWithIds.put(R.id.gif_btn, 10);
        sViewsWithIds.put(R.id.gif_text, 11);
        sViewsWithIds.put(R.id.btn_save_and_back, 12);
        sViewsWithIds.put(R.id.btn_sound, 13);
        sViewsWithIds.put(R.id.sound_btn, 14);
        sViewsWithIds.put(R.id.sound_text, 15);
        sViewsWithIds.put(R.id.btn_save_and_share, 16);
        sViewsWithIds.put(R.id.share_btn, 17);
        sViewsWithIds.put(R.id.share_text, 18);
        sViewsWithIds.put(R.id.vs_story_share_tip, 19);
        sViewsWithIds.put(R.id.ll_paid_filter, 20);
        sViewsWithIds.put(R.id.tv_paid_filter, 21);
        sViewsWithIds.put(R.id.share_mask, 22);
        sViewsWithIds.put(R.id.fragment_save_share, 23);
        sViewsWithIds.put(R.id.tv_tip, 24);
        AnrTracer.exit(17350);
    }

    public SaveShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 passed here is one more than the highest slot above, 24, so slot 24 fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SaveShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[6]
            , (com.elrovio.widget.PressStrokeTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.elrovio.camera.xcamera.widget.CameraSaveLoadingView) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[23]
            , (com.elrovio.widget.IconFrontView) bindings[10]
            , (com.elrovio.widget.PressStrokeTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elrovio.widget.IconFrontView) bindings[17]
            , (android.view.View) bindings[22]
            , (com.elrovio.widget.PressStrokeTextView) bindings[18]
            , (com.elrovio.widget.IconFrontView) bindings[14]
            , (com.elrovio.widget.PressStrokeTextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (com.elrovio.comic.widget.StrokeTextView) bindings[24]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            );
        this.mboundView0.setTag(null);
        // Ties any layout inflated from the stub to this binding, so its child binding can be
        // reached through getBinding.
        this.vsStoryShareTip.setContainingBinding(this);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, replacing the all-ones initial flags once every
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(17345);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(17345);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(17346);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(17346);
                return true;
            }
        }
        AnrTracer.exit(17346);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(17347);
        AnrTracer.exit(17347);
        // There are no variables, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(17348);
        AnrTracer.exit(17348);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(17349);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so before that this pass only clears
        // the flags; after inflation the child binding is executed in the same pass.
        if (vsStoryShareTip.getBinding() != null) {
            executeBindingsOn(vsStoryShareTip.getBinding());
        }
        AnrTracer.exit(17349);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
