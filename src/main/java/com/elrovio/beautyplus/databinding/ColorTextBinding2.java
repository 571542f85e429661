/*
 * Binds a two-view tips layout that has no ID table: mapBindings fills a 2-slot array from the
 * views' binding tags, giving slot 0 to the LinearLayout tipsContainer and slot 1 to the TextView
 * titleText. The only real work is in executeBindings. On a pass where bit 0x1 is dirty, which
 * invalidateAll sets, it gives titleText a shape background coloured from R.color.color_fa64b0 and
 * sets tipsContainer's bottom margin to the bottom tab height. The other methods keep the usual
 * dirty-flag cycle.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.StudioLayoutSizes;
import com.renvozo.library.appcia.anr.AnrTracer;
import ui.binding.BindingAdapters;

public class ColorTextBinding2 extends BubbleTipsFormulaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  /**
   * -1 sets every bit, so hasPendingBindings is true from construction on.
   */
  private long dirtyFlags = -1L;

  static {
    AnrTracer.recordExit(24096);
    includedLayouts = null;
    // With no ID table, both views are found through their binding tags alone.
    viewIdMap = null;
    AnrTracer.recordEnter(24096);
  }

  public ColorTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 for tipsContainer and 1 for titleText.
    this(bindingComponent, root,  mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }

  private ColorTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // Both views carry binding tags, which are cleared here after mapping.
    this.titleText.setTag(null);
    this.tipsContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    AnrTracer.recordExit(24091);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
    AnrTracer.recordEnter(24091);
  }

  @Override
  public boolean hasPendingBindings() {
    AnrTracer.recordExit(24092);
    synchronized(this) {
        if (dirtyFlags != 0) {
            AnrTracer.recordEnter(24092);
            return true;
        }
    }
    AnrTracer.recordEnter(24092);
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    AnrTracer.recordExit(24093);
    boolean variableSet = true;
    AnrTracer.recordEnter(24093);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AnrTracer.recordExit(24094);
    AnrTracer.recordEnter(24094);
    return false;
  }

  @Override
  protected void executeBindings() {
    AnrTracer.recordExit(24095);
    // The flags are copied and reset under the lock, so an invalidateAll that arrives during this
    // pass sets the bit again and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    int TipsText = 0;
    if ((dirtyFlags & 0x1L) != 0) {

        // The height is read only on a pass with bit 0x1 set; otherwise it stays 0 and is not
        // applied.
        TipsText = StudioLayoutSizes.INSTANCE.getBottomTabHeight();
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // rounded background in color_fa64b0 with a 16 radius
        BindingAdapters.setShapeBackground(this.titleText, 0, getColorFromResource(this.titleText, R.color.color_fa64b0), 0.0F, 0, 16.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        // The margin is the tab height at the time of this pass; a later change in height takes
        // effect only after another invalidateAll.
        BindingAdapters.setMarginBottom(this.tipsContainer, TipsText);
    }
    AnrTracer.recordEnter(24095);
  }
}
