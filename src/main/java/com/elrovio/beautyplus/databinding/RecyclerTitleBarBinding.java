/*
 * Binds a LinearLayout that holds an XTitleBar and a RecyclerView, and passes both to the parent
 * binding. The layout has no expressions, so binding passes make no view updates. The constructor
 * maps three views, keeps the root LinearLayout, clears its tag and calls invalidateAll to set
 * dirty bit 0x1 and request a rebind. executeBindings clears the flags under the instance lock,
 * and hasPendingBindings reports whether they are nonzero. Each method brackets its body with
 * AnrTracer enter and exit calls that share an id.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerTitleBarBinding extends ActivityLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4839);
        sViewsWithIds = new SparseIntArray();
        // The title bar is found by id into slot 1 and the RecyclerView into slot 2; slot 0, the
        // root, comes from its binding tag.
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.xtb, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rv, 2);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4839);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RecyclerTitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, one per mapped view, indexed as in the static block plus 0
        // for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the RecyclerView first and the title bar second, the reverse of their
        // slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.elrovio.widget.title.XTitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root was tag-mapped, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has set every dirty bit; this narrows them to 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4834);
        try {
            synchronized(this) {
                    // The single bit 0x1 stands for the whole layout.
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            // The tracer exit comes first so the enter is always matched before the rethrow.
            com.renvozo.library.appcia.anr.AnrTracer.exit(4834);
            throw th;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(4834);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4835);
        boolean pending = false;
        try {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        pending = true;
                    }
            }
        } catch (Throwable th) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(4835);
            throw th;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(4835);
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4836);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(4836);
        // With no variables, any id returns true and the value is discarded.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4837);
        com.renvozo.library.appcia.anr.AnrTracer.exit(4837);
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4838);
        try {
            synchronized(this) {
                // With nothing to bind, clearing the flag is the whole pass; hasPendingBindings
                // then returns false until the next invalidateAll.
                mDirtyFlags = 0;
            }
        } catch (Throwable th) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(4838);
            throw th;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(4838);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
