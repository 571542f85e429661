/*
 * Maps a dialog layout into the nine view fields of StickerGuiderBinding, and on its first binding
 * pass gives the two press-text buttons shape backgrounds. The constructor fills the array with
 * mapBindings, clears the tags on contentLayout and both buttons, and calls invalidateAll to set
 * bit 0 and request a rebind. executeBindings snapshots and clears the flags under the lock before
 * painting. Nothing else is bound, so setVariable stores nothing and onFieldChange reports no
 * change.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;

public class CommonDialogBinding extends StickerGuiderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8140);
        sIncludes = null;
        // Slots 3 to 8 are found by these ids. Slots 0 to 2, the root RelativeLayout and the two
        // PressTextViews, are filled from the layout's binding tags, giving nine slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_common_dialog_b_content, 3);
        sViewsWithIds.put(R.id.iv_common_dialog_b, 4);
        sViewsWithIds.put(R.id.iv_video, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.iv_common_dialog_b_close, 8);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8140);
    }

    public CommonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, not the array order: index 4
        // goes first, while index 0, the root, goes fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.elrovio.widget.VideoPlayView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elrovio.widget.PressTextView) bindings[2]
            , (com.elrovio.widget.PressTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.elrovio.widget.AutoFitTextView) bindings[6]
            );
        this.contentLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8139);
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock keeps an invalidateAll that lands mid-pass for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The first button passes white as its second argument and color_fb5986 after 0.5f.
            // The second button below instead passes color_fb5986 as its second argument, followed
            // by 0.0f and 0. The trailing 20f and four zeros are identical for both.
            BindingAdapters.setShapeBackground(this.firstButton, 0
            , ViewDataBinding.getColorFromResource(this.firstButton, R.color.white)
            , 0.5f, ViewDataBinding.getColorFromResource(this.firstButton, R.color.color_fb5986)
            , 20f
            , 0.0f
            , 0.0f
            , 0.0f
            , 0.0f);
            BindingAdapters.setShapeBackground(this.secondButton, 0
            , ViewDataBinding.getColorFromResource(this.secondButton, R.color.color_fb5986)
            , 0.0f, 0
            , 20f
            , 0.0f
            , 0.0f
            , 0.0f
            , 0.0f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8139);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8135);
        synchronized(this) {
                // Overwrites the flags with 1, the only bit executeBindings checks, so the
                // all-ones initial value never reaches a binding pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(8135);
    }

    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8136);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(8136);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8136);
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8137);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8137);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so there are no observed fields and
        // this always reports no change.
        com.renvozo.library.appcia.anr.AnrTracer.enter(8138);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8138);
        return false;
    }
}
