/*
 * Builds the view binding for a layout whose root FrameLayout gets a rounded shape background in
 * the Gray_Background color. It also hands the view with id emptyTemplate, an IconFrontView, to
 * the superclass. The constructor maps the views into a two-slot array and then calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings later consumes
 * that bit and draws the background. The layout has no variables or observed fields, so only
 * invalidateAll ever marks this binding dirty.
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
import ui.binding.BindingAdapters;

public class EmptyTemplateBindingImpl extends NoneBackgroundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every method here wraps its body in AnrTracer.enter and exit with one id of its own;
        // this static initializer uses 28195.
        AnrTracer.enter(28195);
        sIncludes = null;
        // Slot 0 of the bindings array is the root, and this entry puts the emptyTemplate view in
        // slot 1, which is why mapBindings is sized 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyTemplate, 1);
        AnrTracer.exit(28195);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public EmptyTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, and setRootTag then ties the
        // root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with just 0x1 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(28190);
        // The monitor on this guards mDirtyFlags, which executeBindings also reads and clears
        // under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(28190);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(28191);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The early return still calls exit, so every enter is matched.
                AnrTracer.exit(28191);
                return true;
            }
        }
        AnrTracer.exit(28191);
        return false;
    }

    /**
     * The layout declares no variables, so any id is accepted, the value is ignored and true is
     * returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(28192);
        AnrTracer.exit(28192);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(28193);
        AnrTracer.exit(28193);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(28194);
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so an invalidateAll that arrives
        // during binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setShapeBackground(this.rootLayout, 0, getColorFromResource(this.rootLayout, com.elrovio.beautyplus.R.color.Gray_Background), 0.0F, 0, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        AnrTracer.exit(28194);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
