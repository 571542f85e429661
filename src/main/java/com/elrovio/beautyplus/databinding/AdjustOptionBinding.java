/*
 * Binds an option item whose root is a ConstraintLayout holding a text label, an image view and
 * two IconFrontView icons, located through the view-id table built once in the static block. The
 * public constructor maps the view tree into a five-slot array and the private one hands those
 * slots to the base binding. No variables are bound, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.IconFrontView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class AdjustOptionBinding extends AdjustOptionBaseBinding {

  /**
   * Maps each layout view id to its slot in the array returned by mapBindings; slot 0 holds the
   * root and is not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewIds;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    AnrTracer.recordEnter(18581);
    sIncludes = null;
    SparseIntArray ids = new SparseIntArray();
    sViewIds = ids;
    ids.put(R.id.adjust_opt_name, 1);
    sViewIds.put(R.id.iv_diamond, 2);
    sViewIds.put(R.id.adjust_opt_icon1, 3);
    sViewIds.put(R.id.adjust_opt_icon2, 4);
    AnrTracer.recordExit(18581);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set so the binding counts as pending from creation; the constructor's
   * invalidateAll then narrows it to 1.
   */
  private long dirtyFlags = -1L;

  public AdjustOptionBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewIds));
  }

  private AdjustOptionBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (IconFrontView) bindings[3], (IconFrontView) bindings[4], (TextView) bindings[1], (ImageView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  protected void executeBindings() {
    AnrTracer.recordEnter(18580);
    synchronized (this) {
      this.dirtyFlags = 0L;
    }

    AnrTracer.recordExit(18580);
  }

  @Override
  public boolean hasPendingBindings() {
    AnrTracer.recordEnter(18577);
    // The try/finally makes recordExit run on the return path taken, whichever it is.
    try {
      synchronized (this) {
        if (this.dirtyFlags != 0L) {
          return true;
        }
      }

      return false;
    } finally {
      AnrTracer.recordExit(18577);
    }
  }

  @Override
  public void invalidateAll() {
    AnrTracer.recordEnter(18576);
    synchronized (this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
    AnrTracer.recordExit(18576);
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AnrTracer.recordEnter(18579);
    try {
      return false;
    } finally {
      AnrTracer.recordExit(18579);
    }
  }

  /**
   * Reports every variable id as handled without storing anything, since this layout declares no
   * variables to receive.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AnrTracer.recordEnter(18578);
    try {
      return true;
    } finally {
      AnrTracer.recordExit(18578);
    }
  }
}
