/*
 * Binds an avatar list item whose root is a FrameLayout holding a circular image, a selection icon
 * and a name label. The constructor has mapBindings locate the four views, hands slots 1–3 to the
 * base class, keeps slot 0 as the root and then marks the binding dirty. No values are bound here:
 * the dirty flag only tracks whether a rebind is pending, and executeBindings just clears it.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.CircleImageView;
import com.elrovio.widget.round.RoundIconfontTextView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AvatarItemBinding extends AvatarItemBindingBase {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        AnrTracer.methodEnter(28614);
        // Maps each child id to its slot in the bindings array, leaving slot 0 for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv, 1);
        viewIdMap.put(R.id.iv_select, 2);
        viewIdMap.put(R.id.tv_name, 3);
        AnrTracer.methodExit(28614);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until invalidateAll sets the
     * single flag bit.
     */
    private long dirtyFlags = -1;

    public AvatarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private AvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[1]
                , (RoundIconfontTextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        AnrTracer.methodEnter(28611);
        // Reports every variable id as handled, and the value is not stored.
        boolean x = true;
        AnrTracer.methodExit(28611);
        return x;
    }

    @Override
    public void invalidateAll() {
        AnrTracer.methodEnter(28609);
        // Written under the same lock that hasPendingBindings and executeBindings read through.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
        AnrTracer.methodExit(28609);
    }

    @Override
    protected void executeBindings() {
        AnrTracer.methodEnter(28613);
        synchronized (this) {
            // There are no expressions to apply, so the pass only clears the pending flag.
            this.dirtyFlags = 0;
        }
        AnrTracer.methodExit(28613);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.methodEnter(28610);
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Exit is recorded on both return paths, so every methodEnter is matched.
                AnrTracer.methodExit(28610);
                return true;
            }
        }
        AnrTracer.methodExit(28610);
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.methodEnter(28612);
        boolean x = false;
        AnrTracer.methodExit(28612);
        return x;
    }
}
