/*
 * Binds a settings row whose root is a RelativeLayout with eleven child views. The views include
 * icons, badges, a title, content text, an arrow, a progress view and a download button. Their ids
 * fill slots 1 to 11, and the superclass receives them in its own parameter order. There are no
 * variables, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears one bit. AnrTracer calls bracket each method with its own number.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class SettingItemBinding extends LayoutMiniLinearBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;

  @NonNull
  private final RelativeLayout rootLayout;
  private long dirtyFlags;

  static {
    AnrTracer.recordExit(22849);
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Each slot number is used by index in the private constructor. Changing a number here without
    // changing the matching cast there would hand the superclass the wrong view.
    viewIdMap.put(R.id.iv_icon, 1);
    viewIdMap.put(R.id.iv_new_feature, 2);
    viewIdMap.put(R.id.ll_content, 3);
    viewIdMap.put(R.id.tv_title, 4);
    viewIdMap.put(R.id.iv_ai_icon, 5);
    viewIdMap.put(R.id.iv_new_icon, 6);
    viewIdMap.put(R.id.iv_plus_icon, 7);
    viewIdMap.put(R.id.tv_content, 8);
    viewIdMap.put(R.id.enter_arrow, 9);
    viewIdMap.put(R.id.progress_bar, 10);
    viewIdMap.put(R.id.download_iv, 11);
    AnrTracer.recordEnter(22849);
  }

  public SettingItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: eleven mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }

  private SettingItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order. For example, the first
    // argument is slot 11 (download_iv) and the last is slot 4 (tv_title). Each cast must match
    // the view's type in the layout, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (com.elrovio.widget.PressImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (com.elrovio.widget.CircleDownloadProgressView) bindings[10]
        , (com.elrovio.widget.AutoFitTextView) bindings[8]
        , (com.elrovio.widget.AutoFitTextView) bindings[4]
    );
    // Replaced right away by invalidateAll, which leaves exactly bit 0x1 set.
    this.dirtyFlags = -1L;
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag once it has been mapped. setRootTag then records this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    AnrTracer.recordExit(22844);
    synchronized (this) {
      // Setting 0x1, and not OR-ing it in, is enough because this is the only flag bit.
      dirtyFlags = 0x1L;
    }
    requestRebind();
    AnrTracer.recordEnter(22844);
  }

  @Override
  public boolean hasPendingBindings() {
    AnrTracer.recordExit(22845);
    synchronized (this) {
      // A nonzero value means invalidateAll ran after the last executeBindings.
      if (dirtyFlags != 0) {
        AnrTracer.recordEnter(22845);
        return true;
      }
    }
    AnrTracer.recordEnter(22845);
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    AnrTracer.recordExit(22846);
    // Always returns true, whatever the id, and keeps nothing.
    boolean variableSet = true;
    AnrTracer.recordEnter(22846);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AnrTracer.recordExit(22847);
    AnrTracer.recordEnter(22847);
    // No observable fields are registered, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    AnrTracer.recordExit(22848);
    synchronized (this) {
      // Nothing is bound to any view. Clearing the flags is the whole effect of a rebind.
      this.dirtyFlags = 0;
    }
    AnrTracer.recordEnter(22848);
  }
}
