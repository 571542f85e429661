/*
 * Binds a montage preview layout made of a FrameLayout root and six views found by id: a
 * RelativeLayout, two IconFrontViews, a RatioRelativeLayout, an ImageView and a StrokeTextView.
 * The public constructor has mapBindings fill seven slots. The private constructor hands the six
 * views to MontagePreviewBindingBase and keeps the root, then invalidateAll marks the binding
 * dirty and requests a rebind. Nothing is bound, so executeBindings only clears the flag. Each
 * method is bracketed by AnrTracer calls with a shared number.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MontageFaceBinding extends MontagePreviewBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16786);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 6 in put order. With the root at slot 0, mapBindings needs seven
        // slots.
        sViewsWithIds.put(R.id.rl_top_bar, 1);
        sViewsWithIds.put(R.id.ifv_back, 2);
        sViewsWithIds.put(R.id.ifv_switch, 3);
        sViewsWithIds.put(R.id.rl_montage_preview, 4);
        sViewsWithIds.put(R.id.iv_montage_face, 5);
        sViewsWithIds.put(R.id.tv_montage_no_face_tip, 6);
        com.renvozo.library.appcia.anr.AnrTracer.exit(16786);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    public MontageFaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MontageFaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order. rl_top_bar in slot 1 is passed
        // fifth, after the two icons (slots 2 and 3), the image (slot 5) and the preview layout
        // (slot 4).
        super(bindingComponent, root, 0
                , (com.elrovio.widget.IconFrontView) bindings[2]
                , (com.elrovio.widget.IconFrontView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.renvozo.ratiorelativelayout.RatioRelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.elrovio.comic.widget.StrokeTextView) bindings[6]
        );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has used it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16781);
        synchronized (this) {
            // Set under the lock shared with executeBindings, so the reset there and this mark
            // cannot interleave.
            mDirtyFlags = 1;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(16781);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16782);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(16782);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(16782);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16783);
        // No variables exist, so any id is accepted with true and the value is dropped.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(16783);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16784);
        com.renvozo.library.appcia.anr.AnrTracer.exit(16784);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(16785);
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(16785);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
