/*
 * Binds an AR material list item layout to typed view fields. The public constructor has
 * mapBindings walk the root view into an eight-slot array, and the private constructor casts those
 * slots into the parent's fields. No layout variable is bound, so the remaining methods only track
 * whether a binding pass is pending. invalidateAll sets a dirty bit and schedules a rebind,
 * hasPendingBindings reads that bit, and executeBindings clears it without touching any view. Each
 * method brackets its work in a matching AnrTracer enter/exit pair.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ArMaterialItemBindingImpl extends ArMaterialItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(42313);
        sIncludes = null;
        // Places each id'd view at slots 1 to 7 of the bindings array. Slot 0 is the root, which
        // is why mapBindings is given a size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ar_material_item_iv, 1);
        sViewsWithIds.put(R.id.select_iv, 2);
        sViewsWithIds.put(R.id.iv_red, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.iv_left, 6);
        sViewsWithIds.put(R.id.iv_right_top, 7);
        AnrTracer.exit(42313);
    }

    public ArMaterialItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ArMaterialItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.PressImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.elrovio.widget.CircleDownloadProgressView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Clears rootLayout's tag once mapping is done, so the layout's binding tag does not stay
        // on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(42308);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later binding pass instead of running executeBindings right
        // away.
        requestRebind();
        AnrTracer.exit(42308);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(42309);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // exit runs before the early return so that every enter is paired with an exit.
                AnrTracer.exit(42309);
                return true;
            }
        }
        AnrTracer.exit(42309);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(42310);
        AnrTracer.exit(42310);
        // Returns true for any variable id but stores nothing, because executeBindings reads no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(42311);
        AnrTracer.exit(42311);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(42312);
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
        AnrTracer.exit(42312);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
