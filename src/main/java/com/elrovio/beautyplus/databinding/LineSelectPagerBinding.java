/*
 * Binds the line-select pager layout: a FrameLayout container, LineSelectView, RecyclerView and
 * ViewPager2 go to the fields of LineSelectPagerBindingBase, and the root RelativeLayout is held
 * here. The constructor maps a five-slot array, clears the container and selector tags and calls
 * invalidateAll, which sets bit 0x1 and schedules executeBindings. On that pass the container gets
 * a height from StudioLayoutSizes, a shadow elevation and a white shape background, and the
 * LineSelectView is linked to the RecyclerView. There are no variables or observed fields.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.widget.LineSelectView;

public class LineSelectPagerBinding extends LineSelectPagerBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3812);
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.rv, 3);
        viewIdMap.put(R.id.vp, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(3812);
    }

    /**
     * Starts with all bits set, so a pending pass is reported before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public LineSelectPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private LineSelectPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (LineSelectView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ViewPager2) bindings[4]
        );
        this.container.setTag(null);
        this.lineSelectView.setTag(null);
        // Slot 0 is the root, which the base class does not take.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3811);
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after construction the flags are 0x1, so all four calls run once; later passes
        // with no invalidateAll skip them, leaving size and background as first set.
        if ((dirtyFlags & 0x1L) != 0) {
            ui.binding.BindingAdapters.setLayoutHeight(this.container, StudioLayoutSizes.INSTANCE.getDecoratePanelHeight());
            ui.binding.BindingAdapters.setElevation(this.container, StudioLayoutSizes.INSTANCE.getShadowHeight());
            // White is resolved from resources through the container's context, and the remaining
            // arguments go to setShapeBackground positionally.
            ui.binding.BindingAdapters.setShapeBackground(this.container, 0x00000000
            , androidx.databinding.ViewDataBinding.getColorFromResource(container, R.color.white), 0.0f
            , 0x00000000, 0.0f, 10.0f
            , 0.0f, 10.0f
            , 0.0f);
            com.elrovio.util.ViewUtils2.bindRecyclerView(this.lineSelectView, this.recyclerView);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(3811);
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3807);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(3807);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3808);
        synchronized (this) {
            if (dirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(3808);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(3808);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3809);
        boolean variableSet = true;
            com.renvozo.library.appcia.anr.AnrTracer.exit(3809);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(3810);
        com.renvozo.library.appcia.anr.AnrTracer.exit(3810);
        return false;
    }

}
