/*
 * Gives typed access to the view_titration_container_layout layout through static inflate and bind
 * methods that create a binding or attach one to a view. The binding declares no variables and no
 * view fields, so callers reach the row through getRoot(). Every route ends in ViewDataBinding,
 * keyed by the layout id.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

/**
 * Base binding for an empty row that titration buttons can be added to.
 */
public abstract class ViewTitrationContainerLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observable slots; the subclass passes 0.
   */
  protected ViewTitrationContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the default component. With attachToRoot true the row is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ViewTitrationContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitrationContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTitrationContainerLayoutBinding>inflateInternal(inflater, R.layout.view_titration_container_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ViewTitrationContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitrationContainerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTitrationContainerLayoutBinding>inflateInternal(inflater, R.layout.view_titration_container_layout, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated row, using the default component.
   */
  public static ViewTitrationContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitrationContainerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the view_titration_container_layout layout.
    return (ViewTitrationContainerLayoutBinding)bind(component, view, R.layout.view_titration_container_layout);
  }
}
