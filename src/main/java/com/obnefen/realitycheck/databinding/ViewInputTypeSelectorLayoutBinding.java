/*
 * Gives typed access to the view_input_type_selector_layout layout through static inflate and bind
 * methods that create a binding or attach one to a view. The binding declares no variables and no
 * view fields, so callers reach the RadioButton through getRoot(). Every route ends in
 * ViewDataBinding, keyed by the layout id.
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
 * Base binding for one input type choice. The root is a RadioButton that DialInputRadioGroup sets up
 * in code.
 */
public abstract class ViewInputTypeSelectorLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observable slots; the subclass passes 0.
   */
  protected ViewInputTypeSelectorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the default component. With attachToRoot true the new RadioButton is added to
   * root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ViewInputTypeSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputTypeSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInputTypeSelectorLayoutBinding>inflateInternal(inflater, R.layout.view_input_type_selector_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned button to a hierarchy itself.
   */
  @NonNull
  public static ViewInputTypeSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputTypeSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewInputTypeSelectorLayoutBinding>inflateInternal(inflater, R.layout.view_input_type_selector_layout, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated selector view, using the default component.
   */
  public static ViewInputTypeSelectorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInputTypeSelectorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the view_input_type_selector_layout layout.
    return (ViewInputTypeSelectorLayoutBinding)bind(component, view, R.layout.view_input_type_selector_layout);
  }
}
