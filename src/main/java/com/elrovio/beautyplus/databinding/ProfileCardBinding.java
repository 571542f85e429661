/*
 * Binds a header layout with a ConstraintLayout root and seven id-mapped children to
 * ItemStickerShopDetailHeaderBinding. mapBindings fills eight slots. The private constructor
 * passes slots 1 to 7 in the superclass's parameter order, keeps slot 0 as mRoot and calls
 * invalidateAll. executeBindings only zeroes mDirtyFlags, so a rebind changes no view in this
 * class.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.CircleImageView;

public class ProfileCardBinding extends ItemStickerShopDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(1859);
        sIncludes = null;
        // All non-root slots, 1 to 7, are listed, so every child is found by id and only slot 0,
        // the root, is left over.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.groupTitleFree, 2);
        sViewsWithIds.put(R.id.iv_pro, 3);
        sViewsWithIds.put(R.id.freeIndicator, 4);
        sViewsWithIds.put(R.id.group_image, 5);
        sViewsWithIds.put(R.id.display_image, 6);
        sViewsWithIds.put(R.id.tv_author, 7);
        com.renvozo.library.appcia.anr.AnrTracer.exit(1859);
    }

    private long mDirtyFlags = -1L;

    public ProfileCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The passing order differs from slot order: display_image (slot 6) goes second,
        // freeIndicator (slot 4) third and group_image (slot 5) fourth. Both CircleImageView casts
        // throw if the layout puts another view type in slots 5 or 6.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (CircleImageView) bindings[6]
            , (TextView) bindings[4]
            , (CircleImageView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
        );
        // The cast to ConstraintLayout throws if the layout's root is another type.
        this.mRoot = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because every child was found by id.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(1854);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(1854);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(1855);
            // invalidateAll and executeBindings take the same lock, so this read sees their latest
            // write.
            synchronized(this) {
                    if(mDirtyFlags != 0) {
                return true;
            }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(1855);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(1856);
            // Any id gets true back and nothing is stored, so calling this never schedules a
            // rebind.
            boolean variableSet = true;
                return variableSet;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(1856);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(1857);
        // Returning false means no field change ever marks this binding dirty.
        return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(1857);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(1858);
            // Zeroing is enough without a snapshot, because no branch reads the flags.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(1858);
        }
    }
}
