/*
 * Binds an icon item layout whose four child views are all found by resource id and whose root
 * LinearLayout is used directly as the base class container. The binding has no expressions.
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings only clears that bit.
 * As a result, hasPendingBindings reports true only between those two calls.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.SelectImageView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class IconItemBinding2 extends ItemArGroupBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	// pending-binding flags, cleared in executeBindings
	private long mDirtyFlags = -1L;

	static {
		AnrTracer.enter(21861);
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These ids map to slots 1 to 4. Slot 0 is left for the root, which is why mapBindings is
		// asked for 5 slots.
		sViewsWithIds.put( R.id.iv, 1);
        sViewsWithIds.put( R.id.ifv, 2);
        sViewsWithIds.put( R.id.tv, 3);
        sViewsWithIds.put( R.id.red_point_iv, 4);
        AnrTracer.exit(21861);
    }
	public IconItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private IconItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (IconFrontView) bindings[2]
            , (SelectImageView) bindings[1]
            , (View) bindings[4]
            , (LinearLayout) bindings[0]
            , (BoldTextView) bindings[3]
        );
		// The root layout is slot 0 and passed to the base class as container.
		this.container.setTag(null);
		setRootTag(root);
		// Sets the flags to 0x1 and schedules a rebind; with no binding expressions, the pass only
		// clears them.
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
        try {
            AnrTracer.enter(21860);
            synchronized (this) {
                // Clearing the flag is all this pass does; no view is touched.
                mDirtyFlags = 0;
            }
        } finally {
            AnrTracer.exit(21860);
        }
	}
	@Override
	public boolean hasPendingBindings() {
        try {
            AnrTracer.enter(21857);
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.exit(21857);
        }
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.enter(21858);

            // Reports true for every id and value without storing anything.
            return true;
        } finally {
            AnrTracer.exit(21858);
        }
	}

	@Override
	public void invalidateAll() {
        AnrTracer.enter(21856);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(21856);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.enter(21859);
            // No observable fields are bound, so this returns false and nothing becomes dirty.
            return false;
        } finally {
            AnrTracer.exit(21859);
        }
    }
}
