/*
 * Binds the line-select fragment layout: the container, LineSelectView, RecyclerView and
 * ViewPager2 go to the fields of LineSelectFragmentBindingBase, and the root RatioRelativeLayout
 * is kept here. The constructor maps a five-slot array and calls invalidateAll, which sets bit 0x2
 * and schedules executeBindings. On a pass with that bit set, the container's height and elevation
 * are computed from StudioLayoutSizes and the LineSelectView is linked to the RecyclerView. The
 * only variable is the fragment, which setFragment stores without triggering a rebind.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.widget.LineSelectView;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

public class LineSelectFragmentBinding extends LineSelectFragmentBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9365);
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.rv, 3);
        viewIdMap.put(R.id.vp, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(9365);
    }

    /**
     * The initial -1 marks everything pending until the constructor's invalidateAll sets 0x2, the
     * same bit executeBindings tests.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RatioRelativeLayout rootLayout;

    public LineSelectFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 come from the view tree, and 3 and 4 come from viewIdMap.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private LineSelectFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LineSelectView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ViewPager2) bindings[4]
        );
        this.container.setTag(null);
        this.lineSelectView.setTag(null);
        // The root is not passed to the base class and is held only here.
        this.rootLayout = (RatioRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9364);
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: if getMenuPanelTop gives 1000 and dpToPxFloat(50f) gives 150, the container
        // height set is 850; the sizes are read at bind time and stay fixed until the next
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            ui.binding.BindingAdapters.setLayoutHeight(this.container, StudioLayoutSizes.INSTANCE.getMenuPanelTop() -
                    com.renvozo.library.device.DeviceUtils.dpToPxFloat(50f));
            ui.binding.BindingAdapters.setElevation(this.container, StudioLayoutSizes.INSTANCE.getShadowHeight());
            com.elrovio.util.ViewUtils2.bindRecyclerView(this.lineSelectView, this.recyclerView);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(9364);
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9359);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(9359);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9360);
        synchronized (this) {
            if (dirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(9360);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(9360);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9361);
        boolean variableSet = true;
        // Id 5 is the only variable accepted. A non-Fragment value throws ClassCastException, null
        // passes through, and any other id returns false.
        if (5 == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        } else {
            variableSet = false;
        }
            com.renvozo.library.appcia.anr.AnrTracer.exit(9361);
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9362);
        this.mFragment = Fragment;
        com.renvozo.library.appcia.anr.AnrTracer.exit(9362);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(9363);
        com.renvozo.library.appcia.anr.AnrTracer.exit(9363);
        return false;
    }

}
