/*
 * Declares the binding for the recommendation_details_row layout. It exposes its contentContainer
 * LinearLayout as a public field and holds two nullable bindable variables: a title resource and
 * an info model. Each variable has a getter over a protected field and an abstract setter for a
 * subclass to implement. The static inflate and bind factories pass the layout id to
 * ViewDataBinding's inflateInternal or bind, using the default DataBindingComponent unless one is
 * given.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel;

public abstract class RecommendationDetailsRowBinding extends ViewDataBinding {
  /**
   * A public final view reference, assigned once by the constructor from the mapped layout.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @Bindable
  protected Integer mTitleRes;

  @Bindable
  protected RecommendationInfoViewModel mInfoModel;

  /**
   * The subclass supplies contentContainer after mapping the layout's views, so the field is set
   * before any caller can reach it.
   */
  protected RecommendationDetailsRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  public abstract void setTitleRes(@Nullable Integer titleRes);

  @Nullable
  public Integer getTitleRes() {
    return mTitleRes;
  }

  public abstract void setInfoModel(@Nullable RecommendationInfoViewModel infoModel);

  @Nullable
  public RecommendationInfoViewModel getInfoModel() {
    return mInfoModel;
  }

  @NonNull
  public static RecommendationDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; a null root gives a detached view tree.
    return ViewDataBinding.<RecommendationDetailsRowBinding>inflateInternal(inflater, R.layout.recommendation_details_row, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendationDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<RecommendationDetailsRowBinding>inflateInternal(inflater, R.layout.recommendation_details_row, null, false, component);
  }

  @NonNull
  public static RecommendationDetailsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationDetailsRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from recommendation_details_row; the layout id is passed
    // so the base class can check it.
    return (RecommendationDetailsRowBinding)bind(component, view, R.layout.recommendation_details_row);
  }
}
