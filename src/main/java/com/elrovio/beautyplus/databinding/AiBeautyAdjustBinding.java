/*
 * Binds the AI beauty adjustment layout to typed view fields through the Android data binding
 * library. The static block maps twelve view ids to slots 1 to 12 of a 13-slot array. mapBindings
 * fills that array from the inflated root, with slot 0 being the root FrameLayout, and the private
 * constructor casts each slot into the base constructor. The layout has no variables or
 * expressions, so the dirty flag only records whether the first binding pass has run:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.elrovio.beautyplus.databinding;

import android.view.View;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AiBeautyAdjustBinding extends AbstractAiBeautyAdjustBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34849);
        sIncludes = null;
        // Slot numbers here must match the bindings indices cast in the private constructor; for
        // example ai_beauty_seek_bar goes to slot 5, which is cast to SeekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ai_adjustment_container, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.v_ai_logo, 3);
        sViewsWithIds.put(R.id.tv_beauty_title, 4);
        sViewsWithIds.put(R.id.ai_beauty_seek_bar, 5);
        sViewsWithIds.put(R.id.tv_natural, 6);
        sViewsWithIds.put(R.id.tv_smooth, 7);
        sViewsWithIds.put(R.id.tv_perclein, 8);
        sViewsWithIds.put(R.id.ll_ai_bottom_menu, 9);
        sViewsWithIds.put(R.id.ibtn_beauty_cancel, 10);
        sViewsWithIds.put(R.id.ibtn_beauty_apply, 11);
        sViewsWithIds.put(R.id.tv_progress, 12);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34849);
    }

    public AiBeautyAdjustBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus slots 1 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AiBeautyAdjustBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.SeekBar) bindings[5]
                , (android.widget.FrameLayout) bindings[0]
                , (com.elrovio.widget.AutoFitTextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (com.elrovio.widget.AutoFitTextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[3]
        );
        // The root's binding tag is cleared before setRootTag stores this binding on the root
        // view, and invalidateAll then schedules the first pass through requestRebind.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34847);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34847);
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34846);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34846);
        // Stores nothing for any id, so the call never affects the views.
        return true;
    }

    @Override
    public void invalidateAll() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34844);
        synchronized(this) {
                // 0x1 is the single flag this binding uses; setting it makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34844);
    }

    @Override
    public boolean hasPendingBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34845);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(34845);
                return true;
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34845);
        return false;
    }

    @Override
    protected void executeBindings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34848);
        synchronized(this) {
            // With no expressions to evaluate, the pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34848);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
