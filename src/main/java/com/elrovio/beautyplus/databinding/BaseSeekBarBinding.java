/*
 * Gives typed access to the views of the seek_bar layout (a FrameLayout, a RecyclerView, an
 * XSeekBubbleView and an XSeekBar), with static factories that inflate or bind it. All factories
 * pass R.layout.seek_bar to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil's default component unless one is passed. A concrete subclass provides the root
 * and four views through the protected constructor.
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
import com.elrovio.widget.XSeekBar;
import com.elrovio.widget.part.XSeekBubbleView;

/**
 * Binding for the seek_bar layout; each final field holds one view of that layout, in the
 * order that SeekBarBinding passes them.
 */
public abstract class BaseSeekBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * The bubble view and seek bar are only stored here. This class creates no link between them, so
   * updating one does not touch the other through this binding.
   */
  @NonNull
  public final com.elrovio.widget.part.XSeekBubbleView bubbleView;

  @NonNull
  public final com.elrovio.widget.XSeekBar seekBar;


  /**
   * The base binding is set up first, then the four views are stored in final fields in
   * declaration order.
   */
  protected BaseSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout,
      androidx.recyclerview.widget.RecyclerView rv,
      com.elrovio.widget.part.XSeekBubbleView bubbleView,
      com.elrovio.widget.XSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rv = rv;
    this.bubbleView = bubbleView;
    this.seekBar = seekBar;
  }

  @NonNull
  public static BaseSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, null unless one was registered, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseSeekBarBinding>inflateInternal(inflater, R.layout.seek_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and its top view has no
    // LayoutParams from a container.
    return ViewDataBinding.<BaseSeekBarBinding>inflateInternal(inflater, R.layout.seek_bar, null, false, component);
  }

  public static BaseSeekBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSeekBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against seek_bar and narrows the general ViewDataBinding result to this class.
    return (BaseSeekBarBinding)bind(component, view, R.layout.seek_bar);
  }
}
