package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautymain.widget.RoundCornerFrameLayout;
import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.GradientTextView;
import com.elrovio.widget.LinearGradient;
import ui.binding.BindingAdapters;

public class SubscriptionBinding extends AdsorbentLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    com.renvozo.library.appcia.anr.AnrTracer.enter(40178);
    sIncludes = null;
    // Slots 2 through 17 are found by view id. Slots 0 and 1 have no entry here, so mapBindings
    // finds them by their binding tags. Renaming or removing an id needs a matching change here
    // and in the slot casts in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mGradientView, 2);
    sViewsWithIds.put(R.id.iv_diamond, 3);
    sViewsWithIds.put(R.id.vRoundCornerContainer, 4);
    sViewsWithIds.put(R.id.vIvOnlineBg, 5);
    sViewsWithIds.put(R.id.rl_content, 6);
    sViewsWithIds.put(R.id.tv_count_down, 7);
    sViewsWithIds.put(R.id.rl_subs_no_off, 8);
    sViewsWithIds.put(R.id.tv_no_off_title, 9);
    sViewsWithIds.put(R.id.tv_no_off_free_try, 10);
    sViewsWithIds.put(R.id.tv_no_off_free_try_subtitle, 11);
    sViewsWithIds.put(R.id.ll_subs_off, 12);
    sViewsWithIds.put(R.id.tv_subs_off, 13);
    sViewsWithIds.put(R.id.tv_subs_off_bottom, 14);
    sViewsWithIds.put(R.id.vRcPicTitleContainer, 15);
    sViewsWithIds.put(R.id.vIvPicTitle, 16);
    sViewsWithIds.put(R.id.ivMask, 17);
    com.renvozo.library.appcia.anr.AnrTracer.exit(40178);
  }

  private long mDirtyFlags = -1L;

  public SubscriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size, 18, is one more than the highest slot used (17). Adding a view with a new
    // slot means raising this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // This argument order must match the base class constructor. For example, slot 0, the root
      // FrameLayout, is the sixth view argument and slot 1 is the fourteenth. Slots 4 and 15 are
      // both cast to RoundCornerFrameLayout, so swapping that pair would still compile but would
      // hand the base class the wrong views.
      super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (View) bindings[17]
      , (LinearLayout) bindings[12]
      , (LinearGradient) bindings[2]
      , (RelativeLayout) bindings[6]
      , (FrameLayout) bindings[0]
      , (RelativeLayout) bindings[8]
      , (TextView) bindings[7]
      , (BoldTextView) bindings[10]
      , (TextView) bindings[11]
      , (GradientTextView) bindings[9]
      , (GradientTextView) bindings[13]
      , (AutoFitTextView) bindings[14]
      , (FrameLayout) bindings[1]
      , (ImageView) bindings[5]
      , (ImageView) bindings[16]
      , (RoundCornerFrameLayout) bindings[15]
      , (RoundCornerFrameLayout) bindings[4]
      );
    // Only these two views have their tags cleared here. The tags of the other sixteen views are
    // not touched.
    this.overlayFrame.setTag(null);
    this.frameContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(40173);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
    com.renvozo.library.appcia.anr.AnrTracer.exit(40173);
  }

  @Override
  public boolean hasPendingBindings() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(40174);
    synchronized(this) {
      if (mDirtyFlags != 0) {
        com.renvozo.library.appcia.anr.AnrTracer.exit(40174);
        return true;
      }
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(40174);
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      com.renvozo.library.appcia.anr.AnrTracer.enter(40175);
      boolean variableSet = true;
      com.renvozo.library.appcia.anr.AnrTracer.exit(40175);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    com.renvozo.library.appcia.anr.AnrTracer.enter(40176);
    com.renvozo.library.appcia.anr.AnrTracer.exit(40176);
    return false;
  }

  @Override
  protected void executeBindings() {
    com.renvozo.library.appcia.anr.AnrTracer.enter(40177);
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the same lock. An invalidateAll that arrives after the
      // clear leaves bit 0 set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Runs only when bit 0 is set. Since setVariable and onFieldChange never change the flags,
        // invalidateAll is the only thing that sets that bit.
        BindingAdapters.setShapeBackground(this.frameContainer, 0, ViewDataBinding.getColorFromResource(this.frameContainer, R.color.color_33ffffff), 0.0F, 0, 6.0F, 0.0F, 0.0F, 0.0F, 0.0F);
    }
    com.renvozo.library.appcia.anr.AnrTracer.exit(40177);
  }
}
