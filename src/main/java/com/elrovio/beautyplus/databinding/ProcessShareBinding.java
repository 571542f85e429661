/*
 * Binds a layout on top of ViewProcessShareLinkBinding. The constructor maps the layout's views
 * into an eleven-slot array, passes ten of them to the superclass constructor and keeps the root
 * ConstraintLayout itself. No variables are bound and no fields are observed, so the dirty flag is
 * the only state. The constructor calls invalidateAll, which sets the flag and requests a rebind,
 * and executeBindings later just clears it. Every method other than the constructors, and the
 * static block too, is wrapped in AnrTracer enter and exit calls that carry a matching id.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;

public class ProcessShareBinding extends ViewProcessShareLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps the layout's view ids to their indices in the bindings array.
    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27183);
        sIncludes = null;
        // Slot 0 is kept for the root, so the ten ids take slots 1 through 10 of the array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_container, 1);
        sViewsWithIds.put(R.id.loadingPrompt, 2);
        sViewsWithIds.put(R.id.progress_percent, 3);
        sViewsWithIds.put(R.id.progressBar_container, 4);
        sViewsWithIds.put(R.id.process_progress, 5);
        sViewsWithIds.put(R.id.share_container, 6);
        sViewsWithIds.put(R.id.share_this, 7);
        sViewsWithIds.put(R.id.share_more, 8);
        sViewsWithIds.put(R.id.copy_link, 9);
        sViewsWithIds.put(R.id.process_prompt, 10);
        com.renvozo.library.appcia.anr.AnrTracer.exit(27183);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27182);
        synchronized (this) {
            // With no variables or observables there is nothing to write into views, so clearing
            // the flag under the lock is the whole rebind.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(27182);
    }

    public ProcessShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at index 0 plus the ten ids registered in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProcessShareBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects at that position. For
        // example, slot 9 (copy_link) is passed first as a TextView, and slot 10 (process_prompt)
        // becomes an AutoFitTextView. The 0 is the local field count, since nothing is observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
                , (ProgressBar) bindings[5]
                , (AutoFitTextView) bindings[10]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to -1 by this point; invalidateAll
        // replaces it with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27178);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(27178);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27179);
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(27179);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(27179);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27180);
        com.renvozo.library.appcia.anr.AnrTracer.exit(27180);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(27181);
        com.renvozo.library.appcia.anr.AnrTracer.exit(27181);
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
