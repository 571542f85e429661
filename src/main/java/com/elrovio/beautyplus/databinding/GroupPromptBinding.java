/*
 * Binds a layout whose root is a RelativeLayout and hands its one id-mapped child, group_Prompt,
 * to GroupPromptBindingBase as a TextView. The constructor maps two slots, keeps the root in mRoot
 * and calls invalidateAll to start a pass. executeBindings has no view to update; it only clears
 * mDirtyFlags, so a pass just turns hasPendingBindings back to false.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GroupPromptBinding extends GroupPromptBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Kept only in this class; its tag is cleared in the constructor and it is not read anywhere
     * else here.
     */
    @NonNull
    private final RelativeLayout mRoot;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18565);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // group_Prompt takes slot 1. Slot 0 holds the root, which is cast to RelativeLayout for
        // mRoot.
        sViewsWithIds.put(R.id.group_Prompt, 1);
        com.renvozo.library.appcia.anr.AnrTracer.exit(18565);
    }

    private long mDirtyFlags = -1L;

    public GroupPromptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GroupPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        // Throws ClassCastException if the root view is not a RelativeLayout; the superclass has
        // already been built by then.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18560);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(18560);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18561);
            synchronized(this) {
                    // Any nonzero value counts as pending, including the starting -1.
                    if(mDirtyFlags != 0) {
                return true;
            }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(18561);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18562);
            // No variable is stored: every id gets true back, and the binding state does not
            // change.
            boolean variableSet = true;
                return variableSet;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(18562);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18563);
        return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(18563);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(18564);
            // The flags are cleared under the lock without being read, since no view depends on
            // them; a later invalidateAll sets them again.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(18564);
        }
    }
}
