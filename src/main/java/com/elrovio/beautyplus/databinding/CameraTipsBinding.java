/*
 * Binds the camera tips layout: the constructor locates the root frame and the tips text view,
 * marks the binding dirty and asks for a rebind. No data is bound, so executeBindings only clears
 * the dirty flag, after which hasPendingBindings returns false.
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
import com.elrovio.comic.widget.StrokeTextView;

public class CameraTipsBinding extends CoverArTipsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    com.renvozo.library.appcia.anr.AnrTracer.enter(9449);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_camera_tips, 1);
    com.renvozo.library.appcia.anr.AnrTracer.exit(9449);
  }

  @NonNull
  private final FrameLayout mRoot;

  /**
   * Starts at -1 (all bits set), so hasPendingBindings is already true before invalidateAll runs.
   * Every read and write holds this instance's lock.
   */
  private long mDirtyFlags = -1L;

  public CameraTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // mapBindings walks root and fills a 2-slot array. The private constructor then casts each
    // slot to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CameraTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (StrokeTextView) bindings[1]
      );
    this.mRoot = (FrameLayout) bindings[0];
    // Clears the binding tag that mapBindings read on the root. setRootTag then records this
    // binding on root so it can be looked up from the view.
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(9444);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
    com.renvozo.library.appcia.anr.AnrTracer.exit(9444);
  }

  @Override
  public boolean hasPendingBindings() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(9445);
    synchronized(this) {
      if (mDirtyFlags != 0) {
        com.renvozo.library.appcia.anr.AnrTracer.exit(9445);
        return true;
      }
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(9445);
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      com.renvozo.library.appcia.anr.AnrTracer.enter(9446);
      boolean variableSet = true;
      com.renvozo.library.appcia.anr.AnrTracer.exit(9446);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(9447);
    com.renvozo.library.appcia.anr.AnrTracer.exit(9447);
    return false;
  }

  @Override
  protected void executeBindings() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(9448);
    synchronized(this) {
      mDirtyFlags = 0;
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(9448);
  }
}
