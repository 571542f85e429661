/*
 * Holds references to the views of a banner layout that has no binding expressions, so binding it
 * changes nothing on screen. The constructor maps ten views from the inflated root, passes them in
 * the superclass's argument order, clears the root's lookup tag and calls invalidateAll.
 * executeBindings only resets the dirty flags that invalidateAll sets, and those flags are all
 * that hasPendingBindings checks.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoTextView;
import com.elrovio.widget.round.RoundFrameLayout;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ProBannerBinding2 extends LayoutProBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces this with 1, and the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        AnrTracer.enter(38061);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are found by id; slot 0 is the root, found through its tag, which makes ten
        // slots in all.
        sViewsWithIds.put(R.id.fl_background, 1);
        sViewsWithIds.put(R.id.iv_pro_background, 2);
        sViewsWithIds.put(R.id.tv_not_pro, 3);
        sViewsWithIds.put(R.id.ll_pro_container, 4);
        sViewsWithIds.put(R.id.tv_pro_title, 5);
        sViewsWithIds.put(R.id.tv_pro_sub, 6);
        sViewsWithIds.put(R.id.rl_tv_pro, 7);
        sViewsWithIds.put(R.id.tv_pro, 8);
        sViewsWithIds.put(R.id.pro_icon, 9);
        AnrTracer.exit(38061);
    }

    public ProBannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 0, the root,
        // goes fifth and becomes topLayout, and slot 9, the pro icon, goes fourth.
        super(bindingComponent, root, 0, (RoundFrameLayout) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[4], (ImageView) bindings[9], (RelativeLayout) bindings[0], (RelativeLayout) bindings[7], (TextView) bindings[3], (AutoTextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5]);
        this.topLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        AnrTracer.enter(38060);
        synchronized (this) {
            // Nothing reads the flags, so clearing them is the whole pass; afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }

        AnrTracer.exit(38060);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(38057);
        // Reads the flags under the same lock that executeBindings and invalidateAll use to write
        // them, so a half-finished update is never seen.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                AnrTracer.exit(38057);
                return true;
            }
        }

        AnrTracer.exit(38057);
        return false;
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(38056);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // The rebind is only requested here; the flag stays set and hasPendingBindings stays true
        // until executeBindings runs.
        this.requestRebind();
        AnrTracer.exit(38056);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(38059);
        AnrTracer.exit(38059);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.enter(38058);
        AnrTracer.exit(38058);
        return true;
    }
}
