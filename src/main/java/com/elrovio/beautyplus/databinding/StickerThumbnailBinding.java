/*
 * Wraps an inflated sticker item whose ConstraintLayout root holds one CircleImageView thumbnail,
 * and binds no data. The public constructor maps the tree into two slots; the private one passes
 * the thumbnail to the superclass, keeps the root in rootLayout, and calls invalidateAll to set
 * the dirty flag and request a rebind. executeBindings only resets the flag, so hasPendingBindings
 * is true from construction until the first pass.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.CircleImageView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class StickerThumbnailBinding extends ItemShopStickerDetailBinding
{


    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        AnrTracer.begin(41453);
        INCLUDES = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Only the thumbnail needs an id entry; the root fills slot 0 through its tag.
        viewsWithIds.put(R.id.sticker_thumbnail, 1);
        AnrTracer.end(41453);
    }

    public StickerThumbnailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // A length of 2 covers the root in slot 0 and the thumbnail in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }

    private StickerThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Only slot 1 goes to the superclass; this class keeps the root from slot 0 itself.
        super(bindingComponent, root, 0, (CircleImageView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's mapping tag after it has been read into rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings()
    {
        AnrTracer.begin(41452);
        try
        {
            synchronized (this) {
                // No view uses the flags, so the pass just resets them; the finally block closes
                // the trace whether or not the lock step throws.
                this.mDirtyFlags = 0L;
            }
        } finally {
            AnrTracer.end(41452);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(41449);
        try
        {
            synchronized (this) {
                boolean pending;
                // Example: after construction the flags are 1, which gives true; after
                // executeBindings they are 0, which gives false.
                if (this.mDirtyFlags != 0L) {
                    pending = true;
                    return pending;
                }
                pending = false;
                return pending;
            }
        } finally {
            AnrTracer.end(41449);
        }
    }

    @Override
    public void invalidateAll()
    {
        AnrTracer.begin(41448);
        try {
            synchronized (this) {
                this.mDirtyFlags = 1L;
            }
        }
        catch (Throwable throwable) {
            // Closes the trace before rethrowing, so begin and end stay paired on failure.
            AnrTracer.end(41448);
            throw throwable;
        }
        requestRebind();
        AnrTracer.end(41448);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        AnrTracer.begin(41451);
        AnrTracer.end(41451);
        // No observable fields exist, so no change ever requests a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        AnrTracer.begin(41450);
        AnrTracer.end(41450);
        // Returns true for any id while ignoring the variable.
        return true;
    }
}
