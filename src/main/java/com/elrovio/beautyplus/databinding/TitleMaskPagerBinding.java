package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.mask.MaskContainer;
import com.elrovio.widget.title.XTitleBar;

public class TitleMaskPagerBinding extends FilterShopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    com.renvozo.library.appcia.anr.AnrTracer.enter(9353);
    sIncludes = null;
    // Slots 1 to 6 come from view ids. Slot 0, the root, comes from its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.xtb, 1);
    sViewsWithIds.put(R.id.mask, 2);
    sViewsWithIds.put(R.id.rv_group, 3);
    sViewsWithIds.put(R.id.vp, 4);
    sViewsWithIds.put(R.id.searchPromptLayout, 5);
    sViewsWithIds.put(R.id.detailContainer, 6);
    com.renvozo.library.appcia.anr.AnrTracer.exit(9353);
  }

  @NonNull
  private final FrameLayout mRoot;

  private long mDirtyFlags = -1L;

  public TitleMaskPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six id-mapped views, so the highest index used is 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TitleMaskPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The ViewStub is wrapped at construction, before it is inflated, so the proxy can report
      // the inflated view and its binding later.
      super(bindingComponent, root, 0
      , (FrameLayout) bindings[6]
      , (MaskContainer) bindings[2]
      , (RecyclerView) bindings[3]
      , new ViewStubProxy((ViewStub) bindings[5])
      , (ViewPager2) bindings[4]
      , (XTitleBar) bindings[1]
      );
    this.mRoot = (FrameLayout) bindings[0];
    this.mRoot.setTag(null);
    // Makes this binding the containing binding of whatever binding the stub produces when it is
    // inflated.
    this.stubProxy.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(9348);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
    com.renvozo.library.appcia.anr.AnrTracer.exit(9348);
  }

  @Override
  public boolean hasPendingBindings() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(9349);
    synchronized(this) {
      if (mDirtyFlags != 0) {
        com.renvozo.library.appcia.anr.AnrTracer.exit(9349);
        return true;
      }
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(9349);
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      com.renvozo.library.appcia.anr.AnrTracer.enter(9350);
      boolean variableSet = true;
      com.renvozo.library.appcia.anr.AnrTracer.exit(9350);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(9351);
    com.renvozo.library.appcia.anr.AnrTracer.exit(9351);
    return false;
  }

  @Override
  protected void executeBindings() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(9352);
    synchronized(this) {
      // The flags are cleared without being read, because no view in this layout depends on them.
      mDirtyFlags = 0;
    }
    // getBinding is null until the stub is inflated, and also when the inflated layout has no
    // binding. In either case there is nothing to run.
    if (this.stubProxy.getBinding() != null) {
      executeBindingsOn(this.stubProxy.getBinding());
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(9352);
  }
}
