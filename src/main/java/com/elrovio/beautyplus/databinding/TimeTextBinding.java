/*
 * Binds a FrameLayout root and a rounded text view, which is looked up by id into slot 1, in two
 * slots passed to the base class. There are no variables, observed fields or view expressions, so
 * executeBindings only clears the dirty flags set by invalidateAll and leaves the views unchanged.
 * Each method opens and closes an AnrTracer pair with one number, and hasPendingBindings ends the
 * pair before either return.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class TimeTextBinding extends AbstractTimeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(35027);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_time, 1);
        AnrTracer.end(35027);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public TimeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers slot 1 for the text view plus slot 0 for the root. It must grow if
        // a higher slot is added to the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TimeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.round.RoundTextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirty flags drop from all ones to 1 here, and hasPendingBindings stays true until
        // the next executeBindings sets them to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(35022);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(35022);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(35023);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(35023);
                return true;
            }
        }
        AnrTracer.end(35023);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(35024);
        boolean variableSet = true;
        AnrTracer.end(35024);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(35025);
        AnrTracer.end(35025);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(35026);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.end(35026);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
