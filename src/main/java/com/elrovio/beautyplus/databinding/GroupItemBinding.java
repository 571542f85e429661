/*
 * Binds a group list item layout: the constructor resolves the views into an eight-slot array,
 * passes six of them to GroupItemBindingBase and keeps the root FrameLayout and a background view.
 * The binding has no variables. Its only work is painting the background view's shape background
 * with a color read from resources. That happens on the first bind after construction or after
 * invalidateAll, each of which sets dirty bit 0x1 and requests a rebind.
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

public class GroupItemBinding extends GroupItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AnrTracer.enter(28435);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are keyed by view id; slots 0 and 1 have no entry and are read by the
        // private constructor as the root layout and the background view.
        sViewsWithIds.put(R.id.contentContainer, 2);
        sViewsWithIds.put(R.id.deleIconLeft, 3);
        sViewsWithIds.put(R.id.groupImage, 4);
        sViewsWithIds.put(R.id.groupName, 5);
        sViewsWithIds.put(R.id.group_sort, 6);
        sViewsWithIds.put(R.id.deleteIconRight, 7);
        AnrTracer.exit(28435);
    }
    // views
    @NonNull
    private final View backgroundView;
    @NonNull
    private final FrameLayout rootLayout;

    public GroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers slot indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.elrovio.widget.IconFrontView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (android.view.View) bindings[1];
        this.backgroundView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 pending so the first bind applies the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(28430);
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with the
                // single bit that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.exit(28430);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(28431);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AnrTracer.exit(28431);
                return true;
            }
        }
        AnrTracer.exit(28431);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(28432);
        // Returns true for any id and any value without storing anything, since no binding reads a
        // variable.
        AnrTracer.exit(28432);
        return true;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(28433);
        boolean _fieldChanged = false;
        AnrTracer.exit(28433);
        return _fieldChanged;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(28434);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a concurrent invalidateAll is not
            // lost and its bit lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With dirtyFlags 0x1 the background is painted; a second pass with no new invalidation
        // reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

            // The color is resolved from the background view's resources on each pass that sees
            // bit 0x1.
            ui.binding.BindingAdapters.setShapeBackground(this.backgroundView, 0, getColorFromResource(backgroundView, R.color.color_f2f1f1), 0f, 0, 5f, 0f, 0f, 0f, 0f);
        }
        AnrTracer.exit(28434);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
