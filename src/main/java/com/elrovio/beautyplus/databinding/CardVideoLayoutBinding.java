/*
 * Inflates or binds the card_video_layout layout and exposes two of its views, a CardView
 * container and a video play component. The static inflate and bind methods forward to overloads
 * that take a component. Those use DataBindingUtil's default component when the caller gives none,
 * and pass the layout id to ViewDataBinding, which builds the concrete subclass.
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
import com.elrovio.widget.VideoPlayComponent;

/**
 * Binding for the card_video_layout layout; each final field holds one view of that layout, in the
 * order that VideoComponentBinding passes them.
 */
public abstract class CardVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView container;

  @NonNull
  public final com.elrovio.widget.VideoPlayComponent videoPlayComponent;


  /**
   * Only subclasses call this. The super call records the component, the root view and the count
   * of observable local fields, and then the two views are each stored once in their final fields.
   */
  protected CardVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView container,
      com.elrovio.widget.VideoPlayComponent videoPlayComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.videoPlayComponent = videoPlayComponent;
  }

  @NonNull
  public static CardVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only provides
    // layout parameters.
    return ViewDataBinding.<CardVideoLayoutBinding>inflateInternal(inflater, R.layout.card_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view without a parent or
    // container-derived layout parameters.
    return ViewDataBinding.<CardVideoLayoutBinding>inflateInternal(inflater, R.layout.card_video_layout, null, false, component);
  }

  /**
   * Creates a binding over views already under view; nothing is inflated.
   */
  public static CardVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding's three-argument bind; view
    // should be the root of a card_video_layout layout.
    return (CardVideoLayoutBinding)bind(component, view, R.layout.card_video_layout);
  }
}
