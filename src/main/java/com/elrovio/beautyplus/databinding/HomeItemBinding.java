/*
 * Binds a home list item with a RelativeLayout root holding a circle image view, an indicator line
 * view, an image view, a linear layout, an inner recycler view and two text views, all handed to
 * HomeItemBaseBinding. The constructor maps the tree into an eight-slot array, clears the binding
 * tags on the views it keeps, and calls invalidateAll, which sets the single dirty bit and
 * requests a rebind. executeBindings then takes and clears that bit under the instance lock. When
 * the bit was set, it styles two backgrounds and sets the recycler view's height from the home
 * config.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;
import com.elrovio.home.HomeConfig;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.elrovio.beautyplus.R;

public class HomeItemBinding extends HomeItemBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(17941);
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are found by id; slots 1 to 3 are not listed, so mapBindings fills them
        // from the views' binding tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.civBackground, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.idvPager, 7);
        AnrTracer.recordEnter(17941);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public HomeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.CircleImageView) bindings[4]
            , (com.elrovio.widget.IndicatorLineView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.elrovio.home.InnerRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tags that mapBindings read, leaving these views, and the root below, with a
        // null tag.
        this.backgroundImage.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(17936);
        try {
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(17936);
            throw e;
        }
        requestRebind();
        AnrTracer.recordEnter(17936);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(17937);
        try {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    AnrTracer.recordEnter(17937);
                    return true;
                }
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(17937);
            throw e;
        }
        AnrTracer.recordEnter(17937);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(17938);
        AnrTracer.recordEnter(17938);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(17939);
        AnrTracer.recordEnter(17939);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(17940);
        // Works on a local copy so the view updates below run outside the lock; an invalidateAll
        // during them sets the field again and leads to another pass.
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        } catch (Throwable e) {
            AnrTracer.recordEnter(17940);
            throw e;
        }
        int listHeight = 0;

        // For example, an item height of 300 pixels on a device where 89.5dp converts to 179
        // pixels gives a list height of 479; the value stays 0 when bit 0 is clear, but then it is
        // never applied.
        if ((dirtyFlags & 0x1L) != 0) {
            // item height from the home config plus a fixed 89.5dp
            listHeight = HomeConfig.Companion.getItemHeight() + DeviceUtils.dpToPx(89.5F);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Bit 0 is the only flag, so these three updates run after each invalidateAll and are
            // skipped when executeBindings finds nothing pending.
            BindingAdapters.setShapeBackground(this.backgroundImage, 1, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setShapeBackground(this.contentLayout, 0, getColorFromResource(this.contentLayout, R.color.color_80fb5986), 0.0F, 0, 6.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            BindingAdapters.setLayoutHeight(this.recyclerView, listHeight);
        }
        AnrTracer.recordEnter(17940);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
