/*
 * Concrete binding for a layout rooted in a ConstraintLayout. mapBindings fills a five-slot array
 * from the view tree, using the static id map for slots 2–4. The private constructor passes slots
 * 1–4 to HotAreaLayoutBinding and keeps slot 0 as rootLayout. Rebinding follows ViewDataBinding's
 * dirty-flag cycle: invalidateAll sets bit 0x2 and requests a rebind, then executeBindings takes
 * and clears the flags under the lock and paints contentView's shape background.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.store.XDownloadButton;
import com.elrovio.widget.title.XTitleBar;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.FilterGroup;

import ui.binding.BindingAdapters;

public class HotAreaBinding extends HotAreaLayoutBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(8372);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed here. mapBindings fills them from the views' binding tags,
        // which is why the constructor clears those tags.
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.groupFilterRv, 2);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.xtb, 3);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.hotArea, 4);
        AnrTracer.exit(8372);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the flags to 2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public HotAreaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
         // 5 is the slot count, covering indices 0–4 as read by the private constructor.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HotAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1], (RecyclerView) bindings[2], (XDownloadButton) bindings[4], (XTitleBar) bindings[3]
            );
        // Clears the tags that were used only for mapping, before setRootTag records this binding
        // on the root.
        this.contentView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(8366);
        synchronized(this) {
                // Sets only bit 0x2, the one bit executeBindings tests, so a full invalidate
                // repaints the background.
                mDirtyFlags = 2;
        }
        requestRebind();
        AnrTracer.exit(8366);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(8367);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Exits before the early return so every enter has a matching exit on both paths.
                AnrTracer.exit(8367);
                return true;
            }
        }
        AnrTracer.exit(8367);
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(8370);
        // No observable fields are registered (local field count 0), so no field change ever marks
        // the binding dirty.
        AnrTracer.exit(8370);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(8368);
        boolean variableSet = true;
        // Id 6 goes to setBean; any other id returns false to show the variable was not taken. A
        // non-FilterGroup value under id 6 throws ClassCastException.
        if (6 == variableId) {
            setBean((FilterGroup) variable);
        }
        else {
            variableSet = false;
        }
        AnrTracer.exit(8368);
        return variableSet;
    }

    @Override
    public void setBean(@Nullable FilterGroup Bean) {
        AnrTracer.enter(8369);
        // Stores only the reference. mDirtyFlags is untouched and no rebind is requested.
        this.bean = Bean;
        AnrTracer.exit(8369);
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(8371);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a concurrent invalidateAll leaves new bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set: flags of -1 or 2 both pass. The color is resolved
            // through contentView's context on each pass.
            BindingAdapters.setShapeBackground(this.contentView, 0, getColorFromResource(this.contentView, R.color.color_fb5986), 0f, 0, 25f, 0f, 0f, 0f, 0f);
        }
        AnrTracer.exit(8371);
    }
}
