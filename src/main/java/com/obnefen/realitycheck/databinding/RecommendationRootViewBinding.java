/*
 * Declares the binding for recommendation_root_view, which has a title TextView, a recommendations
 * LinearLayout and bindable models for the buttons and the info row. Its static inflate and bind
 * overloads funnel into inflateInternal or bind for that layout id, using DataBindingUtil's
 * default component unless one is given. Subclasses implement the two setters.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationButtonsViewModel;
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel;

/**
 * This class holds all View's that are defined in the
 * recommendation_root_view layout file
 */
public abstract class RecommendationRootViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView recommendationRootTitle;

  @NonNull
  public final LinearLayout recommendationsContainer;

  /**
   * Holds the value last passed to the setter; it is null until set, and the getter returns it
   * directly.
   */
  @Bindable
  protected RecommendationButtonsViewModel mButtonsModel;

  @Bindable
  protected RecommendationInfoViewModel mInfoRowModel;

  /**
   * Views are passed in already resolved; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected RecommendationRootViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recommendationRootTitle, LinearLayout recommendationsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendationRootTitle = recommendationRootTitle;
    this.recommendationsContainer = recommendationsContainer;
  }

  public abstract void setButtonsModel(@Nullable RecommendationButtonsViewModel buttonsModel);

  public abstract void setInfoRowModel(@Nullable RecommendationInfoViewModel infoRowModel);

  @Nullable
  public RecommendationButtonsViewModel getButtonsModel() {
    return mButtonsModel;
  }

  @Nullable
  public RecommendationInfoViewModel getInfoRowModel() {
    return mInfoRowModel;
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies layout parameters.
   */
  @NonNull
  public static RecommendationRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight through to inflateInternal with this layout's id.
   */
  @Deprecated
  @NonNull
  public static RecommendationRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RecommendationRootViewBinding>inflateInternal(inflater, R.layout.recommendation_root_view, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static RecommendationRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendationRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendationRootViewBinding>inflateInternal(inflater, R.layout.recommendation_root_view, null, false, component);
  }

  @NonNull
  public static RecommendationRootViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from recommendation_root_view.
   */
  @Deprecated
  @NonNull
  public static RecommendationRootViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecommendationRootViewBinding)bind(component, view, R.layout.recommendation_root_view);
  }
}
