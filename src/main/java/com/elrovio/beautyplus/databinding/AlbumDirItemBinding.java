/*
 * Binds a layout whose root is a RelativeLayout holding one ImageView and three TextViews, each
 * found by id and handed to the superclass constructor. The public constructor runs mapBindings to
 * collect the views into an array, and the private one casts each array slot and tags the root.
 * The binding has no variables or observed fields, so its only state is the dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlbumDirItemBinding extends AlbumListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35383);
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the mapBindings array where the view with that id is stored;
        // slot 0 is left for the root.
        sViewsWithIds.put(R.id.album_dir_thumb, 1);
        sViewsWithIds.put(R.id.album_dir_name, 2);
        sViewsWithIds.put(R.id.album_dir_path, 3);
        sViewsWithIds.put(R.id.album_dir_item_num, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(35383);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AlbumDirItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 5 is the root slot plus the four mapped ids, so it must grow if an id is
        // added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlbumDirItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are not in slot order: the first view passed is slot 4, the
        // album_dir_item_num TextView, and the ImageView from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35378);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(35378);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35379);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(35379);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(35379);
        return false;
    }
    /**
     * Returns true for any variable id and stores nothing, because the class has no variable
     * fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35380);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(35380);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35381);
        com.renvozo.library.appcia.anr.AnrTracer.exit(35381);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(35382);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(35382);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
