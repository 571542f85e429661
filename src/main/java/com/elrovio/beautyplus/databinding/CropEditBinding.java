/*
 * Binds the crop-photo layout's views to the fields of ActivityCropPhotoBinding. The static table
 * gives the crop view, bottom bar, divider and the two image buttons slots 1–5, and mapBindings
 * fills a 6-slot array from the root. The constructor casts those slots into the superclass fields
 * and keeps slot 0 as the RatioRelativeLayout root. Since nothing is bound, invalidateAll,
 * hasPendingBindings and executeBindings only set, report and clear the dirty flag.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautymain.widget.EditCropView;
import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

public class CropEditBinding extends ActivityCropPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  @NonNull
  private final RatioRelativeLayout rootLayout;

  /**
   * -1 marks every bit dirty until invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1L;

  static {
    AnrTracer.recordExit(23842);
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Slots 1–5 must match the indices cast in the private constructor; slot 0 is the root.
    viewIdMap.put(R.id.crop_view, 1);
    viewIdMap.put(R.id.bottom_bar, 2);
    viewIdMap.put(R.id.view_divide, 3);
    viewIdMap.put(R.id.ibtn_beauty_cancel, 4);
    viewIdMap.put(R.id.ibtn_beauty_apply, 5);
    AnrTracer.recordEnter(23842);
  }

  public CropEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus the five table entries.
    this(bindingComponent, root,  mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private CropEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is bottom bar (slot 2), crop view (1), apply button (5), cancel button
    // (4), then divider (3).
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (EditCropView) bindings[1]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[4]
        , (View) bindings[3]
        );
    // The root is kept in this class, and its tag is cleared after mapping.
    this.rootLayout = (RatioRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    AnrTracer.recordExit(23837);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
    AnrTracer.recordEnter(23837);
  }

  @Override
  public boolean hasPendingBindings() {
    AnrTracer.recordExit(23838);
    synchronized(this) {
        if (dirtyFlags != 0) {
            AnrTracer.recordEnter(23838);
            return true;
        }
    }
    AnrTracer.recordEnter(23838);
    return false;
  }

  /**
   * Any variable ID is accepted and ignored.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    AnrTracer.recordExit(23839);
    boolean variableSet = true;
    AnrTracer.recordEnter(23839);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AnrTracer.recordExit(23840);
    AnrTracer.recordEnter(23840);
    return false;
  }

  @Override
  protected void executeBindings() {
    AnrTracer.recordExit(23841);
    synchronized(this) {
        // No binding expressions exist, so clearing the flag is the whole pass.
        this.dirtyFlags = 0;
    }
    AnrTracer.recordEnter(23841);
  }
}
