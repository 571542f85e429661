/*
 * Binds a layout whose RelativeLayout root holds an animation view and an auto-fit text view.
 * ViewDataBinding.mapBindings finds them and puts them in three slots, which are handed to the
 * base class. The binding has no variables and no observed fields, so executeBindings only clears
 * the dirty flags and writes nothing to a view. The public constructor maps the view tree. The
 * private one casts the slots, clears the root tag, registers the binding on the root and calls
 * invalidateAll. Each method is bracketed by AnrTracer.begin and end with the same number.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ArHelpBinding extends AbstractArHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.begin(1640);
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor: the animation view
        // goes to slot 1 and the text view to slot 2, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lav_ar_help, 1);
        sViewsWithIds.put(R.id.tv_ar_help, 2);
        AnrTracer.end(1640);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ArHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.elrovio.widget.AutoFitTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirty flags start as all ones and are set to 1 here, so hasPendingBindings reports
        // true until the first executeBindings sets them to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(1635);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(1635);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(1636);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(1636);
                return true;
            }
        }
        AnrTracer.end(1636);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.begin(1637);
        boolean variableSet = true;
        AnrTracer.end(1637);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(1638);
        AnrTracer.end(1638);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(1639);
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.end(1639);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
