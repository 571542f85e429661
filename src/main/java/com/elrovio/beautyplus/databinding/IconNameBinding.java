/*
 * Wraps an inflated item layout with a RatioRelativeLayout root, finding its icon, name text and a
 * point view and painting the point with a fixed shape background. The public constructor maps the
 * view tree into a four-slot array, and the private one hands those slots to the superclass and
 * calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings consumes that
 * bit, so the background is applied on the first pass after each invalidateAll and skipped
 * otherwise. Every method pairs AnrTracer.begin and end with the same number.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;
import com.elrovio.widget.IconFrontView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import com.elrovio.beautyplus.R;

public class IconNameBinding extends ItemStudioSubEffectBinding
{


    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 1, the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RatioRelativeLayout rootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        AnrTracer.begin(12193);
        INCLUDES = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slots 2 and 3 are filled by id lookup; slot 0 is the root and slot 1 is the point view,
        // which has no entry in this table.
        viewsWithIds.put(R.id.ifv_icon, 2);
        viewsWithIds.put(R.id.tv_name, 3);
        AnrTracer.end(12193);
    }

    public IconNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // The array length of 4 covers slots 0 through 3, all of which the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private IconNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (IconFrontView)bindings[2], (TextView)bindings[3], (View)bindings[1]);
        this.rootLayout = (RatioRelativeLayout)bindings[0];
        // Clears the tags that the mapping step read from the root and point view, so those views
        // no longer carry a binding tag.
        this.rootLayout.setTag(null);
        this.vPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings()
    {
        AnrTracer.begin(12192);
        long dirtyFlags;
        try {
            // Copying and resetting under the lock means a concurrent invalidateAll that runs
            // after this point keeps its flag for the next pass.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
        }
        catch (Throwable throwable) {
            // Ends the trace before rethrowing, so the failure path also matches begin with end.
            AnrTracer.end(12192);
            throw throwable;
        }
        // Example: right after construction the flags are 1, so the background is set once; the
        // next pass sees 0 and sets nothing.
        if ((dirtyFlags & 0x1) != 0L)
          BindingAdapters.setShapeBackground(this.vPoint, 1, -304762, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        AnrTracer.end(12192);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(12189);
        try
        {
            synchronized (this) {
                boolean pending;
                if (this.mDirtyFlags != 0L) {
                    pending = true;
                    return pending;
                }
                pending = false;
                return pending;
            }
        } finally {
            AnrTracer.end(12189);
        }
    }

    @Override
    public void invalidateAll()
    {
        AnrTracer.begin(12188);
        try {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
        }
        catch (Throwable throwable) {
            AnrTracer.end(12188);
            throw throwable;
        }
        requestRebind();
        AnrTracer.end(12188);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        AnrTracer.begin(12191);
        AnrTracer.end(12191);
        // The superclass was given 0 observable fields, so this never asks for a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        AnrTracer.begin(12190);
        AnrTracer.end(12190);
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
