/*
 * Binds the shortcut guide layout across thirteen slots. The root RelativeLayout is slot 0 and is
 * passed to ShortcutBinding instead of being kept in a field here. There is only one dirty bit:
 * the constructor's invalidateAll sets it, and the next executeBindings applies an 8.0f corner
 * radius to cornerLayout and clears the bit. setVariable and onFieldChange keep no state, so
 * within this class invalidateAll is the only thing that sets the bit again.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ShortcutGuideBindingImpl extends ShortcutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(9375);
        sViewsWithIds = new SparseIntArray();
        // Slot 1, cornerLayout, has no id entry and is found by its binding tag. Slots 2 to 12
        // come from this table, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_shortcut_guide_close, 2);
        sViewsWithIds.put(R.id.ctl_shortcut_guide, 3);
        sViewsWithIds.put(R.id.tv_shortcut_guide_title, 4);
        sViewsWithIds.put(R.id.iv_shortcut_guide_icon, 5);
        sViewsWithIds.put(R.id.tv_shortcut_guide_no_ads, 6);
        sViewsWithIds.put(R.id.tv_shortcut_guide_no_ads_explain, 7);
        sViewsWithIds.put(R.id.iv_shortcut_guide_no_ads, 8);
        sViewsWithIds.put(R.id.tv_shortcut_guide_quick_find, 9);
        sViewsWithIds.put(R.id.tv_shortcut_guide_quick_find_explain, 10);
        sViewsWithIds.put(R.id.iv_shortcut_guide_quick_find, 11);
        sViewsWithIds.put(R.id.btn_shortcut_try, 12);
        AnrTracer.recordEnter(9375);
    }

    public ShortcutGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root, the tag-located cornerLayout and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShortcutGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.elrovio.beautymain.widget.RoundCornerRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elrovio.widget.AutoFitTextView) bindings[6]
            , (com.elrovio.widget.AutoFitTextView) bindings[7]
            , (com.elrovio.widget.AutoFitTextView) bindings[9]
            , (com.elrovio.widget.AutoFitTextView) bindings[10]
            , (com.elrovio.widget.AutoFitTextView) bindings[4]
            );
        // Only cornerLayout and tryButton have their tags cleared here, and setRootTag then ties
        // the root to this binding.
        this.cornerLayout.setTag(null);
        this.tryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(9370);
        synchronized(this) {
                mDirtyFlags = 0b1L;
        }
        requestRebind();
        AnrTracer.recordEnter(9370);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(9371);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.recordEnter(9371);
                return true;
            }
        }
        AnrTracer.recordEnter(9371);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing it, because the layout declares no variables.
        AnrTracer.recordExit(9372);
        AnrTracer.recordEnter(9372);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(9373);
        AnrTracer.recordEnter(9373);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(9374);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The radius is applied only when bit 0x1 is present. A rebind that finds no bit set
        // copies 0 and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            this.cornerLayout.setCornerRadius(8.0f);
        }
        AnrTracer.recordEnter(9374);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
