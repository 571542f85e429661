/*
 * Binds a debug panel made of a LinearLayout root and thirteen TextViews found by id, with no
 * variables or observed fields. The public constructor has mapBindings fill a fourteen-slot array,
 * and the private constructor passes every view to DebugInfoBindingBase. invalidateAll then marks
 * the binding dirty and requests a rebind. Since nothing is bound, executeBindings only clears the
 * flag. Each method is bracketed by AnrTracer.enter and exit calls with a shared number.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DebugInfoBinding extends DebugInfoBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31304);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 follow the order of these puts. Slot 0 is the root, so mapBindings needs
        // 14 slots.
        sViewsWithIds.put(R.id.tv_root_size, 1);
        sViewsWithIds.put(R.id.tv_size, 2);
        sViewsWithIds.put(R.id.tv_cpu, 3);
        sViewsWithIds.put(R.id.tv_cpu_name, 4);
        sViewsWithIds.put(R.id.tv_input_fps, 5);
        sViewsWithIds.put(R.id.tv_out_fps, 6);
        sViewsWithIds.put(R.id.tv_ar, 7);
        sViewsWithIds.put(R.id.tv_ar_memory, 8);
        sViewsWithIds.put(R.id.tv_filter, 9);
        sViewsWithIds.put(R.id.tv_camera_api, 10);
        sViewsWithIds.put(R.id.tv_look_id, 11);
        sViewsWithIds.put(R.id.tv_makeup_list, 12);
        sViewsWithIds.put(R.id.tv_makeup_color_list, 13);
        com.renvozo.library.appcia.anr.AnrTracer.exit(31304);
    }

    public DebugInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DebugInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, tv_ar sits
        // in slot 7 yet is the second view passed, right after the root at slot 0. Changing the
        // puts above means updating these indexes together.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // container is the root LinearLayout from slot 0; its layout tag is cleared after
        // mapBindings has read it.
        this.container.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting flag with 1
        // and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31299);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(31299);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31300);
        synchronized (this) {
            // Any nonzero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(31300);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(31300);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31301);
        // With no variables declared, the id and value are ignored and true is returned.
        boolean variableSet = true;
        com.renvozo.library.appcia.anr.AnrTracer.exit(31301);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31302);
        com.renvozo.library.appcia.anr.AnrTracer.exit(31302);
        // No observed fields exist, so a change here never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(31303);
        synchronized (this) {
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(31303);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
