/*
 * Holds the one TextView of the item_mixmode_tag layout, with static factories that either wrap an
 * already inflated view or inflate the layout anew. Every factory ends in one of two base-class
 * calls, bind or inflateInternal, with this layout id and casts the result to this type. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMixmodeTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses and this package can call this constructor. It forwards the root and local
   * field count to ViewDataBinding and stores the single view reference, which cannot be
   * reassigned later.
   */
  protected ItemMixmodeTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public static ItemMixmodeTagBinding bind(@NonNull View view) {
    // Uses the default component, so the result is the same as calling the deprecated overload
    // with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** The same as bind(View), under the name the blend-mode holder calls. */
  public static ItemMixmodeTagBinding bindView(@NonNull View view) {
    return bind(view);
  }

  @Deprecated
  public static ItemMixmodeTagBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding the view belongs to. The cast throws if a
    // binding of another type comes back.
    return (ItemMixmodeTagBinding)bind(bindingComponent, view, R.layout.item_mixmode_tag);
  }

  @NonNull
  public static ItemMixmodeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMixmodeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMixmodeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMixmodeTagBinding)inflateInternal(inflater, R.layout.item_mixmode_tag, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMixmodeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attaching, so the returned binding's root is detached and
    // the caller must add it to a hierarchy.
    return (ItemMixmodeTagBinding)inflateInternal(inflater, R.layout.item_mixmode_tag, null, false, bindingComponent);
  }
}
