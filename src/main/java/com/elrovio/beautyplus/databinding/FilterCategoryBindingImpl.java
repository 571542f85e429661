/*
 * Binds the filter-category camera layout to its views with no bound expressions. Construction
 * resolves 18 views once and passes them to FragmentCameraFilterBinding as fields. The static
 * sViewsWithIds table maps each view id to its slot in the array that mapBindings fills, and slot
 * 0 holds the root FrameLayout. The constructor ends with invalidateAll, which sets the single
 * dirty bit and requests a rebind. executeBindings then only clears that bit, so
 * hasPendingBindings turns false after the first pass.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class FilterCategoryBindingImpl extends FragmentCameraFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.recordExit(39597);
        // Slots run from 1 to 17 with no gaps, and slot 0 is the root, which together make the 18
        // entries the public constructor asks mapBindings for. Adding a view here means raising
        // that count too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_filter_category_tab, 1);
        sViewsWithIds.put(R.id.rfl_back, 2);
        sViewsWithIds.put(R.id.ifv_back, 3);
        sViewsWithIds.put(R.id.nll_filter_category_container, 4);
        sViewsWithIds.put(R.id.rv_group, 5);
        sViewsWithIds.put(R.id.vRlContent, 6);
        sViewsWithIds.put(R.id.vCrlFilterListContainer, 7);
        sViewsWithIds.put(R.id.vNLlFilterListContainer, 8);
        sViewsWithIds.put(R.id.rv_child, 9);
        sViewsWithIds.put(R.id.vFlFavoriteTips, 10);
        sViewsWithIds.put(R.id.iv_left_collect, 11);
        sViewsWithIds.put(R.id.vLlBottomFavorite, 12);
        sViewsWithIds.put(R.id.vIfvBottomFavorite, 13);
        sViewsWithIds.put(R.id.vTvBottomFavorite, 14);
        sViewsWithIds.put(R.id.vLlBottomShop, 15);
        sViewsWithIds.put(R.id.iv_store, 16);
        sViewsWithIds.put(R.id.iv_new_store, 17);
        AnrTracer.recordEnter(39597);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRoot;

    public FilterCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor needs the array from mapBindings, because every superclass
        // argument is a cast from a fixed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in the order of its parameters, not in slot order, so
        // argument positions and slot numbers must be kept matched whenever either changes. The
        // leading 0 means no observable fields are tracked, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (com.elrovio.widget.IconFrontView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (com.elrovio.camera.widget.NestedScrollHLinearLayout) bindings[4]
            , (com.elrovio.widget.round.RoundFrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.category.FadingEdgeRecyclerView) bindings[5]
            , (com.elrovio.camera.widget.ClipRelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (com.elrovio.widget.IconFrontView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (com.elrovio.camera.widget.NestedScrollHLinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag drops the binding marker the root carried from inflation, and
        // setRootTag then links the root view back to this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.recordExit(39592);
        synchronized(this) {
                // A plain assignment is enough because this layout has only the one flag.
                mDirtyFlags = 0b1L;
        }
        requestRebind();
        AnrTracer.recordEnter(39592);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.recordExit(39593);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.recordEnter(39593);
                return true;
            }
        }
        AnrTracer.recordEnter(39593);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because the layout declares no variables, so
        // even unknown ids return true.
        AnrTracer.recordExit(39594);
        AnrTracer.recordEnter(39594);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.recordExit(39595);
        AnrTracer.recordEnter(39595);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.recordExit(39596);
        synchronized(this) {
            // Nothing is evaluated here, and clearing the bits is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
        AnrTracer.recordEnter(39596);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
