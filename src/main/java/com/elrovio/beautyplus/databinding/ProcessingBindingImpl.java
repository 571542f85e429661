/*
 * Binds a FrameLayout-rooted layout holding a RoundFrameLayout, a LottieAnimationView and a
 * PressTextView, with no variables or expressions. The constructor locates the views once, passes
 * the three inner ones to the ProcessingBinding superclass and keeps the root in its own field.
 * After construction, binding work is tracked only by the mDirtyFlags word: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings
 * clears it. Each method body is bracketed by AnrTracer.recordEnter and recordExit with matching
 * ids, with the exit in a finally block.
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

public class ProcessingBindingImpl extends ProcessingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordEnter(11670);
        sViewsWithIds = new SparseIntArray();
        // The three ids take slots 1 to 3 and the root takes slot 0, hence the 4 passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.rflProcess, 1);
        sViewsWithIds.put(R.id.lav, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        AnrTracer.recordExit(11670);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * All bits start set, and the constructor's invalidateAll call replaces them with the single 1
     * bit.
     */
    private long mDirtyFlags = -1L;
    public ProcessingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.elrovio.widget.round.RoundFrameLayout) bindings[1]
            , (com.elrovio.widget.PressTextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared after mapBindings has used it, and before setRootTag
        // stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.recordEnter(11665);
            synchronized(this) {
                    // 1 is the layout's only flag and means a full rebind.
                    mDirtyFlags = 1;
            }
            requestRebind();
        } finally {
            AnrTracer.recordExit(11665);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordEnter(11666);
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            AnrTracer.recordExit(11666);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.recordEnter(11667);
            // With no variables declared, every id counts as handled and the value is discarded.
            return true;
        } finally {
            AnrTracer.recordExit(11667); }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.recordEnter(11668);
        return false;
        } finally {
            AnrTracer.recordExit(11668); }
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordEnter(11669);
            synchronized(this) {
                // There are no expressions to evaluate, so clearing the flags is the whole rebind
                // and makes hasPendingBindings false again.
                mDirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordExit(11669); }
    }
}
