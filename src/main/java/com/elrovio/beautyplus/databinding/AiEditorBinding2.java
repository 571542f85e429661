/*
 * Wires an 18-slot view layout rooted in a ConstraintLayout to its base binding class without
 * binding any data to it. The static table maps view ids to slots. The public constructor fills an
 * array of views through mapBindings, and the private constructor hands those slots to the
 * superclass. The dirty-flag word is the only shared state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. The static block and every method
 * other than the constructors are wrapped in AnrTracer enter/exit calls with matching ids.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AiEditorBinding2 extends BaseAiEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot numbers are positions in the array mapBindings returns; slot 0 is absent here and
        // is read as the root layout in the private constructor.
        AnrTracer.enter(16393);
        // Null means there are no included sub-layouts to map.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.transparentBg, 1);
        VIEWS_WITH_IDS.put(R.id.ai_editor_effect_view, 2);
        VIEWS_WITH_IDS.put(R.id.effect_process_view, 3);
        VIEWS_WITH_IDS.put(R.id.ai_editor_back, 4);
        VIEWS_WITH_IDS.put(R.id.ai_editor_contrast, 5);
        VIEWS_WITH_IDS.put(R.id.vCover, 6);
        VIEWS_WITH_IDS.put(R.id.loading_progress, 7);
        VIEWS_WITH_IDS.put(R.id.process_prompt, 8);
        VIEWS_WITH_IDS.put(R.id.tv_cancel, 9);
        VIEWS_WITH_IDS.put(R.id.ad_editor_time_limit, 10);
        VIEWS_WITH_IDS.put(R.id.ai_editor_saved, 11);
        VIEWS_WITH_IDS.put(R.id.vSaveBtnShadow, 12);
        VIEWS_WITH_IDS.put(R.id.save_btn, 13);
        VIEWS_WITH_IDS.put(R.id.save_click_barrier, 14);
        VIEWS_WITH_IDS.put(R.id.clickBarrier, 15);
        VIEWS_WITH_IDS.put(R.id.v_line, 16);
        VIEWS_WITH_IDS.put(R.id.ad_editor_time_limit_tip, 17);
        AnrTracer.exit(16393);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AiEditorBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the array mapBindings fills, covering slots 0 to 17 used below; a
        // smaller count would leave those indices out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }
    private AiEditorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // handling one; each cast assumes the view in that slot has exactly that class, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (com.elrovio.widget.PressImageView) bindings[4]
            , (com.elrovio.beautymain.widget.gesturewidget.RealtimeFilterImageView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            , (com.elrovio.aieditor.EffectContactView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.elrovio.aieditor.AiEditorSaveView) bindings[13]
            , (com.elrovio.aieditor.AiEditorSaveView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped, and setRootTag then records this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, and narrows the flags to 0x1
        // before scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.enter(16388);
        synchronized(this) {
                // Bit 0 is the only flag this class uses; any nonzero value is what
                // hasPendingBindings reports.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so the flag stays set until that
        // pass.
        requestRebind();
        AnrTracer.exit(16388);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.enter(16389);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Exit is called on both return paths so each enter is balanced.
                AnrTracer.exit(16389);
                return true;
            }
        }
        AnrTracer.exit(16389);
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.enter(16390);
        // Any id reports true without storing anything, since this class keeps no variables.
        boolean variableSet = true;
        AnrTracer.exit(16390);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.enter(16391);
        AnrTracer.exit(16391);
        // False tells the framework that no observed field changed, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.enter(16392);
        // No views are bound here, so a pass only consumes the pending flag; hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        AnrTracer.exit(16392);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
