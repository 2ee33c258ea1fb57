/*
 * Declares the binding for recommendation_replace_view, which has two LinearLayout containers and
 * three bindable values. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or the bind lookup for that layout id, using DataBindingUtil's
 * default component unless one is given. Subclasses implement the setters and the view updates,
 * while the getters here just return the stored values.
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

/**
 * This class holds all View's that are defined in the
 * recommendation_replace_view.xml layout file.
 */
public abstract class RecommendationReplaceViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout drugStopsContainer;

  @NonNull
  public final LinearLayout drugSuggestionsContainer;

  /**
   * Holds the value last given to the setter; it stays null until set.
   */
  @Bindable
  protected RecommendationInfoViewModel mInfoRowModel;

  @Bindable
  protected Boolean mIsEnabled;

  @Bindable
  protected Integer mOptionalBackgroundRes;

  /**
   * Views arrive already resolved from the layout; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected RecommendationReplaceViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout drugStopsContainer, LinearLayout drugSuggestionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugStopsContainer = drugStopsContainer;
    this.drugSuggestionsContainer = drugSuggestionsContainer;
  }

  public abstract void setInfoRowModel(@Nullable RecommendationInfoViewModel infoRowModel);

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  public abstract void setOptionalBackgroundRes(@Nullable Integer optionalBackgroundRes);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  @Nullable
  public Integer getOptionalBackgroundRes() {
    return mOptionalBackgroundRes;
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
  public static RecommendationReplaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight through to inflateInternal with this layout's id.
   */
  @Deprecated
  @NonNull
  public static RecommendationReplaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendationReplaceViewBinding>inflateInternal(inflater, R.layout.recommendation_replace_view, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static RecommendationReplaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendationReplaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendationReplaceViewBinding>inflateInternal(inflater, R.layout.recommendation_replace_view, null, false, component);
  }

  @NonNull
  public static RecommendationReplaceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from recommendation_replace_view.
   */
  @Deprecated
  @NonNull
  public static RecommendationReplaceViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecommendationReplaceViewBinding)bind(component, view, R.layout.recommendation_replace_view);
  }
}
