/*
 * Binds a shop filter tag item layout. The constructor collects the views into a slot array, hands
 * them to the base class and marks the binding dirty; the later executeBindings pass then applies
 * a fixed shape background to the tag container. The holder passed through setVariable or
 * setStoreItem is only stored, and executeBindings never reads it. Each method brackets its work
 * with AnrTracer.enter and exit calls that carry the same number.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.store.FilterShopTagViewHolder;
import com.elrovio.widget.BoldTextView;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class CategoryItemBinding extends ItemFilterShopTagBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final FrameLayout mboundView0;

	// pending-binding flags, cleared in executeBindings
	private long mDirtyFlags = -1L;

	static {
		AnrTracer.enter(32687);
		sIncludes = null;
		// Slots 2 and 3 are found by resource id. Slot 1 (tagContainer) is not listed here, so
		// mapBindings must find it through its layout tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.iv_pro, 2);
        sViewsWithIds.put( R.id.categoryName, 3);
        AnrTracer.exit(32687);
    }
	public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 4 is the slot count: root at 0, tagContainer at 1, the image at 2 and the text at 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (BoldTextView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
        );
		// Clears the tag left by inflation on the tag-bound view; the root's tag is replaced by
		// setRootTag below.
		this.tagContainer.setTag(null);
		mboundView0 = (FrameLayout) bindings[0];
		mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
        AnrTracer.enter(32686);
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock invalidateAll writes them with, so a
        // request that arrives during the pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // All arguments are constants, so this only needs to run after invalidateAll sets bit
            // 0x2.
            BindingAdapters.setShapeBackground(this.tagContainer, 0, 0, 0f, 0, 15f, 0f, 0f, 0f, 0f);
        }
        AnrTracer.exit(32686);
	}
	@Override
	public boolean hasPendingBindings() {
        try {
            AnrTracer.enter(32682);
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.exit(32682);
        }
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(32683);
        boolean variableSet = true;
        // Only variable id 15 is accepted; a value that is not a FilterShopTagViewHolder fails the
        // cast with ClassCastException.
        if (15 == variableId) {

            setStoreItem((FilterShopTagViewHolder) variable);
        } else {
            variableSet = false;
        }
        AnrTracer.exit(32683);
        return variableSet;
	}

	@Override
	public void setStoreItem(@Nullable FilterShopTagViewHolder StoreItem) {
        try {
            AnrTracer.enter(32684);
            // No dirty bit is set here, so assigning a holder does not schedule a rebind.
            this.storeItem = StoreItem;

        } finally {
            AnrTracer.exit(32684);
        }
	}

	@Override
	public void invalidateAll() {
        AnrTracer.enter(32681);
        synchronized (this) {
            // Replaces rather than ORs the flags, so the initial -1 becomes just 0x2 once the
            // constructor runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.exit(32681);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.enter(32685);
            // No observable fields are tracked, so no change ever marks this binding dirty.
            return false;
        } finally {
            AnrTracer.exit(32685);
        }
    }
}
