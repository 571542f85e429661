/*
 * Collects the views of a save-button layout, with no data bound to them: a FrameLayout root, a
 * second FrameLayout, a prompt TextView, a background View, a button row, an ImageView and two
 * AutoFitTextViews. Seven ids are mapped to array slots, and all eight views, root included, go to
 * the base class. The single dirty flag is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings. Each method is bracketed by tracer enter and exit calls.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SaveResultBinding extends ComponentSaveBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8604);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven ids fill slots 1 through 7. Slot 0 is the root, so mapBindings is asked for 8
        // entries.
        sViewsWithIds.put(R.id.fl_background, 1);
        sViewsWithIds.put(R.id.prp_prompt, 2);
        sViewsWithIds.put(R.id.v_background, 3);
        sViewsWithIds.put(R.id.ll_btn, 4);
        sViewsWithIds.put(R.id.iv_save, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.tv_pro, 7);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8604);
    }

    // Dirty flag
    private long mDirtyFlags = -1L;

    public SaveResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SaveResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The root at bindings[0] is handed to the base class, which is why no separate root field
        // is kept. The order of the casts must match the base constructor's parameters.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.FrameLayout) bindings[0], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[2], (com.elrovio.widget.AutoFitTextView) bindings[7], (com.elrovio.widget.AutoFitTextView) bindings[6], (android.view.View) bindings[3]);
        // frameIcon is the only view whose tag is reset here.
        this.frameIcon.setTag(null);
    
        setRootTag(root);
        // This moves the flag from -1 to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8599);
        synchronized(this) {
            mDirtyFlags = 1;        
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(8599);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8600);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(8600);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8600);
        return false;        
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8601);
        // There are no variables to set. The method stores nothing, and its result is the same for
        // every id.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(8601);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8602);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8602);
        // No local fields were registered, so field changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8603);
        synchronized(this) {
            // With no bound expressions, a pass consists only of clearing the flag, which ends the
            // pending state.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8603);
    }
}
