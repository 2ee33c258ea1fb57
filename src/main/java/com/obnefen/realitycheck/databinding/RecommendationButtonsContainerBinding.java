package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationButtonsViewModel;

/**
 * Binding for the recommendation_buttons_container layout with a single model variable. The
 * subclass implements setModel and decides how a new model reaches the views.
 */
public abstract class RecommendationButtonsContainerBinding extends ViewDataBinding {
  /**
   * Set through setModel. The getter returns whatever was last stored, including null.
   */
  @Bindable
  protected RecommendationButtonsViewModel mModel;

  protected RecommendationButtonsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public RecommendationButtonsViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable RecommendationButtonsViewModel model);

  @NonNull
  public static RecommendationButtonsContainerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RecommendationButtonsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecommendationButtonsContainerBinding>inflateInternal(inflater, R.layout.recommendation_buttons_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecommendationButtonsContainerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RecommendationButtonsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecommendationButtonsContainerBinding>inflateInternal(inflater, R.layout.recommendation_buttons_container, null, false, bindingComponent);
  }

  public static RecommendationButtonsContainerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated recommendation_buttons_container layout.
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
  public static RecommendationButtonsContainerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the recommendation_buttons_container layout id resolving to this binding
    // type.
    return (RecommendationButtonsContainerBinding)bind(bindingComponent, view, R.layout.recommendation_buttons_container);
  }
}
