/*
 * Binds the settings page layout, a LinearLayout root holding 59 views found by id, with no
 * variables or expressions. The static map gives each id a slot, and mapBindings fills a 60-slot
 * array by walking the root. The private constructor casts each slot to its view type and passes
 * it to the base class in that class's parameter order, while the root is kept here in mboundView0
 * and tagged with the binding. A binding pass only clears mDirtyFlags, which invalidateAll,
 * hasPendingBindings and executeBindings share under the object's lock.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class SettingPageBinding extends SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The static setup is wrapped in the same enter/exit tracer pair as every method, with its
        // own id.
        AnrTracer.onMethodEnter(21640);
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at slot 1 and run without gaps to 59, and
        // each slot index is what the constructor below reads from bindings. For example, R.id.xtb
        // maps to slot 1, and bindings[1] is the last argument, cast to XTitleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xtb, 1);
        sViewsWithIds.put(R.id.tv_test, 2);
        sViewsWithIds.put(R.id.fl_test_func_entrance, 3);
        sViewsWithIds.put(R.id.tv_test_func_entrance, 4);
        sViewsWithIds.put(R.id.switch_test_func_entrance, 5);
        sViewsWithIds.put(R.id.ll_pre_switch, 6);
        sViewsWithIds.put(R.id.switch_pre, 7);
        sViewsWithIds.put(R.id.ll_pre_release_switch, 8);
        sViewsWithIds.put(R.id.switch_formal_environment, 9);
        sViewsWithIds.put(R.id.ll_pre_iap_switch, 10);
        sViewsWithIds.put(R.id.switch_pre_iap, 11);
        sViewsWithIds.put(R.id.ll_ad_id, 12);
        sViewsWithIds.put(R.id.tv_ad_id, 13);
        sViewsWithIds.put(R.id.ll_test_location, 14);
        sViewsWithIds.put(R.id.btn_setting_location, 15);
        sViewsWithIds.put(R.id.switch_choose_country, 16);
        sViewsWithIds.put(R.id.ll_sub, 17);
        sViewsWithIds.put(R.id.vSubGracePeriod, 18);
        sViewsWithIds.put(R.id.view_divide4, 19);
        sViewsWithIds.put(R.id.tv_restore_purchases, 20);
        sViewsWithIds.put(R.id.tv_referral, 21);
        sViewsWithIds.put(R.id.bg_enhance_container, 22);
        sViewsWithIds.put(R.id.tv_enhance, 23);
        sViewsWithIds.put(R.id.switch_enhance, 24);
        sViewsWithIds.put(R.id.line_enhance, 25);
        sViewsWithIds.put(R.id.switch_remove_beverageacne, 26);
        sViewsWithIds.put(R.id.tv_gender, 27);
        sViewsWithIds.put(R.id.switch_gender, 28);
        sViewsWithIds.put(R.id.tv_auto_save, 29);
        sViewsWithIds.put(R.id.switch_auto_save, 30);
        sViewsWithIds.put(R.id.tv_water_mark, 31);
        sViewsWithIds.put(R.id.switch_water_mark, 32);
        sViewsWithIds.put(R.id.tv_water_mark_expalin, 33);
        sViewsWithIds.put(R.id.switch_mirror, 34);
        sViewsWithIds.put(R.id.switch_shutter_sound, 35);
        sViewsWithIds.put(R.id.tv_auto_save_ori, 36);
        sViewsWithIds.put(R.id.switch_auto_save_ori, 37);
        sViewsWithIds.put(R.id.tv_promotions2, 38);
        sViewsWithIds.put(R.id.switch_promotions, 39);
        sViewsWithIds.put(R.id.ll_image_resolution, 40);
        sViewsWithIds.put(R.id.tv_image_resolution, 41);
        sViewsWithIds.put(R.id.line_1, 42);
        sViewsWithIds.put(R.id.rl_sticker, 43);
        sViewsWithIds.put(R.id.tv_sticker, 44);
        sViewsWithIds.put(R.id.switch_sticker, 45);
        sViewsWithIds.put(R.id.tv_language, 46);
        sViewsWithIds.put(R.id.tv_trans_time, 47);
        sViewsWithIds.put(R.id.ll_clean_cache, 48);
        sViewsWithIds.put(R.id.tv_cache, 49);
        sViewsWithIds.put(R.id.tv_help_feedback, 50);
        sViewsWithIds.put(R.id.line_feedback, 51);
        sViewsWithIds.put(R.id.tv_rate_us, 52);
        sViewsWithIds.put(R.id.tv_find_us, 53);
        sViewsWithIds.put(R.id.iv_follow_tiktok, 54);
        sViewsWithIds.put(R.id.iv_follow_ins, 55);
        sViewsWithIds.put(R.id.iv_follow_twitter, 56);
        sViewsWithIds.put(R.id.iv_follow_facebook, 57);
        sViewsWithIds.put(R.id.tv_setting_about, 58);
        sViewsWithIds.put(R.id.tv_version, 59);
        AnrTracer.onMethodExit(21640);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SettingPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is one more than the highest slot, 59, so that index 59 exists in the array; a new
        // view with an id needs the next slot, 60, and a count of 61.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private SettingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's parameter order, not slot order, and each cast
        // must match the view's real type in the layout, or it throws ClassCastException when the
        // binding is created. For example, the first argument is slot 22, bg_enhance_container,
        // cast to RelativeLayout, and the second is slot 15, btn_setting_location, cast to Button.
        // Slot 0 is not passed here because the root is held in mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.Button) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (com.elrovio.widget.PressImageView) bindings[57]
            , (com.elrovio.widget.PressImageView) bindings[55]
            , (com.elrovio.widget.PressImageView) bindings[54]
            , (com.elrovio.widget.PressImageView) bindings[56]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[51]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[30]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[37]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[16]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[24]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[9]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[28]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[34]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[7]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[11]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[39]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[26]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[35]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[45]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[5]
            , (com.elrovio.camera.xcamera.widget.CameraSwitchButton) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (com.elrovio.widget.title.XTitleBar) bindings[1]
            );
        // The root has no field in the base class, so this class keeps its own reference; its
        // plain tag is cleared next because mapBindings used it as a marker to recognize the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a pass is pending right after
        // construction even though it changes no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        AnrTracer.onMethodEnter(21635);
        synchronized(this) {
                // Resets all bits to just bit 0, the only flag used; the field starts with every
                // bit set, but that value is replaced here when the constructor runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AnrTracer.onMethodExit(21635);
    }

    @Override
    public boolean hasPendingBindings() {
        AnrTracer.onMethodEnter(21636);
        synchronized(this) {
            // Any nonzero flag means a pass is pending; the exit call is repeated before this
            // return so every enter call gets a matching exit.
            if (mDirtyFlags != 0) {
                AnrTracer.onMethodExit(21636);
                return true;
            }
        }
        AnrTracer.onMethodExit(21636);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AnrTracer.onMethodEnter(21637);
        // With no variables in this layout, nothing is stored, and the method reports true for
        // every id and value.
        boolean variableSet = true;
        AnrTracer.onMethodExit(21637);
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AnrTracer.onMethodEnter(21638);
        // The constructor registers zero local fields, so every change notice is ignored and false
        // is returned.
        AnrTracer.onMethodExit(21638);
        return false;
    }

    @Override
    protected void executeBindings() {
        AnrTracer.onMethodEnter(21639);
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the flags, which ends
            // the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
        AnrTracer.onMethodExit(21639);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
