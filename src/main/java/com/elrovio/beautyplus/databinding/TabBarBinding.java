/*
 * Binds a two-tab bar whose root is a ConstraintLayout holding a background view and two tabs,
 * each with a container, an icon and a text. The seven ids fill slots 1 to 7, which are cast and
 * passed to the superclass. There are no variables, so the rebind cycle only sets and clears one
 * dirty bit. AnrTracer calls bracket each method with its own number.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class TabBarBinding extends TextTabLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;
  private long dirtyFlags;

  static {
    AnrTracer.recordExit(40090);
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Slots follow the layout order: 1 is the background, 2 to 4 are the first tab and 5 to 7 are
    // the second tab.
    viewIdMap.put(R.id.viewBg, 1);
    viewIdMap.put(R.id.tab1_container, 2);
    viewIdMap.put(R.id.tab1_icon, 3);
    viewIdMap.put(R.id.tab1_text, 4);
    viewIdMap.put(R.id.tab2_container, 5);
    viewIdMap.put(R.id.tab2_icon, 6);
    viewIdMap.put(R.id.tab2_text, 7);
    AnrTracer.recordEnter(40090);
  }

  public TabBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the seven mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  private TabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes both tabs first and the background last. So slot 1 (viewBg) is the
    // final argument, even though it comes first in the map.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.elrovio.widget.IconFrontView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.elrovio.widget.IconFrontView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[1]
    );
    // The flags end up as 0x1, because invalidateAll runs before the constructor returns.
    this.dirtyFlags = -1L;
    this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping. setRootTag then stores this binding on the root view.
    this.rootLayout4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    AnrTracer.recordExit(40085);
    synchronized (this) {
      // 0x1 is the single dirty bit. requestRebind schedules the pass that clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
    AnrTracer.recordEnter(40085);
  }

  @Override
  public boolean hasPendingBindings() {
    AnrTracer.recordExit(40086);
    synchronized (this) {
      // True from construction until the first executeBindings runs.
      if (dirtyFlags != 0) {
        AnrTracer.recordEnter(40086);
        return true;
      }
    }
    AnrTracer.recordEnter(40086);
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    AnrTracer.recordExit(40087);
    // Every id is reported as set, though nothing is kept.
    boolean variableSet = true;
    AnrTracer.recordEnter(40087);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AnrTracer.recordExit(40088);
    // No fields are observed, so this never triggers a rebind.
    AnrTracer.recordEnter(40088);
    return false;
  }

  @Override
  protected void executeBindings() {
    AnrTracer.recordExit(40089);
    synchronized (this) {
      // With no expressions to evaluate, the rebind only resets the flags.
      this.dirtyFlags = 0;
    }
    AnrTracer.recordEnter(40089);
  }
}
