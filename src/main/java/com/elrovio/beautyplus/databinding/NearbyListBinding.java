/*
 * Binds the location-search layout's views to the fields of ActivityLocationSearchBinding. The
 * static table gives the cancel text, input field, divider, empty-tips text and nearby
 * RecyclerView slots 1–5. mapBindings fills a 6-slot array, and slot 0, the RatioRelativeLayout
 * root, becomes the superclass's resultContainer. No variables are bound, so the remaining methods
 * only cycle the dirty flag set by invalidateAll.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

public class NearbyListBinding extends ActivityLocationSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * -1 keeps the binding pending until the first pass clears it.
   */
  private long dirtyFlags = -1L;

  static {
    AnrTracer.recordExit(12968);
    includedLayouts = null;
    // Each ID's slot must agree with the index cast in the private constructor.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_cancel, 1);
    viewIdMap.put(R.id.et_input, 2);
    viewIdMap.put(R.id.divide_line, 3);
    viewIdMap.put(R.id.tv_empty_tips, 4);
    viewIdMap.put(R.id.rv_nearby_list, 5);
    AnrTracer.recordEnter(12968);
  }

  public NearbyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,  mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private NearbyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is divider (slot 3), input (2), root container (0), list (5), cancel
    // (1), then empty tips (4).
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (AppCompatEditText) bindings[2]
        , (RatioRelativeLayout) bindings[0]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    // The root is stored as resultContainer rather than in a field of this class, so its tag is
    // cleared through that field.
    this.resultContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    AnrTracer.recordExit(12963);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
    AnrTracer.recordEnter(12963);
  }

  @Override
  public boolean hasPendingBindings() {
    AnrTracer.recordExit(12964);
    synchronized(this) {
        if (dirtyFlags != 0) {
            AnrTracer.recordEnter(12964);
            return true;
        }
    }
    AnrTracer.recordEnter(12964);
    return false;
  }

  /**
   * Returns true for any variable ID without storing the value.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    AnrTracer.recordExit(12965);
    boolean variableSet = true;
    AnrTracer.recordEnter(12965);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AnrTracer.recordExit(12966);
    AnrTracer.recordEnter(12966);
    // No observable fields are tracked, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    AnrTracer.recordExit(12967);
    synchronized(this) {
        // The pass has no view updates; it only clears the pending flag.
        this.dirtyFlags = 0;
    }
    AnrTracer.recordEnter(12967);
  }
}
