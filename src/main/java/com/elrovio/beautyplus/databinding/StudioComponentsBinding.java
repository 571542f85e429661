/*
 * Binds the studio components layout, whose five component views each receive the current fragment
 * on rebind. Setting the fragment, through setVariable with id 5 or through setFragment, stores
 * it, sets dirty bit 0x1, notifies property 5 and requests a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags under the lock and, if either bit is set,
 * passes the fragment to all five components, so any fragment change rebinds every one of them.
 * The container view is mapped by id but is never bound.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StudioComponentsBinding extends FragmentEraserBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15555);
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only the container is found by id, at slot 6; slots 1 to 5 are the tagged component
        // views and slot 0 is the root.
        viewsWithIds.put(R.id.fl_container, 6);
        com.renvozo.library.appcia.anr.AnrTracer.exit(15555);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // 0x1L: fragment, 0x2L: everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StudioComponentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five tagged components and the id-mapped container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private StudioComponentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters; for example, slot 5 is
        // passed first as the ConfirmCancelComponent.
        super(bindingComponent, root, 0
            , (com.elrovio.studio.component.ConfirmCancelComponent) bindings[5]
            , (com.elrovio.studio.component.ContrastComponent) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.elrovio.studio.MagnifyComponent) bindings[1]
            , (com.elrovio.studio.component.PaintEraserComponent) bindings[4]
            , (com.elrovio.studio.component.UndoRedoComponent) bindings[2]
            );
        // Each tag-found view has its tag cleared after mapping, so it is not matched a second
        // time.
        this.buttonCancel.setTag(null);
        this.contrast.setTag(null);
        this.magnify.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paintBar.setTag(null);
        this.undoRedo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15549);
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit; executeBindings tests both bits with
                // one mask, so the pass still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(15549);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15550);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The exit call comes before the early return so the enter and exit pair stays
                // balanced.
                com.renvozo.library.appcia.anr.AnrTracer.exit(15550);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(15550);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15551);
        boolean variableSet = true;
        // 5: fragment variable
        if (5 == variableId) {
            // The cast is unchecked: a non-Fragment value throws ClassCastException, and null is
            // passed through to setFragment.
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(15551);
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15552);
        this.fragment = Fragment;
        synchronized(this) {
            // The OR keeps any pending 0x2. For example, right after construction the flags are
            // 0x2; this makes them 0x3, and the next pass binds once and clears both bits.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 5 are notified before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(15552);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15553);
        com.renvozo.library.appcia.anr.AnrTracer.exit(15553);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(15554);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The same fragment value, which may be null, is handed to all five components in this
        // pass.
        androidx.fragment.app.Fragment fragment = this.fragment;
        // Mask 0x3 covers both the fragment bit and the full-rebind bit, so either one triggers
        // the same five calls.
        if ((dirtyFlags & 0x3L) != 0) {
                com.elrovio.util.ViewUtils2.bindFragment(this.buttonCancel, fragment);
                com.elrovio.util.ViewUtils2.bindFragment(this.contrast, fragment);
                com.elrovio.util.ViewUtils2.bindFragment(this.magnify, fragment);
                com.elrovio.util.ViewUtils2.bindFragment(this.paintBar, fragment);
                com.elrovio.util.ViewUtils2.bindFragment(this.undoRedo, fragment);
        }
        // The exit call uses the same id as the matching enter call at the top of the method.
        com.renvozo.library.appcia.anr.AnrTracer.exit(15554);
    }
}
