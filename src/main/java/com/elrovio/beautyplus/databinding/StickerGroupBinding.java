/*
 * Exposes the views of the sticker_group layout through public final fields. One of them, prompt,
 * is the binding of an included layout rather than a view. The inflate overloads pass
 * R.layout.sticker_group to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.elrovio.widget.IconFrontView;

/**
 * Binding for the sticker_group layout; each final field holds one view of that layout, in the
 * order that StickerGroupBindingImpl passes them.
 */
public abstract class StickerGroupBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.widget.IconFrontView back;

  @NonNull
  public final android.view.View barrier;

  @NonNull
  public final android.view.View divider;

  /**
   * This holds a LayoutManagerPromptBinding, not a View, so the included layout's own views are
   * reached through prompt's fields.
   */
  @NonNull
  public final com.elrovio.beautyplus.databinding.LayoutManagerPromptBinding prompt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stickerGroupRv;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View titleCover;


  /**
   * The three plain View arguments are all android.view.View, so their positions alone decide
   * which becomes barrier, divider and titleCover.
   */
  protected StickerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.widget.IconFrontView back,
      android.view.View barrier,
      android.view.View divider,
      com.elrovio.beautyplus.databinding.LayoutManagerPromptBinding prompt,
      androidx.recyclerview.widget.RecyclerView stickerGroupRv,
      android.widget.TextView title,
      android.view.View titleCover) {
    // The superclass constructor runs first, with the component, root view and tracked local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.barrier = barrier;
    this.divider = divider;
    this.prompt = prompt;
    this.stickerGroupRv = stickerGroupRv;
    this.title = title;
    this.titleCover = titleCover;
  }

  @NonNull
  public static StickerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component and forwards every other argument unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<StickerGroupBinding>inflateInternal(inflater, R.layout.sticker_group, root, attachToRoot, component);
  }

  @NonNull
  public static StickerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<StickerGroupBinding>inflateInternal(inflater, R.layout.sticker_group, null, false, component);
  }

  public static StickerGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.sticker_group, and the cast narrows the result to this class.
    return (StickerGroupBinding)bind(component, view, R.layout.sticker_group);
  }
}
