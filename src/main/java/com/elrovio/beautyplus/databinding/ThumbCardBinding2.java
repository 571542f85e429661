/*
 * Binds a thumbnail card whose root is a CardView wrapping a FrameLayout. The card holds a
 * thumbnail image, new, pay and download markers, and a loading view. Unlike the other item
 * bindings, its rebind does real work: when the single dirty bit is set, executeBindings gives the
 * frame container a shape background colored from R.color.Gray_Background. The constructor's
 * invalidateAll ensures this runs once after creation. AnrTracer calls bracket each method with
 * its own number.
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
import ui.binding.BindingAdapters;

public class ThumbCardBinding2 extends ItemTextTemplateLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;

  @NonNull
  private final androidx.cardview.widget.CardView cardRoot;
  private long dirtyFlags;
  @NonNull
  private final FrameLayout frameContainer;

  static {
    AnrTracer.recordExit(22954);
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // The mapped slots start at 2. Slots 0 and 1 are not in the map and are read below as the card
    // root and the frame container.
    viewIdMap.put(R.id.ivThumb, 2);
    viewIdMap.put(R.id.ivNew, 3);
    viewIdMap.put(R.id.ivPayMark, 4);
    viewIdMap.put(R.id.ivDownload, 5);
    viewIdMap.put(R.id.rlv, 6);
    AnrTracer.recordEnter(22954);
  }

  public ThumbCardBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: five mapped ids, the root and the frame container.
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  private ThumbCardBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order is the superclass's own. It passes ivDownload (slot 5) first and the
    // loading view (slot 6) last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.elrovio.widget.CircleImageView) bindings[2]
        , (com.elrovio.widget.RotateLoadingView) bindings[6]
    );
    this.dirtyFlags = -1L;
    this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
    this.cardRoot.setTag(null);
    // The frame container is kept here because executeBindings sets its background.
    this.frameContainer = (android.widget.FrameLayout) bindings[1];
    this.frameContainer.setTag(null);
    setRootTag(root);
    // This sets the flags to 0x1 and schedules the first rebind, so the background is applied
    // without any caller action.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    AnrTracer.recordExit(22949);
    synchronized (this) {
      // Any later invalidateAll sets this bit again, so the background is reapplied on the next
      // rebind.
      dirtyFlags = 0x1L;
    }
    requestRebind();
    AnrTracer.recordEnter(22949);
  }

  @Override
  public boolean hasPendingBindings() {
    AnrTracer.recordExit(22950);
    synchronized (this) {
      // Stays true until executeBindings takes and clears the flags.
      if (dirtyFlags != 0) {
        AnrTracer.recordEnter(22950);
        return true;
      }
    }
    AnrTracer.recordEnter(22950);
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    AnrTracer.recordExit(22951);
    // Accepts any id without storing anything, because the layout has no variables.
    boolean variableSet = true;
    AnrTracer.recordEnter(22951);
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    AnrTracer.recordExit(22952);
    // Nothing is observed, so false is always returned.
    AnrTracer.recordEnter(22952);
    return false;
  }

  @Override
  protected void executeBindings() {
    AnrTracer.recordExit(22953);
    // The flags are copied and zeroed under the same lock. An invalidateAll that runs after this
    // block then sets the bit again and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Trace: the constructor sets -1L, then invalidateAll sets 0x1. Here 0x1 & 0x1 is nonzero, so
    // the background is applied. A second pass with no new invalidation sees 0 and skips it.
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapters
          .setShapeBackground(this.frameContainer, 0, getColorFromResource(this.frameContainer, R.color.Gray_Background), 0f, 0, 0f, 0f, 0f, 0f, 0f);
    }
    AnrTracer.recordEnter(22953);
  }
}
