package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;
import ui.binding.BindingAdapters;

public class IconTextBinding2 extends ComponentContrastBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    com.renvozo.library.appcia.anr.AnrTracer.enter(14228);
    // Both maps are null, so mapBindings finds all three views only through their binding tags:
    // root at slot 0, icon at slot 1, label at slot 2.
    sIncludes = null;
    sViewsWithIds = null;
    com.renvozo.library.appcia.anr.AnrTracer.exit(14228);
  }

  @NonNull
  private final FrameLayout mRoot;

  private long mDirtyFlags = -1L;

  public IconTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IconTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (IconFrontView) bindings[1]
      , (AutoFitTextView) bindings[2]
      );
    // Each of the three tag-located views has its binding tag cleared after mapping, before
    // setRootTag marks root with this binding.
    this.iconView.setTag(null);
    this.mRoot = (FrameLayout) bindings[0];
    this.mRoot.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(14223);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
    com.renvozo.library.appcia.anr.AnrTracer.exit(14223);
  }

  @Override
  public boolean hasPendingBindings() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(14224);
    synchronized(this) {
      if (mDirtyFlags != 0) {
        com.renvozo.library.appcia.anr.AnrTracer.exit(14224);
        return true;
      }
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(14224);
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      com.renvozo.library.appcia.anr.AnrTracer.enter(14225);
      boolean variableSet = true;
      com.renvozo.library.appcia.anr.AnrTracer.exit(14225);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(14226);
    com.renvozo.library.appcia.anr.AnrTracer.exit(14226);
    return false;
  }

  @Override
  protected void executeBindings() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(14227);
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and then clears the flags in one locked step. A concurrent invalidateAll therefore
      // either lands before the copy and is applied in this pass, or lands after the clear and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // The two calls differ only in the second argument (1 for the icon, 0 for the label) and
        // the sixth (0.0F versus 15.0F). The color is resolved separately for each view from
        // color_b3333333.
        BindingAdapters.setShapeBackground(this.iconView, 1, ViewDataBinding.getColorFromResource(this.iconView, R.color.color_b3333333), 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        BindingAdapters.setShapeBackground(this.labelText, 0, ViewDataBinding.getColorFromResource(this.labelText, R.color.color_b3333333), 0.0F, 0, 15.0F, 0.0F, 0.0F, 0.0F, 0.0F);
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(14227);
  }
}
