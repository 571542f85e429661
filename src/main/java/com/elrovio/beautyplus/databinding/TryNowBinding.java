/*
 * Sizes and colors a "try now" banner card from the dimensions held in HomeConfig. The constructor
 * fills seven slots through mapBindings, gives slots 1–6 to the base class, keeps slot 0 as the
 * FrameLayout root and calls invalidateAll. Each executeBindings pass with flag bit 0x1 set reads
 * the banner width and height from HomeConfig again. It then sizes the banner image, root, outer
 * background and overlay (the overlay gets only a height) and gives the outer background and
 * overlay their shape colors. Sizes therefore follow HomeConfig only after invalidateAll triggers
 * another pass.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.home.HomeConfig;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import ui.binding.BindingAdapters;

public class TryNowBinding extends TryNowBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        AnrTracer.methodEnter(14033);
        viewIdMap = new SparseIntArray();
        // Slots 4–6 are found by id. Slots 0–3 are absent here and are filled from binding tags.
        viewIdMap.put(R.id.llTryNow, 4);
        viewIdMap.put(R.id.tvTryNow, 5);
        viewIdMap.put(R.id.ivIap, 6);
        AnrTracer.methodExit(14033);
    }

    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1;

    public TryNowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: four tagged views plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private TryNowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (com.elrovio.widget.AutoFitTextView) bindings[5]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[3]);
        // Clears the tags on the four tagged views; the id-mapped views in slots 4–6 keep theirs.
        this.bannerImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.outerBackground.setTag(null);
        this.bannerOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.methodEnter(14030);
        // Any id is reported as handled and ignored, because the sizes come from HomeConfig rather
        // than from variables.
        boolean x = true;
        AnrTracer.methodExit(14030);
        return x;
    }

    @Override
    public void invalidateAll() {
        AnrTracer.methodEnter(14028);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
        AnrTracer.methodExit(14028);
    }

    @Override
    protected void executeBindings() {
        AnrTracer.methodEnter(14032);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These zero defaults are never applied, because they are read only inside the second 0x1
        // check, which runs exactly when the first check has assigned them.
        int bannerHeight = 0;
        float bannerWidth = 0;
        int mTryNowsHeight = 0;
        if ((dirtyFlags & 0x1) != 0) {
            HomeConfig homeConfig = HomeConfig.INSTANCE;
            bannerWidth = homeConfig.getBannerWidth();
            bannerHeight = homeConfig.getBannerHeight();
            // The root and outer background are 20 dp taller than the banner. For example, a
            // banner height of 300 px with dpToPx(20.0f) returning 60 gives 360 px.
            mTryNowsHeight = DeviceUtils.dpToPx(20.0f) + bannerHeight;
        }
        if ((dirtyFlags & 0x1) != 0) {
            BindingAdapters.setLayoutWidth(bannerImage, bannerWidth);
            BindingAdapters.setLayoutHeight(bannerImage, bannerHeight);
            BindingAdapters.setLayoutWidth(rootLayout, bannerWidth);
            BindingAdapters.setLayoutHeight(rootLayout, mTryNowsHeight);
            BindingAdapters.setLayoutWidth(outerBackground, bannerWidth);
            BindingAdapters.setLayoutHeight(outerBackground, mTryNowsHeight);
            android.view.View view = outerBackground;
            // The outer background and the overlay both pass 6.0f in the same position but use
            // different colors.
            BindingAdapters.setShapeBackground(view, 0, getColorFromResource(outerBackground, com.elrovio.beautyplus.R.color.color_fb5986), 0.0f, 0, 6.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            // Only the overlay's height is set here; its width is left as the layout defines it.
            BindingAdapters.setLayoutHeight(bannerOverlay, bannerHeight);
            android.view.View view1 = bannerOverlay;
            BindingAdapters.setShapeBackground(view1, 0, getColorFromResource(bannerOverlay, com.elrovio.beautyplus.R.color.color_19000000), 0.0f, 0, 6.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        AnrTracer.methodExit(14032);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.methodEnter(14029);
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                AnrTracer.methodExit(14029);
                return true;
            }
        }
        AnrTracer.methodExit(14029);
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.methodEnter(14031);
        boolean x = false;
        AnrTracer.methodExit(14031);
        return x;
    }
}
