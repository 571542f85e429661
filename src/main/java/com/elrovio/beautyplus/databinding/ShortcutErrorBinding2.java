/*
 * Binds the shortcut error dialog layout and gives its card a white shape background. Four view
 * ids map to slots 2 to 5. Root slot 0 (the RelativeLayout) and slot 1 (the ConstraintLayout) come
 * from binding tags, so the constructor clears those two tags. invalidateAll sets the 0x1 flag and
 * requests a rebind; executeBindings takes and clears the flags under the lock and applies the
 * background when 0x1 was set.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.binding.BindingAdapters;

public class ShortcutErrorBinding2 extends ShortcutErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2937);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_shortcut_error_title, 2);
        sViewsWithIds.put(R.id.tv_shortcut_error_content, 3);
        sViewsWithIds.put(R.id.tv_shortcut_error_cancel, 4);
        sViewsWithIds.put(R.id.tv_shortcut_error_setting, 5);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2937);
    }

    public ShortcutErrorBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 and 1 from tags, 2 to 5 from sViewsWithIds; for example
        // tv_shortcut_error_setting is slot 5, cast to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShortcutErrorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.elrovio.widget.AutoFitTextView) bindings[2]
        );
        this.constraintLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag so the first rebind applies the background.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2935);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2935);
        // No observable fields are registered, so nothing ever reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2934);
        com.renvozo.library.appcia.anr.AnrTracer.exit(2934);
        // Stores nothing for any id; the layout's only binding is the fixed background.
        return true;
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2932);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(2932);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2933);
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flag.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(2933);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2933);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2936);
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means an invalidateAll arriving mid-pass
            // leaves 0x1 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Later passes reapply the background only if invalidateAll set 0x1 again.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setShapeBackground(this.constraintLayout, 0, getColorFromResource(constraintLayout, R.color.white), 0.0F, 0, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2936);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
