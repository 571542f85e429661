/*
 * Binds a thumbnail item layout through ItemTextFontBinding, which receives seven of the eight
 * resolved view slots, while this class keeps the root ConstraintLayout. Each bind that follows
 * construction or invalidateAll gives two base class views, titleText and rootView, shape
 * backgrounds. The title's background passes zero colors and 10f; the root's adds 1f and a color
 * read from resources. Variables are not stored and field changes are ignored.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ThumbItemBinding extends ItemTextFontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(9811);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are keyed by view id; slots 0, 1 and 2 have no entry and are taken by
        // position in the constructor.
        sViewsWithIds.put(R.id.ivThumb, 3);
        sViewsWithIds.put(R.id.ivNew, 4);
        sViewsWithIds.put(R.id.ivPayMark, 5);
        sViewsWithIds.put(R.id.ivDownload, 6);
        sViewsWithIds.put(R.id.rlv, 7);
        AnrTracer.exit(9811);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public ThumbItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers slot indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ThumbItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.elrovio.widget.CircleImageView) bindings[3]
            , (com.elrovio.widget.AutoFitTextView) bindings[1]
            , (com.elrovio.widget.RotateLoadingView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // titleText and rootView are base class fields, reached here after the super call;
        // constraintRoot is the only view field this class assigns.
        this.titleText.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that the first bind draws both backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(9806);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(9806);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(9807);
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                AnrTracer.exit(9807);
                return true;
            }
        }
        AnrTracer.exit(9807);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(9808);
        // Returns true for every id and value without storing them.
        AnrTracer.exit(9808);
        return true;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(9809);
        boolean _fieldChanged = false;
        AnrTracer.exit(9809);
        return _fieldChanged;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(9810);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so an invalidateAll during the bind
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With dirtyFlags 0x1 both calls run in this order; with 0 neither runs.
        if ((dirtyFlags & 0x1L) != 0) {

            ui.binding.BindingAdapters.setShapeBackground(this.titleText, 0, 0, 0f, 0, 10f, 0f, 0f, 0f, 0f);
            // Unlike the title background, this one passes 1f and a color looked up from
            // rootView's resources on every pass that sees bit 0x1.
            ui.binding.BindingAdapters.setShapeBackground(this.rootView, 0, 0, 1f, getColorFromResource(rootView, R.color.color_333333), 10f, 0f, 0f, 0f, 0f);
        }
        AnrTracer.exit(9810);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
