/*
 * Binds the edit page layout: a static table gives each identified view a slot, and the
 * constructor gathers the inflated views into an array by those slots and passes them, cast to
 * their widget types, to the superclass. The water-tips ViewStub is wrapped in a proxy so that its
 * later binding runs from here. A single dirty-flag word records pending work: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it. No variables or observable fields feed
 * the views.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.beauty.WaterMarkImageView;
import com.elrovio.camera.xcamera.widget.CameraSaveLoadingView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressRelativeLayout;
import com.elrovio.widget.PressStrokeTextView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

public class EditPageBinding extends AbstractEditPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll; every access holds this object's monitor.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each start/end pair uses one id and brackets a body; methods that return inside it call
        // end from a finally block.
        AnrTracer.start(13518);
        sIncludes = null;
        // Slot 0 is kept for the root, so ids take slots 1 to 29 and the array size below is 30;
        // for example back_btn is put at 10, so bindings[10] becomes the back-button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_background, 1);
        sViewsWithIds.put(R.id.source_image_view, 2);
        sViewsWithIds.put(R.id.vs_water_tips, 3);
        sViewsWithIds.put(R.id.ai_tips, 4);
        sViewsWithIds.put(R.id.tv_ai_beauty_debug, 5);
        sViewsWithIds.put(R.id.bottomOpt_container, 6);
        sViewsWithIds.put(R.id.cl_bottom_bar, 7);
        sViewsWithIds.put(R.id.saveLoadingView, 8);
        sViewsWithIds.put(R.id.back_container, 9);
        sViewsWithIds.put(R.id.back_btn, 10);
        sViewsWithIds.put(R.id.back_text, 11);
        sViewsWithIds.put(R.id.flare_container, 12);
        sViewsWithIds.put(R.id.rl_flare, 13);
        sViewsWithIds.put(R.id.flare_btn, 14);
        sViewsWithIds.put(R.id.flare_text, 15);
        sViewsWithIds.put(R.id.edit_container, 16);
        sViewsWithIds.put(R.id.edit_btn, 17);
        sViewsWithIds.put(R.id.edit_text, 18);
        sViewsWithIds.put(R.id.share_container, 19);
        sViewsWithIds.put(R.id.share_btn, 20);
        sViewsWithIds.put(R.id.share_text, 21);
        sViewsWithIds.put(R.id.tv_montage_tip_container, 22);
        sViewsWithIds.put(R.id.tv_montage_tip, 23);
        sViewsWithIds.put(R.id.start_ai_beauty, 24);
        sViewsWithIds.put(R.id.ai_beauty_text, 25);
        sViewsWithIds.put(R.id.imageView2, 26);
        sViewsWithIds.put(R.id.ll_ai_beauty_tips, 27);
        sViewsWithIds.put(R.id.tv_ai_beauty_tips, 28);
        sViewsWithIds.put(R.id.clickBarrier, 29);
        AnrTracer.end(13518);
    }

    public EditPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array using sViewsWithIds; sIncludes
        // is null, so no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));

    }
    private EditPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, and each cast fails with
        // ClassCastException if the layout holds another widget type at that id; slot 0 is the
        // root RelativeLayout and slot 3 the ViewStub.
        super(bindingComponent, root, 0
                , (TextView) bindings[25]
                , (TextView) bindings[4]
                , (IconFrontView) bindings[10]
                , (RelativeLayout) bindings[9]
                , (PressStrokeTextView) bindings[11]
                , (RatioRelativeLayout) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (View) bindings[29]
                , (IconFrontView) bindings[17]
                , (RelativeLayout) bindings[16]
                , (PressStrokeTextView) bindings[18]
                , (FrameLayout) bindings[1]
                , (IconFrontView) bindings[14]
                , (RelativeLayout) bindings[12]
                , (PressStrokeTextView) bindings[15]
                , (ImageView) bindings[26]
                , (LinearLayout) bindings[27]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[13]
                , (CameraSaveLoadingView) bindings[8]
                , (IconFrontView) bindings[20]
                , (RelativeLayout) bindings[19]
                , (PressStrokeTextView) bindings[21]
                , (WaterMarkImageView) bindings[2]
                , (PressRelativeLayout) bindings[24]
                , (TextView) bindings[5]
                , (TextView) bindings[28]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[22]
                , new ViewStubProxy((ViewStub) bindings[3])
        );
        // setRootTag ties this binding to the root, and invalidateAll runs last so every field is
        // set before a rebind is requested.
        this.rootView.setTag(null);
        // Makes a binding created when the stub inflates belong to this binding.
        this.waterTipsStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.start(13513);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(13513);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.start(13514);
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.end(13514);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.start(13515);
            // No variables exist, yet every id is reported as accepted and the value is dropped.
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.end(13515);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.start(13516);
        AnrTracer.end(13516);
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.start(13517);
        synchronized (this) {
            // Clearing first means an invalidateAll arriving during the rest of this method leaves
            // a fresh pending mark.
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub inflates; after that its pending bindings run with
        // this one's.
        if (waterTipsStub.getBinding() != null) {
            executeBindingsOn(waterTipsStub.getBinding());
        }
        AnrTracer.end(13517);
    }

}
