/*
 * Binds a dialog layout holding an EditText and the two TextViews with ids vTvCancel and
 * vTvConfirm. In executeBindings it gives the container and the input field shaped backgrounds
 * with a white fill. The public constructor has mapBindings collect five views, and the private
 * constructor passes the input and both TextViews to EnterPreEnvCodeBinding while keeping the root
 * and container itself. invalidateAll then sets bit 0 and requests a rebind. The backgrounds are
 * applied only when that bit is set, which the constructor's invalidateAll call ensures for the
 * first pass.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.BindingAdapters;

public class EditDialogBinding extends EnterPreEnvCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8547);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two buttons are found by id, at slots 3 and 4. Slots 1 and 2 (container and
        // vEtInput) are found through their layout tags. Slot 0 is the root, giving mapBindings a
        // size of 5.
        sViewsWithIds.put(R.id.vTvCancel, 3);
        sViewsWithIds.put(R.id.vTvConfirm, 4);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8547);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout container;

    public EditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the base class zero observed fields plus the views in slots 2, 3 and 4; slots 0
        // and 1 stay with this class.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        // vEtInput is the slot 2 EditText held by the base class. Like the root and container, its
        // layout tag is cleared once mapping is done.
        this.vEtInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8542);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(8542);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8543);
        synchronized (this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(8543);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8543);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8544);
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(8544);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8545);
        com.renvozo.library.appcia.anr.AnrTracer.exit(8545);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(8546);
        // Flags are copied and reset under the lock. An invalidateAll that races this call sets
        // bit 0 again and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both views get a white fill resolved from resources at bind time. The input call
            // differs by passing 1f and a second resource color where the container passes 0f and
            // 0, and 5f where the container passes 10f.
            BindingAdapters.setShapeBackground(this.container, 0, getColorFromResource(container, R.color.white), 0f, 0, 10f, 0f, 0f, 0f, 0f);
            BindingAdapters.setShapeBackground(this.vEtInput, 0, getColorFromResource(vEtInput, R.color.white), 1f, getColorFromResource(vEtInput, R.color.color_19000000), 5f, 0f, 0f, 0f, 0f);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(8546);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
