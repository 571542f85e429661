/*
 * Binds one layout's views into typed fields and tracks whether a rebind is pending. The static
 * table gives each view id a slot, and the public constructor has mapBindings fill a nine-slot
 * array from the view tree. The private constructor then hands the typed slots to the base class.
 * No variables or observable fields are bound, so the only state is mDirtyFlags: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it, all under the same lock.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AiEditorBinding3 extends AiEditorBaseBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19296);
        // Slot 0 is the root and is absent from the table, so the ids take slots 1 to 8 and the
        // array needs 8 + 1 = 9 entries, the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transparentBg, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.ai_editor_contrast, 3);
        sViewsWithIds.put(R.id.vCover, 4);
        sViewsWithIds.put(R.id.loading_progress, 5);
        sViewsWithIds.put(R.id.process_prompt, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.ad_editor_time_limit, 8);
        com.renvozo.library.appcia.anr.AnrTracer.exit(19296);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public AiEditorBinding3(@Nullable DataBindingComponent DataBindingComponent, @NonNull
    View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AiEditorBinding3(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its view must have and passed in the order the base
        // constructor takes them. Pairing a slot with the wrong type fails with ClassCastException
        // as soon as the binding is built.
        super(DataBindingComponent, root, 0, (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // The root view is not passed to the base class, so this class keeps it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first binding pass.
        invalidateAll();
    }

    /**
     * There is nothing to bind, so a pass only clears the dirty bits. hasPendingBindings then
     * stays false until the next invalidateAll.
     */
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19295);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(19295);
    }

    @Override
    public boolean hasPendingBindings() {
        // Every return path calls exit with the same number before leaving, so the traced section
        // is always closed.
        com.renvozo.library.appcia.anr.AnrTracer.enter(19292);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(19292);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(19292);
        return false;
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19291);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(19291);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing: variableSet never changes from true, so every variableId is reported as
        // accepted.
        boolean variableSet = true;
            com.renvozo.library.appcia.anr.AnrTracer.enter(19293);
        com.renvozo.library.appcia.anr.AnrTracer.exit(19293);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19294);
        com.renvozo.library.appcia.anr.AnrTracer.exit(19294);
        return false;
    }
}
