/*
 * Binds a layout made of a root RelativeLayout and one content view, and on a full rebind paints
 * the content view with a shape background in R.color.color_f2f1f1. The constructor maps the
 * views, clears their tags and calls invalidateAll, which sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the flags under the object lock and applies the
 * background only when bit 0x1 was set. No variable or observable field is bound, so apart from
 * the all-ones initial value, invalidateAll is the one place that marks this binding dirty.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class ColorBackgroundBinding2 extends DoodleEmptyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The begin and end calls carry the same id, and every method here pairs them the same
        // way.
        AnrTracer.begin(2220);
        sIncludes = null;
        sViewsWithIds = null;
        AnrTracer.end(2220);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ColorBackgroundBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped; with no id table the views are found by their tags, and the
        // private constructor reads slot 0 as the root and slot 1 as the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ColorBackgroundBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, once it has been stored.
        this.rootLayout.setTag(null);
        super.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.begin(2215);
        synchronized(this) {
                // Assigns rather than ORs the flag, which replaces the all-ones initial value with
                // the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.end(2215);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.begin(2216);
        synchronized(this) {
            // Reads under the same lock that executeBindings uses, so a flag set on another thread
            // is not missed.
            if (mDirtyFlags != 0) {
                AnrTracer.end(2216);
                return true;
            }
        }
        AnrTracer.end(2216);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores any variable id and still reports true.
        AnrTracer.begin(2217);
        AnrTracer.end(2217);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        AnrTracer.begin(2218);
        AnrTracer.end(2218);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.begin(2219);
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a flag set after this point
        // survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The color is resolved against the content view's context on each pass; the other
            // numeric arguments are passed as fixed literals.
            BindingAdapters.setShapeBackground(this.contentView,
                        0,
                        ViewDataBinding.getColorFromResource(this.contentView, R.color.color_f2f1f1),
                        0.0f,
                        0,
                        10.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f);
        }
        AnrTracer.end(2219);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
