/*
 * Binds an item layout of six views plus the root, and on each full rebind gives one shade
 * ImageView a shape background made from a color resource. The public constructor has mapBindings
 * fill seven slots. The root is slot 0, the shade view is slot 1 and is found by its binding tag,
 * and slots 2 to 6 come from the id table. The private constructor hands the views to the parent,
 * clears the tags, attaches itself to the root and invalidates, so the first executeBindings sees
 * bit 0x1 and applies the background.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.CircleDownloadProgressView;
import com.elrovio.widget.CircleImageView;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class FilterItemBinding3 extends ItemDefocusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        AnrTracer.enter(33510);
        // Each entry maps a view id to its slot in the bindings array, and every slot must stay
        // below the array size of 7. Slot 1 is absent because that view is located by tag.
        sViewsWithIds.put(R.id.civ_thumbnail, 2);
        sViewsWithIds.put(R.id.download_progress, 3);
        sViewsWithIds.put(R.id.download_sign, 4);
        sViewsWithIds.put(R.id.rl_beauty_defocus_selected, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        AnrTracer.exit(33510);
    }

    // pending rebind flags
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FilterItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not in slot order, so each
        // cast must stay paired with the slot mapBindings gives that view.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (CircleDownloadProgressView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (AutoFitTextView) bindings[6]
            );
        // The tag was only needed for mapBindings to find this view, so it is cleared once the
        // view is held.
        this.ivShade.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags start at -1 with every bit set. This call narrows them to 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            AnrTracer.enter(33505);
            synchronized (this) {
                    dirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            AnrTracer.exit(33505);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            AnrTracer.enter(33506);
            synchronized (this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } finally {
            AnrTracer.exit(33506);
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            AnrTracer.enter(33507);
            return true;
        } finally {
            AnrTracer.exit(33507);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            AnrTracer.enter(33508);
            return false;
        } finally {
            AnrTracer.exit(33508);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.enter(33509);
            // The flags are copied and zeroed under the lock. An invalidateAll that arrives after
            // this point sets the bit again and schedules a new pass instead of being lost.
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            if ((dirtyFlags & 0x1L) != 0) {
                // This runs only when bit 0x1 is set, for example right after construction or
                // after invalidateAll; a pass whose snapshot is 0 leaves the background unchanged.
                // The color is looked up through the view's resources at bind time.
                BindingAdapters.setShapeBackground(this.ivShade, 0, getColorFromResource(this.ivShade, R.color.color_4d000000), 0, 0, 4, 0, 0, 0, 0);
            }
        } finally {
            AnrTracer.exit(33509);
        }
    }

}
