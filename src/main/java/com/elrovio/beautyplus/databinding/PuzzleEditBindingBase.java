/*
 * Gives typed access to the twelve views of the puzzle_edit layout and creates bindings for it.
 * Every inflate overload ends in inflateInternal with R.layout.puzzle_edit. The overloads without
 * a component use DataBindingUtil's default. bind wraps a view tree already inflated from that
 * layout. The protected constructor alone sets the fields, and several share a type, so subclasses
 * must keep the declared argument order.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.puzzle.patchedworld.PatchedWorldView;
import com.elrovio.studio.text.TextTabView;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.XSeekBar;

/**
 * Binding for the puzzle_edit layout; each final field holds one view of that layout, in the
 * order that PuzzleEditBinding passes them.
 */
public abstract class PuzzleEditBindingBase extends ViewDataBinding {
  /**
   * Final like every field here, assigned once in the constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomView;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final com.elrovio.widget.PressImageView pressImageView;

  @NonNull
  public final com.elrovio.widget.AutoFitTextView autoFitTextView;

  /**
   * line1 and line2 are both plain View, so only their constructor positions distinguish them.
   */
  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final com.elrovio.widget.XSeekBar puzzleBoardSb;

  /**
   * puzzleRv and rvRatio are both RecyclerView; swapping them in the constructor call compiles and
   * leaves each field holding the other's list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView puzzleRv;

  @NonNull
  public final com.elrovio.puzzle.patchedworld.PatchedWorldView pwvPuzzle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRatio;

  /**
   * Typed TextView despite its name, so text methods apply to it.
   */
  @NonNull
  public final android.widget.TextView spacing;

  @NonNull
  public final com.elrovio.studio.text.TextTabView textTabView;


  /**
   * Apart from _localFieldCount, which sizes the base class's observed-field table, the twelve
   * arguments match the twelve fields one-to-one in order.
   */
  protected PuzzleEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bottomView,
      android.widget.FrameLayout fragmentContainer,
      com.elrovio.widget.PressImageView pressImageView,
      com.elrovio.widget.AutoFitTextView autoFitTextView,
      android.view.View line1,
      android.view.View line2,
      com.elrovio.widget.XSeekBar puzzleBoardSb,
      androidx.recyclerview.widget.RecyclerView puzzleRv,
      com.elrovio.puzzle.patchedworld.PatchedWorldView pwvPuzzle,
      androidx.recyclerview.widget.RecyclerView rvRatio,
      android.widget.TextView spacing,
      com.elrovio.studio.text.TextTabView textTabView) {
    // The base constructor must run before any view is stored, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.fragmentContainer = fragmentContainer;
    this.pressImageView = pressImageView;
    this.autoFitTextView = autoFitTextView;
    this.line1 = line1;
    this.line2 = line2;
    this.puzzleBoardSb = puzzleBoardSb;
    this.puzzleRv = puzzleRv;
    this.pwvPuzzle = pwvPuzzle;
    this.rvRatio = rvRatio;
    this.spacing = spacing;
    this.textTabView = textTabView;
  }

  @NonNull
  public static PuzzleEditBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflateInternal(inflater,
    // R.layout.puzzle_edit, parent, false, defaultComponent), so parent supplies layout params but
    // gets no child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PuzzleEditBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated, yet both parent-taking forms route through here, so a change on this line
    // affects all of them.
    return ViewDataBinding.<PuzzleEditBindingBase>inflateInternal(inflater, R.layout.puzzle_edit, root, attachToRoot, component);
  }

  @NonNull
  public static PuzzleEditBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PuzzleEditBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns the layout root detached; the caller attaches it and supplies its
    // layout params.
    return ViewDataBinding.<PuzzleEditBindingBase>inflateInternal(inflater, R.layout.puzzle_edit, null, false, component);
  }

  public static PuzzleEditBindingBase bind(@NonNull View view) {
    // getDefaultComponent yields the component last set on DataBindingUtil, or null when none was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PuzzleEditBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast to PuzzleEditBindingBase holds only for a view inflated from puzzle_edit.
    return (PuzzleEditBindingBase)bind(component, view, R.layout.puzzle_edit);
  }
}
