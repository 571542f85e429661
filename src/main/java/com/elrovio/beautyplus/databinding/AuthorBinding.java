/*
 * Connects a FrameLayout-rooted layout holding one TextView, registered as tvAuthor, to
 * StickerAuthorLayoutBinding, and binds no data into it. mapBindings fills a two-slot array with
 * the root in slot 0 and the text view in slot 1. The private constructor then passes slot 1 up
 * and invalidates. invalidateAll sets the lock-guarded dirty flag to 1, hasPendingBindings reports
 * whether it is nonzero, and executeBindings only clears it.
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

public class AuthorBinding extends StickerAuthorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The same number on recordExit here and on recordEnter below brackets the table setup, as
        // each method does with its own number.
        AnrTracer.recordExit(40676);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAuthor, 1);
        AnrTracer.recordEnter(40676);
    }

    // views
    @NonNull
    private final FrameLayout mRootLayout;
    // -1 marks every binding dirty until the first rebind
    private long mDirtyFlags = -1L;

    public AuthorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2 covers the root in slot 0 plus tvAuthor in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AuthorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
        );
        this.mRootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then attaches this binding to the
        // root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(40671);
        try {
            synchronized(this) {
                mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(40671);
            throw e;
        }
        requestRebind();
        AnrTracer.recordEnter(40671);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(40672);
        try {
            synchronized(this) {
                // True from construction on, since the constructor's invalidateAll leaves the flag
                // at 1, until executeBindings runs.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            AnrTracer.recordEnter(40672);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(40673);
        try {
            // Any variableId is accepted, and the passed value is dropped.
            boolean variableSet = true;
            return variableSet;
        } finally {
            AnrTracer.recordEnter(40673);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(40674);
        try {
            return false;
        } finally {
            AnrTracer.recordEnter(40674);
        }
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(40675);
        try {
            synchronized(this) {
                // Clearing the flag is all a rebind does, so hasPendingBindings turns false until
                // the next invalidateAll.
                mDirtyFlags = 0;
            }
        } finally {
            AnrTracer.recordEnter(40675);
        }
    }
}
