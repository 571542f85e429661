/*
 * Wraps an inflated layout that has a RelativeLayout root and one photo-count TextView, and binds
 * no data to either. The public constructor maps the tree into a two-slot array, and the private
 * one passes the root and the text view to the superclass and then marks the binding dirty.
 * executeBindings only clears that dirty state, so hasPendingBindings turns false after the first
 * pass and stays false until invalidateAll runs again.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class PhotoCountBinding extends ItemPhotoCountBinding
{


    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        AnrTracer.begin(14934);
        INCLUDES = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // The text view is found by id into slot 1; the root occupies slot 0.
        viewsWithIds.put(R.id.tv_photo_count, 1);
        AnrTracer.end(14934);
    }

    public PhotoCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }

    private PhotoCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (TextView)bindings[1]);
        // The root reaches the superclass as layout, so its mapping tag is cleared through that
        // field.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings()
    {
        AnrTracer.begin(14933);
        try
        {
            synchronized (this) {
                // No view depends on the flags, so the pass only resets them; the finally block
                // ends the trace on every exit.
                this.mDirtyFlags = 0L;
            }
        } finally {
            AnrTracer.end(14933);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(14930);
        try
        {
            synchronized (this) {
                boolean pending;
                // Example: flags of 1 after construction give true; once executeBindings has run
                // they are 0 and this gives false.
                if (this.mDirtyFlags != 0L) {
                    pending = true;
                    return pending;
                }
                pending = false;
                return pending;
            }
        } finally {
            AnrTracer.end(14930);
        }
    }

    @Override
    public void invalidateAll()
    {
        AnrTracer.begin(14929);
        try {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
        }
        catch (Throwable throwable) {
            // Ends the trace before rethrowing, keeping begin and end paired when the locked write
            // throws.
            AnrTracer.end(14929);
            throw throwable;
        }
        requestRebind();
        AnrTracer.end(14929);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        AnrTracer.begin(14932);
        AnrTracer.end(14932);
        // No observable fields exist, so no field change triggers a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        AnrTracer.begin(14931);
        AnrTracer.end(14931);
        // Accepts any variable id and ignores the value.
        return true;
    }
}
