/*
 * Binds a studio relight layout to a Fragment variable. The constructor takes six views from the
 * inflated root, passes four of them to the parent binding, and keeps the root RelativeLayout and
 * a ConfirmCancelComponent in this class. Calling setFragment, or setVariable with id 5, sets a
 * bit in mDirtyFlags and requests a rebind, and so does invalidateAll. executeBindings then takes
 * and clears those bits under the lock and hands the fragment to each component through
 * ViewUtils2.bindFragment. Only on a full invalidation does it also set frameContainer's height
 * from StudioLayoutSizes.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.studio.StudioLayoutSizes;

public class AutoManualContrastBindingImpl extends FragmentNewStudioRelightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.elrovio.studio.component.ConfirmCancelComponent mboundView5;

    /**
     * Bit 0x1 marks a changed fragment and bit 0x2 a full invalidation. The all-ones start value
     * is replaced by 0x2 when the constructor calls invalidateAll. Every read and write happens
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28036);
        sIncludes = null;
        sViewsWithIds = null;
        com.renvozo.library.appcia.anr.AnrTracer.exit(28036);
    }

    public AutoManualContrastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, from the root's views. Because
        // sIncludes and sViewsWithIds are null, no included layouts and no id-only views are
        // looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AutoManualContrastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.component.AutoManualComponent) bindings[1]
            , (com.elrovio.studio.component.ContrastComponent) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.elrovio.studio.component.PreviewComponent) bindings[3]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.autoManual.setTag(null);
        this.contrast.setTag(null);
        this.frameContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.elrovio.studio.component.ConfirmCancelComponent) bindings[5];
        this.mboundView5.setTag(null);
        this.preview.setTag(null);
        setRootTag(root);
        // This call comes last, after every view field is assigned, so the first executeBindings
        // sees all of them and applies the layout height.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28030);
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it drops a pending 0x1 bit. That costs nothing,
                // because executeBindings rebinds the fragment when either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(28030);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28031);
        synchronized(this) {
            // Any set bit counts as pending. The tracer exit is repeated before this early return
            // so that enter and exit stay paired on both paths.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(28031);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(28031);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28032);
        boolean variableSet = true;
        // variable id 5 holds the fragment
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id, and
            // the value is ignored.
            variableSet = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(28032);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28033);
        // The field is written outside the lock; only the dirty bit is guarded. The next
        // executeBindings reads mFragment after it has taken the bits.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching variable id 5 are told it changed before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(28033);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28034);
        com.renvozo.library.appcia.anr.AnrTracer.exit(28034);
        // No observable fields are registered, since the constructor passes 0 to super, so there
        // is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(28035);
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under one lock means bits set while bindings run are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment
        androidx.fragment.app.Fragment fragment = mFragment;
        int fragmentContainerLayout = 0;

        // Example: after only setFragment, dirtyFlags is 0x1, so the height below is skipped but
        // the components are rebound. After invalidateAll it is 0x2, and both parts run.
        long dirtyFlagsMasked = dirtyFlags & 0x2;
        boolean isNotEqualsZero = dirtyFlagsMasked != 0;

        if (isNotEqualsZero) {
            fragmentContainerLayout = StudioLayoutSizes.INSTANCE.getDoodlePanelHeight();
        }

        if ((dirtyFlags & 0x3) != 0) {
            // All four components get the same fragment, including on the first pass after
            // construction, when mFragment may not have been set yet.
            com.elrovio.util.ViewUtils2.bindFragment(this.autoManual, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.contrast, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.mboundView5, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.preview, fragment);
        }

        if (isNotEqualsZero) {
            // The height is applied only on a full invalidation, so a later fragment change leaves
            // the earlier size in place.
            ui.binding.BindingAdapters.setLayoutHeight(this.frameContainer, fragmentContainerLayout);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(28035);
    }
}
