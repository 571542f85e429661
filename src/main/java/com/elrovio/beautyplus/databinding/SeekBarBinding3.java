/*
 * Binds a layout whose root view is itself an XSeekBar, exposed through the superclass seekBar
 * field, with no ids, includes or data expressions. The dirty-flag methods only track whether a
 * rebind is queued, and executeBindings clears that flag.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.widget.XSeekBar;
import com.renvozo.library.appcia.anr.AnrTracer;

public class SeekBarBinding3 extends SeekBarDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        AnrTracer.enter(27149);
        // Both tables are null because the only bound view is the root, which mapBindings puts at
        // index 0.
        sIncludes = null;
        sViewsWithIds = null;
        AnrTracer.exit(27149);
    }

    private long mDirtyFlags;

    public SeekBarBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, since it holds just the root seek bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SeekBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (XSeekBar) bindings[0]
        );
        this.mDirtyFlags = -1L;
        // The seek bar is also the root, so its inflation tag is cleared before setRootTag tags it
        // with this binding.
        this.seekBar.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        AnrTracer.enter(27144);
        synchronized(this) {
                // 0x1 marks a pending pass that executeBindings will consume.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(27144);
    }

    public boolean hasPendingBindings() {
        AnrTracer.enter(27145);
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    AnrTracer.exit(27145);
                    return true;
                }
        }
        AnrTracer.exit(27145);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.enter(27146);
        // The layout has no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        AnrTracer.exit(27146);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(27147);
        boolean b = false;
        AnrTracer.exit(27147);
        return b;
    }
    @Override
    protected void executeBindings() {
        AnrTracer.enter(27148);
        synchronized(this) {
            // Resetting the flags is the whole pass; no attribute of the seek bar is set here.
            mDirtyFlags = 0;
        }
        AnrTracer.exit(27148);
    }
}
