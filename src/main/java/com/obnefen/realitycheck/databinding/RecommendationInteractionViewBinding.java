/*
 * Declares the binding API for the recommendation_interaction_view layout: a public
 * drugSuggestionsContainer LinearLayout and five bindable values, an action-selected flag, an
 * enabled flag, an optional background resource, an info-row model and a main medication model.
 * Each value has a getter here and an abstract setter that subclasses implement. Static inflate
 * and bind methods create or attach the binding, and the overloads without a component pass
 * DataBindingUtil's default component.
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
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel;

public abstract class RecommendationInteractionViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout drugSuggestionsContainer;

  @Bindable
  protected boolean mIsActionSelected;

  @Bindable
  protected Boolean mIsEnabled;

  @Bindable
  protected Integer mOptionalBackgroundRes;

  @Bindable
  protected RecommendationInfoViewModel mInfoRowModel;

  @Bindable
  protected MedicationViewModel mMainMedicationModel;

  protected RecommendationInteractionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout drugSuggestionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugSuggestionsContainer = drugSuggestionsContainer;
  }

  public abstract void setIsActionSelected(boolean isActionSelected);

  public boolean getIsActionSelected() {
    return mIsActionSelected;
  }

  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  public abstract void setOptionalBackgroundRes(@Nullable Integer optionalBackgroundRes);

  @Nullable
  public Integer getOptionalBackgroundRes() {
    return mOptionalBackgroundRes;
  }

  public abstract void setInfoRowModel(@Nullable RecommendationInfoViewModel infoRowModel);

  @Nullable
  public RecommendationInfoViewModel getInfoRowModel() {
    return mInfoRowModel;
  }

  public abstract void setMainMedicationModel(@Nullable MedicationViewModel mainMedicationModel);

  @Nullable
  public MedicationViewModel getMainMedicationModel() {
    return mMainMedicationModel;
  }

  @NonNull
  public static RecommendationInteractionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationInteractionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates recommendation_interaction_view through inflateInternal; with attachToRoot false
    // the parent only supplies layout parameters.
    return ViewDataBinding.<RecommendationInteractionViewBinding>inflateInternal(inflater, R.layout.recommendation_interaction_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendationInteractionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationInteractionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view stays detached.
    return ViewDataBinding.<RecommendationInteractionViewBinding>inflateInternal(inflater, R.layout.recommendation_interaction_view, null, false, component);
  }

  @NonNull
  public static RecommendationInteractionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationInteractionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecommendationInteractionViewBinding)bind(component, view, R.layout.recommendation_interaction_view);
  }
}
