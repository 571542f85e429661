/*
 * Concrete binding that maps a FrameLayout root, a top RelativeLayout and a title TextView, and
 * passes the last two to the VideoCoverVideoTitleBinding constructor. The public constructor
 * collects the views with mapBindings, then the private one stores them, tags the root and marks
 * everything dirty. A single dirty-flag long, guarded by synchronized(this), links invalidateAll,
 * executeBindings and hasPendingBindings: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. Each
 * overridden method is wrapped in tracer enter and exit calls with a matching id.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBarBinding extends VideoCoverVideoTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, so rl_top
     * gets 1 and tv_title gets 2.
     */
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts at -1, which is non-zero, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39891);
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_top, 1);
        viewIds.put(R.id.tv_title, 2);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39891);
    }

    public TitleBarBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Passes 3 as the slot count to cover the root plus the two ids listed in viewIds; adding
        // an id there requires raising this count.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includedLayouts, viewIds));
    }

    private TitleBarBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArray) {
        // Slots 1 and 2 are cast to the types registered for rl_top and tv_title; 0 as the third
        // argument means no observable fields are tracked.
        super(dataBindingComponent, root, 0, (RelativeLayout) objArray[1], (TextView) objArray[2]);
        this.rootLayout = (FrameLayout) objArray[0];
        // Clears the root's tag, which mapBindings reads while locating views, so it is not left
        // on the finished view.
        this.rootLayout.setTag(null);
        // Attaches this binding to root so a later lookup from the root view finds this instance.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39890);
        synchronized (this) {
            // No variables or expressions are bound, so executing bindings only clears the pending
            // state.
            this.mDirtyFlags = 0L;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(39890);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39887);
        boolean pending;
        synchronized (this) {
            pending = this.mDirtyFlags != 0L;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(39887);
        return pending;
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39886);
        synchronized (this) {
            // Setting the flag before requestRebind ensures the scheduled pass sees work pending.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(39886);
    }

    @Override
    protected boolean onFieldChange(int n, Object o, int n2) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39889);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39889);
        // Returns false because with no observed fields there is never a change that needs a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39888);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39888);
        // Returns true for any id without storing the value, since this layout declares nothing to
        // receive it.
        return true;
    }
}
