/*
 * Declares the binding for the recommendation_class_start_view layout. It holds four nullable
 * bindable variables: an enabled flag, an optional background resource, an info-row model and a
 * medication model. Each variable has a plain getter over a protected field and an abstract setter
 * that a subclass implements to store the value and schedule a rebind. The static inflate and bind
 * factories pass the layout id to ViewDataBinding's inflateInternal or bind. They use the default
 * DataBindingComponent unless a component is given.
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
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel;

public abstract class RecommendationClassStartViewBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsEnabled;

  @Bindable
  protected Integer mOptionalBackgroundRes;

  @Bindable
  protected RecommendationInfoViewModel mInfoRowModel;

  @Bindable
  protected MedicationViewModel mMedicationModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected RecommendationClassStartViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setMedicationModel(@Nullable MedicationViewModel medicationModel);

  @Nullable
  public MedicationViewModel getMedicationModel() {
    return mMedicationModel;
  }

  @NonNull
  public static RecommendationClassStartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so inflating with and without a parent share one code
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationClassStartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so a null root yields a detached view
    // tree.
    return ViewDataBinding.<RecommendationClassStartViewBinding>inflateInternal(inflater, R.layout.recommendation_class_start_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendationClassStartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationClassStartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<RecommendationClassStartViewBinding>inflateInternal(inflater, R.layout.recommendation_class_start_view, null, false, component);
  }

  @NonNull
  public static RecommendationClassStartViewBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationClassStartViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from recommendation_class_start_view; the
    // layout id is passed so the base class can check it.
    return (RecommendationClassStartViewBinding)bind(component, view, R.layout.recommendation_class_start_view);
  }
}
