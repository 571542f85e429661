/*
 * Concrete binding that maps five id'd views of a FrameLayout-rooted layout into
 * FormulaShopBinding's typed fields. It runs the data binding rebind cycle with nothing to bind,
 * so a rebind only clears the dirty flag. Each overriding method and the static block are
 * bracketed by AnrTracer begin and end calls with a per-method number.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.mask.MaskContainer;
import com.elrovio.widget.title.XTitleBar;
import com.renvozo.library.appcia.anr.AnrTracer;

public class MaskViewPagerBinding extends FormulaShopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout rootFrame;

  private long mDirtyFlags = -1L;

  static {
    AnrTracer.begin(36138);
    sIncludes = null;
    SparseIntArray viewIdMap = new SparseIntArray();
    sViewsWithIds = viewIdMap;
    // Slot 0 is reserved for the root, so these ids take slots 1 to 5 and mapBindings must be
    // sized 6.
    viewIdMap.put(R.id.xtb, 1);
    viewIdMap.put(R.id.mask, 2);
    viewIdMap.put(R.id.rv_group, 3);
    viewIdMap.put(R.id.vp, 4);
    viewIdMap.put(R.id.detailContainer, 5);
    AnrTracer.end(36138);
  }

  public MaskViewPagerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MaskViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order: 5, 2, 3, 4, then 1.
    super(bindingComponent, root, 0, (FrameLayout) bindings[5], (MaskContainer) bindings[2], (RecyclerView) bindings[3], (ViewPager2) bindings[4], (XTitleBar) bindings[1]);
    this.rootFrame = (FrameLayout) bindings[0];
    // Clearing the root's tag drops the layout tag that mapBindings relied on, before setRootTag
    // stores this binding on the root view.
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    try {
      AnrTracer.begin(36137);
      synchronized(this) {
        // The layout binds no expressions, so executing only marks the binding clean.
        mDirtyFlags = 0;
      }
    } finally {
      AnrTracer.end(36137);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    try {
      AnrTracer.begin(36134);
      synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
      }
      return false;
    } finally {
      AnrTracer.end(36134);
    }
  }

  @Override
  public void invalidateAll() {
    AnrTracer.begin(36133);
    synchronized(this) {
      // A set flag keeps hasPendingBindings true until the next executeBindings clears it. The
      // field also starts at -1, so a freshly built binding already reports pending work.
      mDirtyFlags = 1;
    }
    requestRebind();
    AnrTracer.end(36133);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AnrTracer.begin(36136);
    AnrTracer.end(36136);
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    AnrTracer.begin(36135);
    AnrTracer.end(36135);
    return variableSet;
  }
}
