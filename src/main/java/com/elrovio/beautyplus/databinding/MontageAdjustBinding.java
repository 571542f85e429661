/*
 * Binds the montage adjust layout's three views to fields, with no data variables: the root
 * ConstraintLayout, a CustomViewPager and a RecyclerView. mapBindings fills a 3-slot array, with
 * the root in slot 0 and slots 1 and 2 from viewIdMap. The base class receives slots 2 and 1, and
 * this class keeps the root in rootLayout. invalidateAll at construction requests a rebind whose
 * executeBindings only clears the dirty flag.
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

public class MontageAdjustBinding extends MontageAdjustBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        AnrTracer.begin(14701);
        viewIdMap = new SparseIntArray();
        // These slot numbers must match the indices the private constructor reads: slot 1 is cast
        // to CustomViewPager and slot 2 to RecyclerView.
        viewIdMap.put(R.id.montage_adjust_view_container, 1);
        viewIdMap.put(R.id.montage_adjust_group, 2);
        AnrTracer.end(14701);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;


    public MontageAdjustBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private MontageAdjustBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.elrovio.camera.montage.CustomViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(14696);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(14696);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(14697);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.end(14697);
                return true;
            }
        }
        AnrTracer.end(14697);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as handled.
        AnrTracer.begin(14698);
        boolean _boolean = true;
        AnrTracer.end(14698);
        return _boolean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.begin(14699);
        boolean _boolean = false;
        AnrTracer.end(14699);
        return _boolean;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(14700);
        // There is nothing to evaluate, so only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.end(14700);
    }

}
