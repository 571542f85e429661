/*
 * Binds an inflated item layout with a FrameLayout root to the four child views listed in
 * sViewsWithIds and hands them to ItemResetLookBinding. Nothing is bound from data, so the only
 * state is mDirtyFlags. The constructor calls invalidateAll, which sets the flags and requests a
 * rebind; hasPendingBindings reads them and executeBindings clears them. Each overridden method
 * makes an AnrTracer call on entry and, before it returns normally, a second call with the same
 * id.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.elrovio.widget.round.RoundIconfontTextView;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * item，内含一个icon 和 一个name.
 */
public class IconNameItemBinding extends ItemResetLookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(37927);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rfl_background, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.ifv_icon, 2);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rfl_name, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_name, 4);
        AnrTracer.recordEnter(37927);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;
    /**
     * Starts at -1L so the binding reads as dirty even before invalidateAll narrows it to 0x1L;
     * zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public IconNameItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 holds the root and slots 1 to 4 hold the ids put in the static block,
        // using that numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IconNameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The slots go in the superclass's parameter
        // order, not slot order, and a cast fails if the layout holds another view type in that
        // slot.
        super(bindingComponent, root, 0
                , (RoundIconfontTextView) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (RoundFrameLayout) bindings[3]
                , (AutoFitTextView) bindings[4]
        );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.recordExit(37922);
            synchronized(this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        } catch (Throwable t) {
            throw rethrow(t);
        }
        AnrTracer.recordEnter(37922);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordExit(37923);
            synchronized(this) {
                // Any nonzero value counts as pending. This early exit makes its own recordEnter
                // call so it stays paired with the recordExit at entry.
                if (mDirtyFlags != 0) {
                    AnrTracer.recordEnter(37923);
                    return true;
                }
            }
            AnrTracer.recordEnter(37923);
            return false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            // Accepts and drops any variable id and value, yet still returns true.
            AnrTracer.recordExit(37924);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        AnrTracer.recordEnter(37924);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(37925);
        AnrTracer.recordEnter(37925);
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(37926);
            synchronized (this) {
                // Only clears the flags, so hasPendingBindings returns false until invalidateAll
                // runs again.
                mDirtyFlags = 0;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
        AnrTracer.recordEnter(37926);
    }

    // 不包装，原样抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
