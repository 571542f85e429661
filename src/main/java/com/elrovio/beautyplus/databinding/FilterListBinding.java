/*
 * Binds a constraint layout that holds a title text view, a RecyclerView and an XTitleBar, and
 * gives the title text a shaped, colored background. mapBindings fills four slots: the
 * RecyclerView and title bar come from the id map, while the constructor reads the root from slot
 * 0 and the title text from slot 1. The constructor's invalidateAll sets the single dirty bit and
 * requests a rebind. executeBindings then takes and clears that bit under the lock and calls
 * BindingAdapters.setShapeBackground. Each method pairs AnrTracer.enter and exit with one id.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilterListBinding extends FilterListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32940);
        sIncludes = null;
        // Only slots 2 and 3 appear here. Slot 1, the title text, has no entry, yet the
        // constructor still reads it from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterRv, 2);
        sViewsWithIds.put(R.id.xtb, 3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(32940);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FilterListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.elrovio.widget.title.XTitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on this bound view, the same step the root gets above.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32935);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(32935);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32936);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(32936);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(32936);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32937);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(32937);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32938);
        com.renvozo.library.appcia.anr.AnrTracer.exit(32938);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(32939);
        // The flags are copied and cleared together under the lock. An invalidateAll that arrives
        // after this block sets the bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only flag, so the background is applied on the first pass and after each
        // invalidateAll. A pass with nothing dirty skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // The color is resolved from the resource through the title text's context. All other
            // arguments are fixed literals, so every pass draws the same background.
            ui.binding.BindingAdapters.setShapeBackground(this.titleText, 0, getColorFromResource(this.titleText, R.color.color_fb5986), 0.0f, 0, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(32939);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
