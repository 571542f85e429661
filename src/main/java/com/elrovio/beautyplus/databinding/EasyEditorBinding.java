/*
 * Binds the easy editor screen's inflated view tree to the fields of ActivityEasyEditorBinding.
 * The public constructor has ViewDataBinding.mapBindings walk the tree once and fill an array with
 * the root and each view whose id is listed in viewsWithIds. The private constructor then casts
 * each slot to a widget type and hands it to the parent. The layout has no bound variables, so the
 * only state is dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero. Each method body sits between
 * AnrTracer.recordExit and recordEnter calls that share one numeric id.
 */
package com.elrovio.beautyplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.montage.CustomSeekbar;
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.easyeditor.widget.ConnectLineView;
import com.elrovio.easyeditor.widget.EasyEditorGuideView;
import com.elrovio.easyeditor.widget.EasyEditorSurfaceView;
import com.elrovio.easyeditor.widget.EditEffectsRecyclerView;
import com.elrovio.easyeditor.widget.FaceEffectsRecyclerView;
import com.elrovio.easyeditor.widget.FacePointTipsView;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.SingleLineTextView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

public class EasyEditorBinding extends ActivityEasyEditorBinding {
  /**
   * Stays null, so mapBindings gets no table of included layouts and fills slots only from
   * viewsWithIds and the root.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  /**
   * Root view taken from slot 0. The constructor clears the tag the layout put on it before
   * setRootTag stores this binding on the root.
   */
  @NonNull
  private final RatioRelativeLayout rootLayout;

  /**
   * Pending-rebind bits. It starts at -1, all bits set, so a new binding counts as pending before
   * its first executeBindings. Every read and write happens under the instance lock.
   */
  private long dirtyFlags = -1;

  static {
    // The static block, like each method, is bracketed by recordExit and recordEnter with one
    // shared id. In the methods a finally block makes the second call run even when the body
    // returns early.
    AnrTracer.recordExit(31151);
    includes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root, so slots run from 1 to 38
    // and the array needs 39 entries.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.gl_photo, 1);
    viewsWithIds.put(R.id.v_touch_barrier, 2);
    viewsWithIds.put(R.id.egv_guide, 3);
    viewsWithIds.put(R.id.v_face_tips, 4);
    viewsWithIds.put(R.id.clv_seekbar, 5);
    viewsWithIds.put(R.id.rl_top_bar, 6);
    viewsWithIds.put(R.id.iv_save, 7);
    viewsWithIds.put(R.id.iv_back, 8);
    viewsWithIds.put(R.id.fl_undo_redo, 9);
    viewsWithIds.put(R.id.iv_undo, 10);
    viewsWithIds.put(R.id.iv_redo, 11);
    viewsWithIds.put(R.id.tv_face_area, 12);
    viewsWithIds.put(R.id.rrl_effect_bar, 13);
    viewsWithIds.put(R.id.fl_face_function, 14);
    viewsWithIds.put(R.id.rv_function, 15);
    viewsWithIds.put(R.id.ll_effect_switch, 16);
    viewsWithIds.put(R.id.iv_face_beauty, 17);
    viewsWithIds.put(R.id.iv_makeup, 18);
    viewsWithIds.put(R.id.rv_edit_function, 19);
    viewsWithIds.put(R.id.fl_filter, 20);
    viewsWithIds.put(R.id.iv_filter_back, 21);
    viewsWithIds.put(R.id.rv_filter, 22);
    viewsWithIds.put(R.id.sb_effect_alpha, 23);
    viewsWithIds.put(R.id.tv_seekbar_progress, 24);
    viewsWithIds.put(R.id.ll_acne_switch, 25);
    viewsWithIds.put(R.id.tv_acne_open, 26);
    viewsWithIds.put(R.id.tv_acne_close, 27);
    viewsWithIds.put(R.id.iv_contrast, 28);
    viewsWithIds.put(R.id.ll_change_mode, 29);
    viewsWithIds.put(R.id.ifv_mode, 30);
    viewsWithIds.put(R.id.tv_mode, 31);
    viewsWithIds.put(R.id.ll_change_person, 32);
    viewsWithIds.put(R.id.tv_change_person, 33);
    viewsWithIds.put(R.id.fl_filter_name, 34);
    viewsWithIds.put(R.id.tv_filter_name, 35);
    viewsWithIds.put(R.id.fl_container, 36);
    viewsWithIds.put(R.id.fl_share_container, 37);
    viewsWithIds.put(R.id.tv_title, 38);
    AnrTracer.recordEnter(31151);
  }

  /**
   * Slot n of the array mapBindings returns holds the view whose id maps to n in viewsWithIds, and
   * slot 0 holds the root.
   */
  public EasyEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 39 is the bindings array size: the root plus 38 id views. Adding a view to the map means
    // raising this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, includes, viewsWithIds));
  }

  /**
   * Casts each array slot to the type of the matching parent parameter, in the parent's parameter
   * order. A view whose class does not fit its cast throws ClassCastException here. The 0 passed
   * to super is the number of observable local fields, so none are ever registered.
   */
  private EasyEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConnectLineView) bindings[5]
        , (IconFrontView) bindings[28]
        , (FrameLayout) bindings[36]
        , (IconFrontView) bindings[10]
        , (FrameLayout) bindings[20]
        , (FrameLayout) bindings[34]
        , (FrameLayout) bindings[37]
        , (LinearLayout) bindings[32]
        , (EasyEditorSurfaceView) bindings[1]
        , (IconFrontView) bindings[30]
        , (PressImageView) bindings[8]
        , (IconFrontView) bindings[28]
        , (TextView) bindings[11]
        , (PressImageView) bindings[21]
        , (TextView) bindings[18]
        , (IconFrontView) bindings[11]
        , (ImageButton) bindings[7]
        , (IconFrontView) bindings[10]
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[29]
        , (LinearLayout) bindings[32]
        , (LinearLayout) bindings[16]
        , (RelativeLayout) bindings[6]
        , (RatioRelativeLayout) bindings[13]
        , (FacePointTipsView) bindings[4]
        , (RecyclerView) bindings[22]
        , (FaceEffectsRecyclerView) bindings[15]
        , (CustomSeekbar) bindings[23]
        , (TextView) bindings[38]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (StrokeTextView) bindings[12]
        , (TextView) bindings[35]
        , (PressTextView) bindings[31]
        , (View) bindings[6]
        , (ConnectLineView) bindings[5]
        , (EasyEditorGuideView) bindings[3]
        , (EditEffectsRecyclerView) bindings[19]
        , (View) bindings[2]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[24]
        , (TextView) bindings[17]
        , (FrameLayout) bindings[14]
    );
    // Slot 0 must be a RatioRelativeLayout, or this cast throws.
    this.rootLayout = (RatioRelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, once every field is set, so the rebind it schedules sees a fully built binding.
    invalidateAll();
  }

  /**
   * Runs when a scheduled rebind fires. Afterwards hasPendingBindings returns false until
   * invalidateAll sets the flag again.
   */
  @Override
  protected void executeBindings() {
    try {
      AnrTracer.recordExit(31150);
    // No bound variables; only the pending state is cleared.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    } finally {
      AnrTracer.recordEnter(31150);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    try {
      AnrTracer.recordExit(31147);
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
    } finally {
      AnrTracer.recordEnter(31147);
    }
  }

  /**
   * Replaces whatever bits were set with 1. requestRebind is called after the synchronized block,
   * so the lock is not held while the rebind is scheduled.
   */
  @Override
  public void invalidateAll() {
    try {
      AnrTracer.recordExit(31146);
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
    } finally {
      AnrTracer.recordEnter(31146);
    }
  }

  /**
   * Returns false for every id. With zero observable fields registered, no field change can mark
   * this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    try {
      AnrTracer.recordExit(31149);
      return false;
    } finally {
      AnrTracer.recordEnter(31149);
    }
  }

  /**
   * Returns true for any variableId and ignores the value, so nothing is stored and no rebind is
   * requested.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    try {
      AnrTracer.recordExit(31148);
      return true;
    } finally {
      AnrTracer.recordEnter(31148);
    }
  }
}
