/*
 * Binds an 8-slot layout rooted in a ScrollView, and its only data work is giving one view a shape
 * background. The constructor maps views into slots and passes them to the base class, then
 * invalidateAll marks bit 0 dirty and requests a rebind. executeBindings reads and clears the
 * flags under the lock and applies the background only while bit 0 was set. AnrTracer enter/exit
 * pairs with matching ids wrap the static block and each method.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ColorBackgroundBinding extends BaseColorBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Only views with ids go in this table; slots 0 and 1 are filled by mapBindings without
        // it.
        AnrTracer.enter(8471);
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rv_aspect_ratio, 2);
        VIEWS_WITH_IDS.put(R.id.biv, 3);
        VIEWS_WITH_IDS.put(R.id.civ, 4);
        VIEWS_WITH_IDS.put(R.id.rv_color_list, 5);
        VIEWS_WITH_IDS.put(R.id.v_line, 6);
        VIEWS_WITH_IDS.put(R.id.rv_gradient, 7);
        AnrTracer.exit(8471);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mRootView;

    public ColorBackgroundBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the array for slots 0 to 7, which the casts below read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private ColorBackgroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.function.background.BackgroundItemView) bindings[3]
            , (com.elrovio.studio.doodle.ColorItemView) bindings[4]
            , (com.elrovio.widget.IconFrontView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clears titleText's tag once the view is held in a field, as is done for the root next.
        this.titleText.setTag(null);
        this.mRootView = (android.widget.ScrollView) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(8466);
        synchronized(this) {
                // Bit 0 is the single flag, and it drives the background call in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(8466);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(8467);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(8467);
                return true;
            }
        }
        AnrTracer.exit(8467);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(8468);
        // Returns true for any id and stores nothing, as this class keeps no variables.
        boolean variableSet = true;
        AnrTracer.exit(8468);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(8469);
        AnrTracer.exit(8469);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(8470);
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a concurrent invalidateAll either lands in
        // this pass or leaves a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x1, so 0x1 & 0x1 is nonzero and the
        // background is set; a later pass with no invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

            // Every argument is a constant, so the call only needs repeating after invalidateAll.
            ui.binding.BindingAdapters.setShapeBackground(this.titleText, 0, 0, 0.5f, 855638016, 14.0f, 0f, 0f, 0f, 0f);
        }
        AnrTracer.exit(8470);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
