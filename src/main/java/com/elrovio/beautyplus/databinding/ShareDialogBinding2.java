/*
 * Concrete binding whose views are listed in two static tables and passed to the
 * ShareNewFragmentBinding superclass constructor. The public constructor has mapBindings fill a
 * 22-slot array. The private constructor casts each slot, clears tags, registers the two included
 * ViewProcessShareLinkBinding children and marks everything dirty. Dirty state lives in
 * mDirtyFlags under the object lock: onFieldChange sets a bit per observed child, and
 * invalidateAll sets the all-views bit. executeBindings snapshots and clears the bits, applies
 * shape backgrounds only for the all-views bit, then always runs both children. Each method,
 * though not the constructors, is bracketed by AnrTracer.recordExit and recordEnter with a
 * matching number, including before early returns.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ShareDialogBinding2 extends ShareNewFragmentBinding {

    /**
     * Tells mapBindings that the views in slots 1 and 2 each include view_process_share_link, and
     * that those included bindings go into slots 5 and 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 through 21. Slots below 7 are filled from the root, the tagged
     * views and the two includes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(26515);
        // The slot count 22 is the highest slot used, 21, plus one, and matches the count the
        // public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"view_process_share_link"},
            new int[] {5},
            new int[] {com.elrovio.beautyplus.R.layout.view_process_share_link});
        sIncludes.setIncludes(2, 
            new String[] {"view_process_share_link"},
            new int[] {6},
            new int[] {com.elrovio.beautyplus.R.layout.view_process_share_link});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_dismiss, 7);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_title, 8);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rv_share_platform, 9);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.ll_button_container, 10);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.pv_next, 11);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.pv_home, 12);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.fl_ad, 13);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rl_ad_container, 14);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.ll_ad_container, 15);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.csav_ad_view, 16);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.piv_report_enter, 17);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.rl_default_ad, 18);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.iv_default_ad, 19);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.btn_dismiss, 20);
        sViewsWithIds.put(com.elrovio.beautyplus.R.id.tv_shortcut_enter, 21);
        AnrTracer.recordEnter(26515);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks root once and returns an Object[22] whose slot i holds the view or
     * included binding numbered i in the two tables; the private constructor consumes that array.
     */
    public ShareDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count, matching the two ids that onFieldChange handles. Each
     * cast must line up with the superclass parameter order, for example slot 20 becomes its first
     * view argument.
     */
    private ShareDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[20]
            , (com.renvozo.hwbusinesskit.core.widget.NativeAdView) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (com.elrovio.widget.PressImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.elrovio.widget.PressImageView) bindings[17]
            , (com.elrovio.widget.PressTextView) bindings[12]
            , (com.elrovio.widget.PressTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.elrovio.beautyplus.databinding.ViewProcessShareLinkBinding) bindings[5]
            , (com.elrovio.beautyplus.databinding.ViewProcessShareLinkBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // markers after construction.
        this.contentFrame.setTag(null);
        this.previewIcon.setTag(null);
        // Slot 0 is the root layout, which the superclass takes no parameter for, so this class
        // keeps its own reference.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qqLayout.setTag(null);
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.itemFirst);
        setContainedBinding(this.itemSecond);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run before this point, so mDirtyFlags starts as all ones and
        // invalidateAll replaces it with 0x4, scheduling a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(26507);
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidation covers whatever per-child
                // bits 0x1 or 0x2 were pending.
                mDirtyFlags = 0x4L;
        }
        // Invalidates both included bindings too, so their views are rebound along with this one.
        itemFirst.invalidateAll();
        itemSecond.invalidateAll();
        requestRebind();
        AnrTracer.recordEnter(26507);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(26508);
        synchronized(this) {
                // Reads the flags under the same lock the writers use. A pending bit here or in
                // either child makes the result true.
                if (mDirtyFlags != 0) {
                    AnrTracer.recordEnter(26508);
                    return true;
                }
        }
        if (itemFirst.hasPendingBindings()) {
            AnrTracer.recordEnter(26508);
            return true;
        }
        if (itemSecond.hasPendingBindings()) {
            AnrTracer.recordEnter(26508);
            return true;
        }
        AnrTracer.recordEnter(26508);
        return false;
    }

    /**
     * Ignores both arguments and returns true for every variable id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.recordExit(26509);
        // Skip the variable. No variables are used.
        AnrTracer.recordEnter(26509);
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AnrTracer.recordExit(26510);
        // Hands the same owner to both included bindings, so the children share this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        itemFirst.setLifecycleOwner(lifecycleOwner);
        itemSecond.setLifecycleOwner(lifecycleOwner);
        AnrTracer.recordEnter(26510);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(26511);
        boolean changed;
        // Ids 0 and 1 are the two observed ViewProcessShareLinkBinding objects; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                changed = onLinkDataChanged((com.elrovio.beautyplus.databinding.ViewProcessShareLinkBinding) object, fieldId);
                break;
            case 1 :
                changed = onLinkBindingChanged((com.elrovio.beautyplus.databinding.ViewProcessShareLinkBinding) object, fieldId);
                break;
            default :
                changed = false;
        }
        AnrTracer.recordEnter(26511);
        return changed;
    }
    /**
     * Sets bit 0x1 only when the whole object is reported changed (fieldId 0). A change to a
     * single property returns false and leaves the flags untouched.
     */
    private boolean onLinkDataChanged(com.elrovio.beautyplus.databinding.ViewProcessShareLinkBinding LinkData, int fieldId) {
        AnrTracer.recordExit(26512);
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            AnrTracer.recordEnter(26512);
            return true;
        }
        AnrTracer.recordEnter(26512);
        return false;
    }
    /**
     * Same rule as onLinkDataChanged, but for local field 1 and bit 0x2.
     */
    private boolean onLinkBindingChanged(com.elrovio.beautyplus.databinding.ViewProcessShareLinkBinding LinkBinding, int fieldId) {
        AnrTracer.recordExit(26513);
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            AnrTracer.recordEnter(26513);
            return true;
        }
        AnrTracer.recordEnter(26513);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(26514);
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change that arrives while
        // bindings run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the all-views bit reapplies the backgrounds. For example, after onLinkDataChanged
        // alone, dirtyFlags is 0x1, this test fails, and only the children below are rebound.
        if ((dirtyFlags & 0x4L) != 0) {

                // Both colors are resolved from resources against contentFrame each time this
                // branch runs, not cached.
                ui.binding.BindingAdapters.setShapeBackground(this.contentFrame, 0, getColorFromResource(this.contentFrame, com.elrovio.beautyplus.R.color.white), 0.5f, getColorFromResource(this.contentFrame, com.elrovio.beautyplus.R.color.color_cccccc), 0f, (float) 18, (float) 18, 0f, 0f);
                ui.binding.BindingAdapters.setShapeBackground(this.previewIcon, 1, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f);
        }
        // Both children are executed on every pass, whichever bits were set.
        executeBindingsOn(itemFirst);
        executeBindingsOn(itemSecond);
        AnrTracer.recordEnter(26514);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): local field 0
        flag 1 (0x2L): local field 1
        flag 2 (0x4L): all views
    flag mapping end*/
}
