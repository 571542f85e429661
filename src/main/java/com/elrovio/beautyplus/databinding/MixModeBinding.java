/*
 * Binds the mix-mode layout, a scroll view holding a title, a seek bar and a mode list, with no
 * binding expressions. The constructor maps 4 slots, passes the views to the base class and calls
 * invalidateAll; executeBindings only clears the dirty flags. The fragment variable is stored but
 * never read here.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MixModeBinding extends FragmentMixLayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(689);
        // Slots 1 to 3 are found by id. Slot 0 is the root scroll view, found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sb_1_title, 1);
        sViewsWithIds.put(R.id.sb_1, 2);
        sViewsWithIds.put(R.id.mixModeRv, 3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(689);
    }

    public MixModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MixModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.elrovio.store.filter.search.TagFlowLayout) bindings[3]
            , (com.elrovio.widget.XSeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(683);
        synchronized(this) {
                // 0x2 is the only bit ever set here. It keeps hasPendingBindings true until the
                // next executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(683);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(684);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(684);                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(684);        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(685);
        boolean variableSet = true;
        // 5 is the id of the fragment variable
        if (5 == variableId) {
            // Stored only. No rebind follows, since nothing in executeBindings depends on the
            // fragment.
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
            com.renvozo.library.appcia.anr.AnrTracer.exit(685);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment fragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(686);
        this.fragment = fragment;
        com.renvozo.library.appcia.anr.AnrTracer.exit(686);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(687);
        com.renvozo.library.appcia.anr.AnrTracer.exit(687);
        // With no observed fields there is no change to react to, so no rebind is ever requested
        // this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(688);
        synchronized(this) {
            // No views depend on any variable, so a pass just resets the flags. The initial
            // all-ones value has already been replaced by the constructor's invalidateAll.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(688);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
