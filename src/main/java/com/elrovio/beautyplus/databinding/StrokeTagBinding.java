/*
 * Binds a stroke tag layout. Three child views are looked up by resource id, the FrameLayout root
 * is kept as mboundView0, and the child views are handed to the base class. With no binding
 * expressions, the dirty flag set by invalidateAll is only cleared again by executeBindings, and
 * setVariable accepts any id without storing it.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.comic.StrokeView;
import com.elrovio.widget.round.RoundIconfontTextView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class StrokeTagBinding extends BaseStrokeTagBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final FrameLayout mboundView0;

	// pending-binding flags, cleared in executeBindings
	private long mDirtyFlags = -1L;

	static {
		AnrTracer.enter(18880);
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.vIfvIcon, 1);
        sViewsWithIds.put( R.id.sv, 2);
        // Slots 1 to 3 come from these ids; slot 0 is the root, which gives the count of 4 passed
        // to mapBindings.
        sViewsWithIds.put( R.id.vTvManage, 3);
        AnrTracer.exit(18880);
    }
	public StrokeTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private StrokeTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base class takes the views in a different order from their slots: 2, then 1, then 3.
		super(bindingComponent, root, 0
            , (StrokeView) bindings[2]
            , (RoundIconfontTextView) bindings[1]
            , (TextView) bindings[3]
        );
		mboundView0 = (FrameLayout) bindings[0];
		// The root's inflation tag is cleared before setRootTag sets the binding's own tag on
		// root.
		mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
        try {
            AnrTracer.enter(18879);
            synchronized (this) {
                // No view work happens here; this only marks the binding clean.
                mDirtyFlags = 0;
            }
        } finally {
            AnrTracer.exit(18879);
        }
	}
	@Override
	public boolean hasPendingBindings() {
        try {
            AnrTracer.enter(18876);
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.exit(18876);
        }
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.enter(18877);

            // Returns true for any id; the value is dropped.
            return true;
        } finally {
            AnrTracer.exit(18877);
        }
	}

	@Override
	public void invalidateAll() {
        AnrTracer.enter(18875);
        synchronized (this) {
            // 0x1 is the only bit this binding uses; assigning it overwrites the initial -1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(18875);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.enter(18878);
            // Nothing is observed, so no field change can make this binding dirty.
            return false;
        } finally {
            AnrTracer.exit(18878);
        }
    }
}
