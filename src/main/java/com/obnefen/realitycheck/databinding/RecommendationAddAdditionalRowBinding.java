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
 * Binding for the recommendation_add_additional_row layout. It declares no variables, so it only
 * offers inflation and lookup of the root view.
 */
public abstract class RecommendationAddAdditionalRowBinding extends ViewDataBinding {
  protected RecommendationAddAdditionalRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecommendationAddAdditionalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A null root with attachToRoot false returns the view
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @param bindingComponent The DataBindingComponent as an Object to avoid compilation errors.
   *                         Expects a valid DataBindingComponent from the DataBinding library.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static RecommendationAddAdditionalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecommendationAddAdditionalRowBinding>inflateInternal(inflater, R.layout.recommendation_add_additional_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecommendationAddAdditionalRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is returned unattached and its root layout parameters
    // go unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @param bindingComponent The DataBindingComponent as an Object to avoid compilation errors.
   *                         Expects a valid DataBindingComponent from the DataBinding library.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static RecommendationAddAdditionalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecommendationAddAdditionalRowBinding>inflateInternal(inflater, R.layout.recommendation_add_additional_row, null, false, bindingComponent);
  }

  public static RecommendationAddAdditionalRowBinding bind(@NonNull View view) {
    // The view must be the root of an inflated recommendation_add_additional_row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @param bindingComponent The DataBindingComponent as an Object to avoid compilation errors.
   *                         Expects a valid DataBindingComponent from the DataBinding library.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RecommendationAddAdditionalRowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id resolving to this binding type.
    return (RecommendationAddAdditionalRowBinding)bind(bindingComponent, view, R.layout.recommendation_add_additional_row);
  }
}
