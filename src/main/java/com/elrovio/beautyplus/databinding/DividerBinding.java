/*
 * Binds a divider row laid out in a RelativeLayout, painting one view with a white shape
 * background and widening the touch zone of an icon view. The constructor fills five slots through
 * mapBindings, passes them to the base class, clears the tags on the three bound views and calls
 * invalidateAll, which sets flag bit 0x1 and requests a rebind. executeBindings copies and clears
 * the flags under the lock and applies both settings only when bit 0x1 was set. After the first
 * pass, nothing is reapplied until invalidateAll runs again.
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
import ui.binding.DimensionUtils;

public class DividerBinding extends DividerBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        AnrTracer.methodEnter(33169);
        viewIdMap = new SparseIntArray();
        // Only slots 3 and 4 are found by id. Slots 0–2 are not in this map, so mapBindings fills
        // them from the layout's binding tags.
        viewIdMap.put(R.id.shadowBg, 3);
        viewIdMap.put(R.id.v_divide, 4);
        AnrTracer.methodExit(33169);
    }

    private long dirtyFlags = -1;

    public DividerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: three tagged views plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.elrovio.widget.IconFrontView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]);
        // Clears the tags mapBindings used to find these views; the views in slots 3 and 4 keep
        // theirs.
        this.background.setTag(null);
        this.rootLayout.setTag(null);
        this.layerOptIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.methodEnter(33166);
        // Accepts any id without storing the value, since executeBindings reads no variables.
        boolean x = true;
        AnrTracer.methodExit(33166);
        return x;
    }

    @Override
    public void invalidateAll() {
        AnrTracer.methodEnter(33164);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
        AnrTracer.methodExit(33164);
    }

    @Override
    protected void executeBindings() {
        AnrTracer.methodEnter(33168);
        // The local copy is taken under the lock, so an invalidateAll during this pass sets a
        // fresh bit that the next pass sees instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1) != 0) {
            android.view.View view1 = this.background;
            // The color is resolved from the resource on each pass; every other argument is fixed.
            BindingAdapters.setShapeBackground(view1, 0, getColorFromResource(background, com.elrovio.beautyplus.R.color.White), 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            com.elrovio.widget.IconFrontView view2 = this.layerOptIcon;
            // 14 and 20 are passed to dipsToPx as dp values and converted before reaching the
            // icon's expand zone.
            BindingAdapters.setExpendZone(view2, DimensionUtils.INSTANCE.dipsToPx(14, 20));
        }
        AnrTracer.methodExit(33168);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.methodEnter(33165);
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // the flag at 1.
            if (dirtyFlags != 0) {
                AnrTracer.methodExit(33165);
                return true;
            }
        }
        AnrTracer.methodExit(33165);
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.methodEnter(33167);
        // No observable fields are registered, so no field change ever triggers a rebind.
        boolean x = false;
        AnrTracer.methodExit(33167);
        return x;
    }
}
