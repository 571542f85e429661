/*
 * Binds the group_prompt layout, whose only bound view is a TextView. The layout can be inflated
 * into a new view tree or bound to a view that already exists. Each public method supplies
 * DataBindingUtil's default component and delegates to a deprecated overload, which names
 * R.layout.group_prompt.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the group_prompt layout; each final field holds one view of that layout, in the
 * order that GroupPromptBinding passes them.
 */
public abstract class GroupPromptBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView groupPrompt;


  protected GroupPromptBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView groupPrompt) {
    // The super call passes the root and observable field count to ViewDataBinding before the
    // single view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPrompt = groupPrompt;
  }

  @NonNull
  public static GroupPromptBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null default component is accepted, since the component parameter is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupPromptBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Setting attachToRoot to true needs a non-null root; the view is then added to it during
    // inflation.
    return ViewDataBinding.<GroupPromptBindingBase>inflateInternal(inflater, R.layout.group_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static GroupPromptBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupPromptBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root, whose layout params stay unresolved until it
    // is added.
    return ViewDataBinding.<GroupPromptBindingBase>inflateInternal(inflater, R.layout.group_prompt, null, false, component);
  }

  public static GroupPromptBindingBase bind(@NonNull View view) {
    // Wraps an existing view without inflating anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupPromptBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Asking for the binding by layout id makes the cast to this type match what the library
    // returns.
    return (GroupPromptBindingBase)bind(component, view, R.layout.group_prompt);
  }
}
