/*
 * Binds a LinearLayout item holding a title and a content AutoFitTextView for
 * OnboardingTextPannelLayoutBinding, with no data driving either view. The constructor maps the
 * views, then invalidateAll marks the binding dirty and requests a rebind. executeBindings only
 * resets mDirtyFlags, and hasPendingBindings reports whether that reset is still outstanding.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

public class TitleContentItemBinding extends OnboardingTextPannelLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AnrTracer.recordExit(2303);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle takes slot 1 and tv_content takes slot 2; the constructor passes slot 2 before
        // slot 1 to the superclass.
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tvTitle, 1);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_content, 2);
        AnrTracer.recordEnter(2303);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    /**
     * Starting at -1L rather than 0 keeps hasPendingBindings true until the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public TitleContentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleContentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.elrovio.widget.AutoFitTextView) bindings[2]
                , (com.elrovio.widget.AutoFitTextView) bindings[1]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs last, once the views are mapped and tagged, to schedule the first pass, which
        // clears the flags.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(2302);
            synchronized (this) {
                mDirtyFlags = 0;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

        AnrTracer.recordEnter(2302);

    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.recordExit(2298);
            synchronized (this) {
                // A plain assignment is enough because 0x1L is the only flag bit this class sets,
                // and readers check only for nonzero.
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        } catch (Throwable t) {
            throw rethrow(t);
        }
        AnrTracer.recordEnter(2298);
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.recordExit(2299);
            synchronized (this) {
                // Reads the flags under the same lock the writers use, so the answer reflects the
                // latest invalidateAll or binding pass.
                if (mDirtyFlags != 0) {
                    AnrTracer.recordEnter(2299);
                    return true;
                }
            }
            AnrTracer.recordEnter(2299);
            return false;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.recordExit(2300);
            // Returns true for any id without storing the value.
            AnrTracer.recordEnter(2300);
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(2301);
        AnrTracer.recordEnter(2301);
        return false;
    }

    // 不包装，原样抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat T as unchecked, so the original Throwable
        // propagates unwrapped.
        throw (T) thrown;
    }
}
