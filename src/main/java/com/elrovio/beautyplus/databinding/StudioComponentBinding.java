/*
 * Binds a 14-slot studio screen rooted in a RelativeLayout. It hands a fragment to three component
 * views and styles panels with elevation and shape backgrounds. Two dirty bits are shared:
 * setFragment sets 0x1, whether called directly or through setVariable id 5, and invalidateAll
 * sets 0x2. executeBindings takes and clears both under the lock, reruns the fragment bindings if
 * either bit was set, and reruns the constant styling only for 0x2. The constructor must end with
 * invalidateAll so the first pass applies everything, and AnrTracer enter/exit pairs with matching
 * ids wrap the static block and each method.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import com.renvozo.library.appcia.anr.AnrTracer;

public class StudioComponentBinding extends FragmentStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slots 9 to 13 are found by id; slots 1 to 8 are filled by mapBindings without this table
        // and have their tags cleared in the constructor.
        AnrTracer.enter(1973);
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.transitionContainer, 9);
        VIEWS_WITH_IDS.put(R.id.temp_translate, 10);
        VIEWS_WITH_IDS.put(R.id.lav_prism, 11);
        VIEWS_WITH_IDS.put(R.id.rv_child, 12);
        VIEWS_WITH_IDS.put(R.id.rv_group, 13);
        AnrTracer.exit(1973);
    }
    // views
    @NonNull
    private final RelativeLayout mRootView;

    public StudioComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 sizes the array for slots 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    private StudioComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.studio.component.ConfirmCancelComponent) bindings[8]
            , (com.elrovio.studio.component.ContrastComponent) bindings[1]
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (LottieAnimationView) bindings[11]
            , (com.elrovio.widget.LineSelectView) bindings[7]
            , (com.elrovio.studio.component.PreviewComponent) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.elrovio.studio.component.SeekComponent) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (FrameLayout) bindings[9]
            );
        // Each view mapped without an id gets its tag cleared once it is held in a field.
        this.frameContainer.setTag(null);
        this.contrast.setTag(null);
        this.flAnimation.setTag(null);
        this.mainPanel.setTag(null);
        this.lineSelect.setTag(null);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.preview.setTag(null);
        this.bgView.setTag(null);
        this.seekComponent.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 set, so the first pass runs every block in executeBindings and binds the
        // current fragment as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(1967);
        synchronized(this) {
                // Overwriting a pending 0x1 still reruns the fragment bindings, because their
                // block tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AnrTracer.exit(1967);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(1968);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(1968);
                return true;
            }
        }
        AnrTracer.exit(1968);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(1969);
        boolean variableSet = true;
        // 5 is the binding id of the fragment variable
        if (5 == variableId) {
            // Casting a non-Fragment throws ClassCastException; null is passed on.
            setFragment((Fragment) variable);
        }
        else {
            // Other ids return false to say this binding does not own them.
            variableSet = false;
        }
        AnrTracer.exit(1969);
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable Fragment Fragment) {
        AnrTracer.enter(1970);
        this.fragment = Fragment;
        synchronized(this) {
            // OR keeps a pending 0x2 from an earlier invalidateAll rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        // 5 matches the id that setVariable accepts, so property observers see the fragment change
        // before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
        AnrTracer.exit(1970);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(1971);
        AnrTracer.exit(1971);
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(1972);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Fragment fragment = this.fragment;
        // Left at 0 unless 0x2 is set, and only read inside the 0x2 block.
        int viewHeightShadow = 0;
        if ((dirtyFlags & 0x2L) != 0) {

                viewHeightShadow = StudioLayoutSizes.getShadowHeight();
        }
        // Mask 0x3 covers both bits. For example, flags 0x1 from setFragment alone give 0x1 & 0x3
        // = 0x1, so the three views are rebound to the new fragment, while 0x1 & 0x2 = 0 skips the
        // styling.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elrovio.util.ViewUtils2.bindFragment(this.frameContainer, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.contrast, fragment);
            com.elrovio.util.ViewUtils2.bindFragment(this.preview, fragment);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ui.binding.BindingAdapters.setElevation(this.flAnimation, viewHeightShadow);
            ui.binding.BindingAdapters.setElevation(this.mainPanel, viewHeightShadow);
            com.elrovio.util.ViewUtils2.bindRecyclerView(this.lineSelect, this.rvChild);
            // Both panels receive the same shape arguments and differ only in the color resource
            // read through the view.
            ui.binding.BindingAdapters.setShapeBackground(this.bgView, 0, getColorFromResource(bgView, R.color.white), 0, 0, 0f, 10f, 0, 10f, 0);
            ui.binding.BindingAdapters.setShapeBackground(this.seekComponent, 0, getColorFromResource(seekComponent, R.color.Gray_E), 0, 0, 0f, 10f, 0, 10f, 0);
        }
        AnrTracer.exit(1972);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
