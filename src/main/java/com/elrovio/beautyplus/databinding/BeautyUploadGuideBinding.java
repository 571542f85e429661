/*
 * Binds a layout of five views: a RelativeLayout root and four children found by id, namely a
 * BeautyBlingView, an ImageView, a PressTextView and a RoundTextView. mapBindings fills a
 * five-slot array, and the private constructor casts each slot into the superclass's view fields,
 * with the root becoming the container field. Since there are no variables or observed fields, a
 * rebind only resets the dirty flag that invalidateAll set.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BeautyUploadGuideBinding extends DialogAiBeautyGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42257);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blingView, 1);
        sViewsWithIds.put(R.id.lav_beauty_upload_guide, 2);
        sViewsWithIds.put(R.id.btn_start, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(42257);
    }

    public BeautyUploadGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BeautyUploadGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: slot 3, btn_start, is passed before slot 2, and
        // the root from slot 0 comes fourth.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.BeautyBlingView) bindings[1]
            , (com.elrovio.widget.PressTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elrovio.widget.round.RoundTextView) bindings[4]
            );
        // container is the root view, so this clears the root's tag before setRootTag records this
        // binding on it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42252);
        synchronized(this) {
                // Setting 0x1L marks the binding dirty; hasPendingBindings reports true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(42252);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42253);
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings take to write the
            // flag.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(42253);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(42253);
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42254);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(42254);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42255);
        com.renvozo.library.appcia.anr.AnrTracer.exit(42255);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42256);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(42256);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
