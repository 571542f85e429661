/*
 * Holds the views of a floating layout with nothing bound to them: a FrameLayout root, a
 * LinearLayout and two StrokeTextViews. The three children are found by id through sViewsWithIds
 * and passed to the base class, while the root is kept in a field of its own. The dirty flag only
 * records whether a pass is due: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it. Each method is wrapped in tracer enter and exit calls.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FloatingLayoutBinding extends BeautyFilterTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5994);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, so the ids take slots 1 to 3 and the array size passed below is 4.
        sViewsWithIds.put(R.id.rl_floating, 1);
        sViewsWithIds.put(R.id.tv_floating, 2);
        sViewsWithIds.put(R.id.tv_floating2, 3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(5994);
    }

    /**
     * The root is held here because the base class receives only the three children.
     */
    @NonNull
    private final FrameLayout rootLayout;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public FloatingLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FloatingLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (com.elrovio.comic.widget.StrokeTextView) bindings[2], (com.elrovio.comic.widget.StrokeTextView) bindings[3]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
    
        setRootTag(root);
        // The flag starts at -1 and is set to 1 here. hasPendingBindings therefore reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5989);
        synchronized(this) {
            mDirtyFlags = 1;        
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(5989);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5990);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(5990);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(5990);
        return false;        
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5991);
        boolean variableSet = true;
        // This layout has no variables. The method stores nothing, and its result does not depend
        // on variableId.
        com.renvozo.library.appcia.anr.AnrTracer.exit(5991);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5992);
        com.renvozo.library.appcia.anr.AnrTracer.exit(5992);
        // No fields are observed (the base constructor got a count of 0), so there is never a
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(5993);
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(5993);
    }
}
