/*
 * Binds seven views of studio_panel: contrast, magnify, paint-eraser, preview and undo-redo
 * components, a FrameLayout and a RecyclerView. It also holds a bindable Fragment for layout
 * expressions. Views are fixed once constructed. The Fragment is read through getFragment and
 * written only through the abstract setFragment of a concrete subclass. Inflate and bind overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * use the studio_panel id.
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
import com.elrovio.studio.MagnifyComponent;
import com.elrovio.studio.component.ContrastComponent;
import com.elrovio.studio.component.PaintEraserComponent;
import com.elrovio.studio.component.PreviewComponent;
import com.elrovio.studio.component.UndoRedoComponent;

/**
 * Binding for the studio_panel layout; each final field holds one view of that layout, in the
 * order that StudioPanelBinding passes them.
 */
public abstract class AbstractStudioPanelBinding extends ViewDataBinding {
  @NonNull
  public final com.elrovio.studio.component.ContrastComponent contrastComponent;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final com.elrovio.studio.MagnifyComponent magnifyComponent;

  @NonNull
  public final com.elrovio.studio.component.PaintEraserComponent paintEraserComponent;

  @NonNull
  public final com.elrovio.studio.component.PreviewComponent previewComponent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.elrovio.studio.component.UndoRedoComponent undoRedoComponent;

  @Bindable
  protected androidx.fragment.app.Fragment fragment;

  /**
   * Each parameter type here is distinct, so the compiler catches most ordering mistakes; rv must
   * still be the RecyclerView of this layout.
   */
  protected AbstractStudioPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.elrovio.studio.component.ContrastComponent contrastComponent,
      android.widget.FrameLayout frameLayout,
      com.elrovio.studio.MagnifyComponent magnifyComponent,
      com.elrovio.studio.component.PaintEraserComponent paintEraserComponent,
      com.elrovio.studio.component.PreviewComponent previewComponent,
      androidx.recyclerview.widget.RecyclerView rv,
      com.elrovio.studio.component.UndoRedoComponent undoRedoComponent) {
    // The base class is set up with the root and local-field count before the seven component
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contrastComponent = contrastComponent;
    this.frameLayout = frameLayout;
    this.magnifyComponent = magnifyComponent;
    this.paintEraserComponent = paintEraserComponent;
    this.previewComponent = previewComponent;
    this.rv = rv;
    this.undoRedoComponent = undoRedoComponent;
  }

  /**
   * The concrete subclass implements this to store the Fragment and schedule a rebind; passing
   * null clears the variable.
   */
  public abstract void setFragment(@Nullable androidx.fragment.app.Fragment fragment);

  @Nullable
  public androidx.fragment.app.Fragment getFragment() {
    // Returns whatever the subclass last stored, or null if setFragment has not yet been called.
    return fragment;
  }

  @NonNull
  public static AbstractStudioPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractStudioPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the panel a child of root; false keeps it detached but sized by
    // root's layout parameters when root is not null.
    return ViewDataBinding.<AbstractStudioPanelBinding>inflateInternal(inflater, R.layout.studio_panel, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractStudioPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractStudioPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: the caller gets a detached panel and must attach it before it can be
    // shown.
    return ViewDataBinding.<AbstractStudioPanelBinding>inflateInternal(inflater, R.layout.studio_panel, null, false, component);
  }

  public static AbstractStudioPanelBinding bind(@NonNull View view) {
    // Used when studio_panel is already inflated, so no second view tree is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractStudioPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by studio_panel, and the cast returns this type with all seven fields
    // set.
    return (AbstractStudioPanelBinding)bind(component, view, R.layout.studio_panel);
  }
}
