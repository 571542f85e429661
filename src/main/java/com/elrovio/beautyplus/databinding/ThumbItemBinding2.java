/*
 * Binds a thumbnail item layout with a LinearLayout root and four views found by id, passing all
 * five to ItemNewSkinColorBinding. The public constructor has mapBindings fill five slots. The
 * private constructor casts them in the superclass's order, clears the root's tag and calls
 * invalidateAll, which sets dirty bit 0 and requests a rebind. executeBindings only resets the
 * flags because the layout binds no expressions, so after one pass hasPendingBindings reports
 * false until invalidateAll runs again.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThumbItemBinding2 extends ItemNewSkinColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // maps view ids to their binding index
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(29174);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by tag, and the ids fill slots 1 to 4, which matches the count
        // 5 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_thumb, 1);
        sViewsWithIds.put(R.id.vIvCoverMask, 2);
        sViewsWithIds.put(R.id.ivRight, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(29174);
    }

    public ThumbItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ThumbItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order (3, 1, 0, 4, 2), and the root
        // in slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.elrovio.widget.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (com.elrovio.widget.round.RoundIconfontTextView) bindings[2]
        );
        // rootLayout is the root view, so this clears the tag that mapBindings used to find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(29169);
        synchronized(this) {
                // With only bit 0 defined, 0x1 is the full dirty set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(29169);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(29170);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Exit is called before returning so this path also closes its tracer entry.
                com.renvozo.library.appcia.anr.AnrTracer.exit(29170);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(29170);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(29171);
        // No variables exist here, so every id is accepted and ignored.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(29171);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(29172);
        // With no observed fields, this never flags the binding dirty.
        boolean eOnFieldChange = false;
        com.renvozo.library.appcia.anr.AnrTracer.exit(29172);
        return eOnFieldChange;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(29173);
        synchronized(this) {
            // Clearing the flags is the whole pass; nothing is written to the views.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(29173);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
