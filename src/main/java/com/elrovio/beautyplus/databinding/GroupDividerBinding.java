/*
 * Wires a divider row's views into GroupContainerBinding and styles them on each rebind. The
 * constructor collects six views through mapBindings, passes them to the superclass and calls
 * invalidateAll, so the first pass starts with bit 0x1 dirty. executeBindings copies and clears
 * mDirtyFlags under the lock. When that bit is set, it gives background a shape fill built from
 * color_fafafa and sets layerOptIcon's text size from DimensionUtils. Nothing is observed, so only
 * invalidateAll schedules another pass.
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
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;
import ui.binding.BindingAdapters;
import ui.binding.DimensionUtils;

public class GroupDividerBinding extends GroupContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30733);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array: v_divide to 5, tv_group to 4, shadowBg to
        // 3. Slot 0 holds the root, and slots 1 and 2 are not listed, so mapBindings finds them
        // through their view tags.
        sViewsWithIds.put(R.id.v_divide, 5);
        sViewsWithIds.put(R.id.tv_group, 4);
        sViewsWithIds.put(R.id.shadowBg, 3);
        com.renvozo.library.appcia.anr.AnrTracer.exit(30733);
    }

    /**
     * executeBindings reads only bit 0x1, but any nonzero value makes hasPendingBindings return
     * true.
     */
    private long mDirtyFlags = -1L;

    public GroupDividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, 0 through 5. Each cast in the private constructor must match
        // the view type actually found in its slot, or a ClassCastException is thrown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GroupDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RelativeLayout) bindings[0]
            , (IconFrontView) bindings[2]
            , (View) bindings[3]
            , (AutoFitTextView) bindings[4]
            , (View) bindings[5]
        );
        // Clears the tags on the three views located by tag; the id-mapped views keep theirs.
        this.background.setTag(null);
        this.container.setTag(null);
        this.layerOptIcon.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the shape background and text size are applied at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(30728);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(30728);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(30729);
            synchronized(this) {
                    if(mDirtyFlags != 0) {
                return true;
            }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(30729);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(30730);
            boolean variableSet = true;
                return variableSet;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(30730);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(30731);
        return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(30731);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(30732);
            long dirtyFlags = 0;
            // invalidateAll takes the same lock. If it runs after this copy, it leaves 0x1 set for
            // the next pass instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            if ((dirtyFlags & 0x1L) != 0) {
                // color_fafafa is resolved against the background view on every pass; the other
                // arguments are fixed literals.
                BindingAdapters.setShapeBackground(this.background, 0x00000000, getColorFromResource(this.background, R.color.color_fafafa), 0.0f, 0x00000000, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                // The size comes from dipsToPx(14, 20) and is recomputed on each pass rather than
                // cached.
                BindingAdapters.setTextSizes(this.layerOptIcon, DimensionUtils.INSTANCE.dipsToPx(14, 20));
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(30732);
        }
    }
}
