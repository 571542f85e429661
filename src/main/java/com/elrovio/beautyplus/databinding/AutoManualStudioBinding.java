/*
 * Binds the auto/manual studio screen: the root layout, two AutoManualPanelComponent panels and
 * the containers held by the base binding, with the manual and auto layouts and a segment button
 * group found by view id. Callers pass a Fragment through setFragment or setVariable, which sets
 * dirty bit 0 and requests a rebind, while invalidateAll sets bit 1 instead. executeBindings
 * snapshots and clears the flags under the lock, then gives the fragment to nine views when either
 * bit is set. It applies panel heights, margins, backgrounds and visibility from StudioLayoutSizes
 * only when bit 1 is set.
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
import com.elrovio.beautyplus.miniapp.XSegmentButtonGroup;
import com.elrovio.studio.MagnifyComponent;
import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.studio.component.AutoManualComponent;
import com.elrovio.studio.component.AutoManualPanelComponent;
import com.elrovio.studio.component.ConfirmCancelComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PaintEraserComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.studio.component.UndoRedoComponent;
import com.elrovio.util.ViewUtils2;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;
import ui.binding.BindingAdapters;

public class AutoManualStudioBinding extends StudioAutoManualBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewIds;

  static {
    AnrTracer.recordEnter(10800);
    sIncludes = null;
    SparseIntArray ids = new SparseIntArray();
    sViewIds = ids;
    // Only slots 11 to 13 are listed by id; the root at slot 0 and slots 1 to 10 come from the
    // layout's binding tags, filling the 14 slots passed to mapBindings.
    ids.put(R.id.rl_manual, 11);
    sViewIds.put(R.id.rl_auto, 12);
    sViewIds.put(R.id.xsbg, 13);
    AnrTracer.recordExit(10800);
  }

  @NonNull
  private final RatioRelativeLayout rootLayout;
  @NonNull
  private final AutoManualPanelComponent manualPanel;
  @NonNull
  private final AutoManualPanelComponent autoPanel;

  // Bit 0: fragment changed, bit 1: layout sizes need to be applied.
  private long dirtyFlags = -1L;

  public AutoManualStudioBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 14, sIncludes, sViewIds));
  }

  private AutoManualStudioBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (AutoManualComponent) bindings[8], (ConfirmCancelComponent) bindings[6], (ContrastComponent) bindings[10], (FrameLayout) bindings[2], (MagnifyComponent) bindings[1], (PaintEraserComponent) bindings[4], (PreviewComponent) bindings[9], (RatioRelativeLayout) bindings[12], (RatioRelativeLayout) bindings[11], (UndoRedoComponent) bindings[7], (XSegmentButtonGroup) bindings[13]);
    // Clears the tags mapBindings used to find these views once their references are held in
    // fields.
    this.topContainer.setTag((Object) null);
    this.bottomContainer.setTag((Object) null);
    this.centerContainer.setTag((Object) null);
    this.titleView.setTag((Object) null);
    this.filterContainer.setTag((Object) null);
    this.rootLayout = (RatioRelativeLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    this.manualPanel = (AutoManualPanelComponent) bindings[3];
    this.manualPanel.setTag((Object) null);
    this.autoPanel = (AutoManualPanelComponent) bindings[5];
    this.autoPanel.setTag((Object) null);
    this.sideContainer.setTag((Object) null);
    this.toolbarContainer.setTag((Object) null);
    this.tabContainer.setTag((Object) null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  protected void executeBindings() {
    AnrTracer.recordEnter(10799);
    long dirty;
    // Copying and zeroing the flags in one locked step means a setFragment arriving during this
    // pass sets a fresh bit and schedules another pass rather than being lost.
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    // Read once, so all nine views below receive the same fragment within this pass.
    Fragment fragment = this.fragment;
    long layoutDirty = dirty & 2L;
    int panelHeight = 0;
    int titleMargin = 0;
    boolean layoutChanged;
    if (layoutDirty != 0L) {
      StudioLayoutSizes sizes = StudioLayoutSizes.INSTANCE;
      int height = sizes.getPanelHeight();
      // Example: with a bottom offset of 100 px and dpToPx(14) returning 42 px, the title's bottom
      // margin becomes 142 px.
      titleMargin = sizes.getBottomOffset() + DeviceUtils.dpToPx(14.0f);
      panelHeight = height;
      layoutChanged = true;
    } else {
      layoutChanged = false;
    }

    // Mask 3 covers both bits, so the pass after invalidateAll (flags 2) binds the fragment too,
    // possibly null. A pass after only setFragment (flags 1) binds it here but skips the layout
    // block below.
    if ((3L & dirty) != 0L) {
      ViewUtils2.bindFragment(this.topContainer, fragment);
      ViewUtils2.bindFragment(this.bottomContainer, fragment);
      ViewUtils2.bindFragment(this.centerContainer, fragment);
      ViewUtils2.bindFragment(this.filterContainer, fragment);
      ViewUtils2.bindFragment(this.manualPanel, fragment);
      ViewUtils2.bindFragment(this.autoPanel, fragment);
      ViewUtils2.bindFragment(this.sideContainer, fragment);
      ViewUtils2.bindFragment(this.toolbarContainer, fragment);
      ViewUtils2.bindFragment(this.tabContainer, fragment);
    }

    // Runs only when bit 1 was set, so sizes are read and applied after invalidateAll, not on each
    // fragment change. The manual panel starts shown and the auto panel hidden, both at the panel
    // height with a white shape background.
    if (layoutChanged) {
      BindingAdapters.setLayoutHeight(this.bottomContainer, panelHeight);
      BindingAdapters.setMarginBottom(this.titleView, titleMargin);
      ViewUtils2.setVisible(this.manualPanel, true);
      BindingAdapters.setLayoutHeight(this.manualPanel, panelHeight);
      AutoManualPanelComponent manual = this.manualPanel;
      BindingAdapters.setShapeBackground(manual, 0, ViewDataBinding.getColorFromResource(manual, R.color.white), 0.0f, 0, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f);
      ViewUtils2.setVisible(this.autoPanel, false);
      BindingAdapters.setLayoutHeight(this.autoPanel, panelHeight);
      AutoManualPanelComponent auto = this.autoPanel;
      BindingAdapters.setShapeBackground(auto, 0, ViewDataBinding.getColorFromResource(auto, R.color.white), 0.0f, 0, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f);
      ViewUtils2.applyShadow(this.sideContainer, 30, 12.0f, 6.0f);
      ViewUtils2.applyPressAlpha(this.sideContainer, 50, 0.0f, 0.0f);
    }

    AnrTracer.recordExit(10799);
  }

  @Override
  public boolean hasPendingBindings() {
    AnrTracer.recordEnter(10795);
    // Reports pending work while any dirty bit remains; the finally block runs recordExit on both
    // returns.
    try {
      synchronized (this) {
        if (this.dirtyFlags != 0L) {
          return true;
        }
      }

      return false;
    } finally {
      AnrTracer.recordExit(10795);
    }
  }

  @Override
  public void setFragment(@Nullable Fragment fragment) {
    AnrTracer.recordEnter(10797);
    // Stored before bit 0 is set, so the pass scheduled by requestRebind reads the new fragment.
    this.fragment = fragment;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }

    // Notifies with id 5, the same id that setVariable routes to this method.
    notifyPropertyChanged(5);
    super.requestRebind();
    AnrTracer.recordExit(10797);
  }

  @Override
  public void invalidateAll() {
    AnrTracer.recordEnter(10794);
    synchronized (this) {
      // Assigns rather than ORs, so a pending bit 0 is dropped; bit 1 alone still rebinds the
      // fragment through mask 3 in executeBindings.
      this.dirtyFlags = 2L;
    }

    this.requestRebind();
    AnrTracer.recordExit(10794);
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AnrTracer.recordEnter(10798);
    try {
      // No observable fields are registered, so field changes never trigger a rebind.
      return false;
    } finally {
      AnrTracer.recordExit(10798);
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    AnrTracer.recordEnter(10796);
    boolean handled = true;
    // Only id 5 is accepted: a non-null variable that is not a Fragment makes the cast throw
    // ClassCastException. Any other id returns false without side effects.
    if (5 != variableId) {
      handled = false;
    } else {
      this.setFragment((Fragment) variable);
    }

    AnrTracer.recordExit(10796);
    return handled;
  }
}
