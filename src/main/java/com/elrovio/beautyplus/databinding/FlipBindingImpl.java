/*
 * Binds the flip panel layout. It resolves nine views and stores the fragment variable, and on
 * each rebind it wires that fragment into the confirm/cancel component and sets the size and
 * background of the inner ConstraintLayout. Two dirty bits drive executeBindings: setFragment sets
 * 0x1 and invalidateAll sets 0x2. A rebind applies the fragment for either bit, but applies the
 * layout height and background only for 0x2, so a later fragment change leaves the layout
 * untouched.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class FlipBindingImpl extends FragmentFlipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(27670);
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 8 are found by id. Slots 1 and 2, the ConstraintLayout and
        // confirmCancel, are filled by mapBindings from their binding tags, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.flip_x_container, 3);
        sViewsWithIds.put(R.id.flip_x, 4);
        sViewsWithIds.put(R.id.flip_x_text, 5);
        sViewsWithIds.put(R.id.flip_y_container, 6);
        sViewsWithIds.put(R.id.flip_y, 7);
        sViewsWithIds.put(R.id.flip_y_text, 8);
        AnrTracer.recordEnter(27670);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mLayout;

    public FlipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FlipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.component.ConfirmCancelComponent) bindings[2]
            , (com.elrovio.widget.IconFrontView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.elrovio.widget.IconFrontView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared on the three tag-located views once they are captured, and setRootTag
        // then attaches this binding to the root.
        this.confirmCancel.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(27664);
        synchronized(this) {
                // Sets only 0x2 and replaces any pending 0x1. Nothing is lost, because the 0x3
                // check in executeBindings also reapplies the fragment for bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.recordEnter(27664);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(27665);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.recordEnter(27665);
                return true;
            }
        }
        AnrTracer.recordEnter(27665);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(27666);
        boolean variableSet = true;
        // 5 is the id of the fragment variable
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            // Unknown ids return false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
        AnrTracer.recordEnter(27666);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        AnrTracer.recordExit(27667);
        // The field is written outside the lock, and executeBindings copies it to a local before
        // use so that one pass sees a single value.
        this.mBoundFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 5 changed, and requestRebind schedules
        // the pass that consumes bit 0x1.
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.recordEnter(27667);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(27668);
        AnrTracer.recordEnter(27668);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(27669);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        androidx.fragment.app.Fragment BoundFragment = mBoundFragment;
        // This stays 0 when bit 0x2 is clear, but it is read only under the same 0x2 check, so the
        // zero is never applied.
        int BoundFragmentNormalTabFragmentHeight = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                BoundFragmentNormalTabFragmentHeight = com.elrovio.studio.StudioLayoutSizes.getNormalTabFragmentHeight();
        }
        // For example, calling setFragment after the first bind leaves dirtyFlags at 0x1. Since
        // 0x1 & 0x3 is nonzero, bindFragment runs, while 0x1 & 0x2 is 0, so both layout calls
        // below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            com.elrovio.util.ViewUtils2.bindFragment(this.confirmCancel, BoundFragment);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ui.binding.BindingAdapters.setLayoutHeight(this.mLayout, BoundFragmentNormalTabFragmentHeight);
            ui.binding.BindingAdapters.setShapeBackground(this.mLayout, 0, getColorFromResource(this.mLayout, R.color.white), 0.0f, 0, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f);
        }
        AnrTracer.recordEnter(27669);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
