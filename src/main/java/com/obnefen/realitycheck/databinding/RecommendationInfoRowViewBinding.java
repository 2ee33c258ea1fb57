/*
 * Declares the binding API for the recommendation_info_row_view layout: one bindable
 * RecommendationInfoViewModel held in mModel, plus static factories. The inflate overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which inflate
 * the layout through inflateInternal. bind attaches to an existing view of that layout the same
 * way, and subclasses implement setModel to store the model and schedule a rebind.
 */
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
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel;

public abstract class RecommendationInfoRowViewBinding extends ViewDataBinding {
  @Bindable
  protected RecommendationInfoViewModel mModel;

  protected RecommendationInfoRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable RecommendationInfoViewModel model);

  @Nullable
  public RecommendationInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static RecommendationInfoRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationInfoRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<RecommendationInfoRowViewBinding>inflateInternal(inflater, R.layout.recommendation_info_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendationInfoRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationInfoRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view stays detached from any
    // hierarchy.
    return ViewDataBinding.<RecommendationInfoRowViewBinding>inflateInternal(inflater, R.layout.recommendation_info_row_view, null, false, component);
  }

  @NonNull
  public static RecommendationInfoRowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationInfoRowViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecommendationInfoRowViewBinding)bind(component, view, R.layout.recommendation_info_row_view);
  }
}
