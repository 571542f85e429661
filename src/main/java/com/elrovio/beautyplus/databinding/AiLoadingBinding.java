/*
 * Binds the AI loading layout's views to the fields of CoverAiBeautyLoadingBinding. The static
 * table gives twelve view IDs slots 1–12 of a 13-slot array. mapBindings fills that array from the
 * inflated root, and the private constructor passes the slots to the superclass in its own
 * parameter order, keeping slot 0 as the root FrameLayout. No variables or observable fields are
 * bound, so the dirty flag only drives one empty rebind pass: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrovio.beautymain.widget.AlphaImageView;
import com.elrovio.beautyplus.R;
import com.elrovio.widget.PressTextView;
import com.renvozo.hwbusinesskit.core.widget.NativeAdView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AiLoadingBinding extends CoverAiBeautyLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts at -1 with every bit set, so the binding already counts as pending before invalidateAll
   * narrows it to 0x1.
   */
  private long dirtyFlags = -1L;

  static {
    AnrTracer.recordExit(10492);
    includedLayouts = null;
    // Each slot number here must match the cast applied to that index in the private constructor;
    // for example, R.id.ai_beauty_loading_cancel goes to slot 10, which is cast to AlphaImageView.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ai_progress, 1);
    viewIdMap.put(R.id.ai_prompt_text, 2);
    viewIdMap.put(R.id.ai_beauty_loading_cancel_old, 3);
    viewIdMap.put(R.id.tv_times, 4);
    viewIdMap.put(R.id.tv_ai_subscribe_title, 5);
    viewIdMap.put(R.id.tv_ai_subscribe_feature, 6);
    viewIdMap.put(R.id.tv_ai_subscribe_feature_1, 7);
    viewIdMap.put(R.id.tv_ai_subscribe_feature_2, 8);
    viewIdMap.put(R.id.tv_ai_beauty_subscribe, 9);
    viewIdMap.put(R.id.ai_beauty_loading_cancel, 10);
    viewIdMap.put(R.id.fl_ad_container, 11);
    viewIdMap.put(R.id.nav_ad_container, 12);
    AnrTracer.recordEnter(10492);
  }

  public AiLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: slot 0 for the root plus slots 1–12 from viewIdMap, so adding an ID to
    // the table means raising this count.
    this(bindingComponent, root,  mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
  }

  private AiLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order, so the first one is
    // slot 10 and the next is slot 3; the local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (AlphaImageView) bindings[10]
        , (TextView) bindings[3]
        , (LottieAnimationView) bindings[1]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[11]
        , (NativeAdView) bindings[12]
        , (PressTextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // The root is not in viewIdMap; mapBindings places it at slot 0, and its tag is cleared once
    // mapping is done.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    AnrTracer.recordExit(10487);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
    AnrTracer.recordEnter(10487);
  }

  @Override
  public boolean hasPendingBindings() {
    AnrTracer.recordExit(10488);
    synchronized(this) {
        if (dirtyFlags != 0) {
            AnrTracer.recordEnter(10488);
            return true;
        }
    }
    AnrTracer.recordEnter(10488);
    return false;
  }

  /**
   * Accepts any variable ID, stores nothing and reports success.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    AnrTracer.recordExit(10489);
    boolean variableSet = true;
    AnrTracer.recordEnter(10489);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AnrTracer.recordExit(10490);
    AnrTracer.recordEnter(10490);
    // Returning false means no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    AnrTracer.recordExit(10491);
    synchronized(this) {
        // Clears the flag without touching any view, because the layout has no binding
        // expressions.
        this.dirtyFlags = 0;
    }
    AnrTracer.recordEnter(10491);
  }
}
