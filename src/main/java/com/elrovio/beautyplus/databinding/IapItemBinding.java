/*
 * Sizes and styles an item layout from HomeConfig values and hands its five views to
 * ItemHomeArMaterialBinding. The constructor maps slots 0 to 4, clears the tags on ivImage and
 * rootLayout, and calls invalidateAll. On a pass with bit 0x1 set, executeBindings first reads
 * three sizes from HomeConfig.INSTANCE. It then applies them to ivImage and rootLayout, together
 * with a shape background built from R.color.white and R.color.color_19000000. Nothing is
 * observed, so new HomeConfig values reach the views only on a later pass started by
 * invalidateAll.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.home.HomeConfig;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import ui.binding.BindingAdapters;

public class IapItemBinding extends ItemHomeArMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12072);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvName, ivIcon and ivIap take slots 2, 3 and 4. Slot 1 is not listed and is found by its
        // view tag; slot 0 is the root RatioRelativeLayout.
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.ivIap, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12072);
    }

    /**
     * executeBindings reads only bit 0x1. The starting -1 is replaced by 0x1 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public IapItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IapItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 (ivIap) goes
        // first and slot 0 (the root) goes fourth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (RatioRelativeLayout) bindings[0]
            , (TextView) bindings[2]
        );
        this.ivImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(12067);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(12067);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(12068);
            synchronized(this) {
                    if(mDirtyFlags != 0) {
                return true;
            }
            }
            return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(12068);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(12069);
            boolean variableSet = true;
                return variableSet;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(12069);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(12070);
        return false;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(12070);
        }
    }

    @Override
    protected void executeBindings() {
        try {
            com.renvozo.library.appcia.anr.AnrTracer.enter(12071);
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // These zeros survive only when bit 0x1 is clear, and then the second block is skipped
            // too, so the zeros never reach a view.
            int FillParent = 0;
            float iapBgWidth = 0;
            int MaterialIconSize = 0;
            if ((dirtyFlags & 0x1L) != 0) {
                // FillParent holds getIapDefaultIconSize(); below it is applied to rootLayout, not
                // to an icon view.
                FillParent = HomeConfig.INSTANCE.getIapDefaultIconSize();
                iapBgWidth = HomeConfig.INSTANCE.getIapBgWidth();
                MaterialIconSize = HomeConfig.INSTANCE.getMaterialIconSize();
            }
            if ((dirtyFlags & 0x1L) != 0) {
                // rootLayout receives setLayoutWidth with the float iapBgWidth, then setViewSize
                // with FillParent, in that order.
                BindingAdapters.setViewSize(this.ivImage, MaterialIconSize);
                BindingAdapters.setLayoutWidth(this.rootLayout, iapBgWidth);
                BindingAdapters.setViewSize(this.rootLayout, FillParent);
                // Both colors are resolved against rootLayout on every pass; 0.5f and 6.0f are
                // passed as fixed literals.
                BindingAdapters.setShapeBackground(this.rootLayout, 0x00000000, getColorFromResource(this.rootLayout, R.color.white), 0.5f, getColorFromResource(this.rootLayout, R.color.color_19000000), 6.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            }
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(12071);
        }
    }
}
