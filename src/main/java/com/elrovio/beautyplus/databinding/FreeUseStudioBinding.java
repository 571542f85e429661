/*
 * Binds the free-use studio screen: a root layout, a free-use-times component, a confirm/cancel
 * component and the containers held by the base binding, with two RatioRelativeLayouts found by
 * view id. setFragment or setVariable stores a Fragment and sets dirty bit 0, invalidateAll sets
 * bit 1, and each call requests a rebind. executeBindings snapshots and clears the flags, then
 * gives the fragment to seven views when either bit is set. It sizes and styles the panel
 * container from StudioLayoutSizes only when bit 1 is set.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.MagnifyComponent;
import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.FreeUseTimesComponent;
import com.elrovio.studio.component.PaintEraserComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.studio.component.UndoRedoComponent;
import com.elrovio.util.ViewUtils2;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import ui.binding.BindingAdapters;

public class FreeUseStudioBinding extends StudioFreeUseBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewIds;

  static {
    AnrTracer.recordEnter(36035);
    sIncludes = null;
    SparseIntArray ids = new SparseIntArray();
    sViewIds = ids;
    // Only slots 9 and 10 are listed by id; the rest of the 11 slots passed to mapBindings,
    // including the root at 0, are found through the layout's tags.
    ids.put(R.id.rl_manual, 9);
    sViewIds.put(R.id.rl_top, 10);
    AnrTracer.recordExit(36035);
  }

  @NonNull
  private final RatioRelativeLayout rootLayout;
  @NonNull
  private final ConfirmCancelComponent confirmCancel;
  @NonNull
  private final FreeUseTimesComponent freeUseTimes;

  // Bit 0: fragment changed, bit 1: layout sizes need to be applied.
  private long dirtyFlags = -1L;

  public FreeUseStudioBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewIds));
  }

  private FreeUseStudioBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (ContrastComponent) bindings[8], (FrameLayout) bindings[2], (MagnifyComponent) bindings[1], (PaintEraserComponent) bindings[3], (PreviewComponent) bindings[7], (RatioRelativeLayout) bindings[9], (RatioRelativeLayout) bindings[10], (UndoRedoComponent) bindings[6]);
    // Drops the tags used during mapping once each view is held in a field.
    this.topContainer.setTag((Object) null);
    this.panelContainer.setTag((Object) null);
    this.centerContainer.setTag((Object) null);
    this.rootLayout = (RatioRelativeLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    this.freeUseTimes = (FreeUseTimesComponent) bindings[4];
    this.freeUseTimes.setTag((Object) null);
    this.confirmCancel = (ConfirmCancelComponent) bindings[5];
    this.confirmCancel.setTag((Object) null);
    this.expandArea.setTag((Object) null);
    this.bottomContainer.setTag((Object) null);
    this.tabContainer.setTag((Object) null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  protected void executeBindings() {
    AnrTracer.recordEnter(36034);
    long dirty;
    // Read and reset together under the lock, so a flag set by a concurrent setFragment lands
    // after the reset and triggers another pass.
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    Fragment fragment = this.fragment;
    long layoutDirty = dirty & 2L;
    int panelHeight = 0;
    int panelMargin = 0;
    boolean layoutChanged;
    if (layoutDirty != 0L) {
      StudioLayoutSizes sizes = StudioLayoutSizes.INSTANCE;
      // The panel's bottom margin is the bottom offset itself, with no added dp term; an offset of
      // 100 px gives a 100 px margin.
      panelMargin = sizes.getBottomOffset();
      panelHeight = sizes.getPanelHeight();
      layoutChanged = true;
    } else {
      layoutChanged = false;
    }

    // Mask 3 lets the first pass (flags 2) bind the fragment as well. panelContainer is not among
    // these seven views and only receives layout values.
    if ((3L & dirty) != 0L) {
      ViewUtils2.bindFragment(this.topContainer, fragment);
      ViewUtils2.bindFragment(this.centerContainer, fragment);
      ViewUtils2.bindFragment(this.freeUseTimes, fragment);
      ViewUtils2.bindFragment(this.confirmCancel, fragment);
      ViewUtils2.bindFragment(this.expandArea, fragment);
      ViewUtils2.bindFragment(this.bottomContainer, fragment);
      ViewUtils2.bindFragment(this.tabContainer, fragment);
    }

    // Skipped after a plain setFragment (flags 1), so layout values are applied only after
    // invalidateAll.
    if (layoutChanged) {
      BindingAdapters.setMarginBottom(this.panelContainer, panelMargin);
      BindingAdapters.setLayoutHeight(this.panelContainer, panelHeight);
      FrameLayout panel = this.panelContainer;
      BindingAdapters.setShapeBackground(panel, 0, ViewDataBinding.getColorFromResource(panel, R.color.white), 0.0f, 0, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f);
      ViewUtils2.applyPressAlpha(this.expandArea, 50, 0.0f, 0.0f);
    }

    AnrTracer.recordExit(36034);
  }

  @Override
  public boolean hasPendingBindings() {
    AnrTracer.recordEnter(36030);
    // True while any dirty bit is set; finally guarantees recordExit on both returns.
    try {
      synchronized (this) {
        if (this.dirtyFlags != 0L) {
          return true;
        }
      }

      return false;
    } finally {
      AnrTracer.recordExit(36030);
    }
  }

  @Override
  public void setFragment(@Nullable Fragment fragment) {
    AnrTracer.recordEnter(36032);
    // Stored before bit 0 is set, so the rebind requested next sees the new fragment.
    this.fragment = fragment;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }

    // Id 5 matches the only variable id accepted by setVariable.
    notifyPropertyChanged(5);
    super.requestRebind();
    AnrTracer.recordExit(36032);
  }

  @Override
  public void invalidateAll() {
    AnrTracer.recordEnter(36029);
    synchronized (this) {
      // Overwrites any pending bit 0; bit 1 alone still rebinds the fragment through mask 3.
      this.dirtyFlags = 2L;
    }

    this.requestRebind();
    AnrTracer.recordExit(36029);
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AnrTracer.recordEnter(36033);
    // No fields are observed, so this never requests a rebind.
    try {
      return false;
    } finally {
      AnrTracer.recordExit(36033);
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    AnrTracer.recordEnter(36031);
    boolean handled = true;
    // Ids other than 5 return false untouched; for id 5 a non-Fragment, non-null value throws
    // ClassCastException at the cast.
    if (5 != variableId) {
      handled = false;
    } else {
      this.setFragment((Fragment) variable);
    }

    AnrTracer.recordExit(36031);
    return handled;
  }
}
