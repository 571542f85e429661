/*
 * Binds a preset list item layout: the constructor resolves eleven view slots, passes ten of them
 * to PresetItemBindingBase and keeps only the root FrameLayout itself. Its one binding calls
 * ViewUtils2.setCornerTopLeft on the base class's cornerImage with the value 4f. That runs on the
 * bind after construction or invalidateAll, each of which sets dirty bit 0x1 and requests a
 * rebind. Variables are accepted without being stored, and field changes never count.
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
import com.renvozo.library.appcia.anr.AnrTracer;

public class PresetItemBinding extends PresetItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(7100);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 are keyed by view id; slot 0 is the root and slot 1 the corner image, and
        // neither has an entry.
        sViewsWithIds.put(R.id.rl_root, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.fl_select_mask, 5);
        sViewsWithIds.put(R.id.cdpv_progress, 6);
        sViewsWithIds.put(R.id.ifv_download, 7);
        sViewsWithIds.put(R.id.iv_right_corner, 8);
        sViewsWithIds.put(R.id.ifv_preset, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        AnrTracer.exit(7100);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public PresetItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 11 because the highest slot index in sViewsWithIds is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PresetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrovio.widget.RotateLoadingView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.elrovio.widget.round.RoundIconfontTextView) bindings[5]
            , (com.elrovio.widget.IconFrontView) bindings[7]
            , (com.elrovio.widget.IconFrontView) bindings[9]
            , (com.elrovio.widget.CircleImageView) bindings[4]
            , (com.elrovio.widget.CornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.elrovio.widget.AutoFitTextView) bindings[10]
            );
        // cornerImage is a base class field, reached here only after the super call, which
        // received bindings[1].
        this.cornerImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 pending so the corner is set on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(7095);
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with the one
                // bit that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(7095);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(7096);
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                AnrTracer.exit(7096);
                return true;
            }
        }
        AnrTracer.exit(7096);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(7097);
        // Accepts any id and any value, storing nothing and returning true.
        AnrTracer.exit(7097);
        return true;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(7098);
        boolean _fieldChanged = false;
        AnrTracer.exit(7098);
        return _fieldChanged;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(7099);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared inside the lock, so a later invalidateAll sets a bit that the
            // next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction dirtyFlags is 0x1, so the corner call runs once; a second pass
        // with no new invalidation reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

            com.elrovio.util.ViewUtils2.setCornerTopLeft(this.cornerImage, 4f);
        }
        AnrTracer.exit(7099);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
