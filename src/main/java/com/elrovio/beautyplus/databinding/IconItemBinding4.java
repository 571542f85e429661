/*
 * Binds a layout whose root is a FrameLayout holding an icon view and a name text view. It maps
 * the two view ids to binding slots and hands both views to the superclass. The layout has no
 * variables or expressions, so a rebind only clears the dirty flag. Each method is wrapped in
 * AnrTracer recordExit and recordEnter calls, and each method has its own number.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class IconItemBinding4 extends ItemStudioCropSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;

  @NonNull
  private final FrameLayout rootLayout;
  private long dirtyFlags;

  static {
    AnrTracer.recordExit(24598);
    includedLayouts = null;
    // The slot numbers must fit the array size given to mapBindings. Slot 0 is the root and is not
    // in the map, so the highest slot, 2, plus one gives 3.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ifv_icon, 1);
    viewIdMap.put(R.id.tv_name, 2);
    AnrTracer.recordEnter(24598);
  }

  public IconItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private IconItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.elrovio.widget.IconFrontView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    // This value is overwritten almost at once, because invalidateAll below sets the flags to 0x1
    // and schedules the first rebind.
    this.dirtyFlags = -1L;
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then stores this binding on the root view so
    // it can be looked up from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    AnrTracer.recordExit(24593);
    synchronized (this) {
      // 0x1 is the only dirty bit. hasPendingBindings reports true until executeBindings resets
      // the flags to zero.
      dirtyFlags = 0x1L;
    }
    requestRebind();
    AnrTracer.recordEnter(24593);
  }

  @Override
  public boolean hasPendingBindings() {
    AnrTracer.recordExit(24594);
    synchronized (this) {
      if (dirtyFlags != 0) {
        AnrTracer.recordEnter(24594);
        return true;
      }
    }
    AnrTracer.recordEnter(24594);
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    AnrTracer.recordExit(24595);
    // Reports every variable id as accepted, even though the layout declares none and nothing is
    // stored.
    boolean variableSet = true;
    AnrTracer.recordEnter(24595);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AnrTracer.recordExit(24596);
    AnrTracer.recordEnter(24596);
    // Returning false means no observed field change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    AnrTracer.recordExit(24597);
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    AnrTracer.recordEnter(24597);
  }
}
