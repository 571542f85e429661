/*
 * Binds a share-with-ad dialog layout to its fifteen views, and on a rebind it styles two of those
 * views with colors from resources. The static id table and the slot count of 15 go to
 * mapBindings. The private constructor casts that array into the superclass's view fields and
 * keeps the root in its own field. One dirty bit drives the work: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings takes and clears it under
 * the object's lock before applying the styles.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class ShareAdDialogBinding extends AbstractShareAdDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each AnrTracer pair shares one number and brackets the block, with recordExit first;
        // every method below follows the same pattern and makes the closing call on each return
        // path.
        AnrTracer.recordExit(33151);
        android.util.SparseIntArray viewIdValues = new android.util.SparseIntArray();
        sViewsWithIds = viewIdValues;
        // Slots 3 to 14 are looked up by id. With the root in slot 0 and the two views without ids
        // in slots 1 and 2, the array needs 15 entries.
        viewIdValues.put(R.id.iv_dismiss, 3);
        viewIdValues.put(R.id.tv_title, 4);
        viewIdValues.put(R.id.rv_share_option, 5);
        viewIdValues.put(R.id.share_platform_container, 6);
        viewIdValues.put(R.id.fl_ad, 7);
        viewIdValues.put(R.id.rl_ad_container, 8);
        viewIdValues.put(R.id.ll_ad_container, 9);
        viewIdValues.put(R.id.csav_ad_view, 10);
        viewIdValues.put(R.id.piv_report_enter, 11);
        viewIdValues.put(R.id.rl_default_ad, 12);
        viewIdValues.put(R.id.iv_default_ad, 13);
        viewIdValues.put(R.id.btn_dismiss, 14);
        AnrTracer.recordEnter(33151);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ShareAdDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor below reads the mapBindings array by these same slot indexes, so the
        // size passed here must cover the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ShareAdDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (com.renvozo.hwbusinesskit.core.widget.NativeAdView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.elrovio.widget.PressImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.elrovio.widget.PressImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.elrovio.widget.PressTextView) bindings[2]
            , (com.elrovio.widget.BoldTextView) bindings[4]
            );
        // The root in slot 0 is kept only in this class, while the other fourteen slots go to the
        // superclass.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags are cleared on the three views that have no id entry, which are the root,
        // shareLayout and titleText. setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit, so hasPendingBindings is true
        // here; this call narrows the flags to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(33146);
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.recordEnter(33146);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(33147);
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (dirtyFlags != 0) {
                AnrTracer.recordEnter(33147);
                return true;
            }
        }
        AnrTracer.recordEnter(33147);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(33148);
        boolean variableSet = true;
        AnrTracer.recordEnter(33148);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(33149);
        AnrTracer.recordEnter(33149);
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AnrTracer.recordExit(33150);
            long dirtyFlags = 0;
            // Copying and then zeroing the flags in one locked step means that an invalidateAll
            // arriving during the work below sets a fresh bit for the next pass instead of being
            // lost.
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            // Only invalidateAll or the initial all-ones value sets bit 0x1, so the styling runs
            // once for each invalidation that reaches a rebind.
            if ((dirtyFlags & 0x1L) != 0) {
                // Each color is resolved through the view it is applied to. shareLayout gets a
                // white shape background, and titleText gets Gray_A text over a Gray_Background
                // shape.
                BindingAdapters.setShapeBackground(this.shareLayout, 0, getColorFromResource(this.shareLayout, R.color.white), 0, 0, 0, 24f, 0, 24f, 0 );
            
                this.titleText.setTextColor(getColorFromResource(this.titleText, R.color.Gray_A));
                BindingAdapters.setShapeBackground(this.titleText, 0, getColorFromResource(this.titleText, R.color.Gray_Background), 0, 0, 25f, 0f, 0f, 0f, 0f );
            }
        } finally {
            // The finally block closes the tracer pair even if a setter throws.
            AnrTracer.recordEnter(33150);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
