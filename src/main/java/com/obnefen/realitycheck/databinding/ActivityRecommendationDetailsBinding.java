/*
 * Abstract base for the recommendation details layout binding. It holds four included bindings,
 * two action-button layouts and two detail rows. It also holds five bindable values: two button
 * states, two info models and an optional title resource. The subclass implements the setters, and
 * the getters return whatever was last set. The inflate and bind overloads go through
 * ViewDataBinding with layout activity_recommendation_details, using DataBindingUtil's default
 * component unless one is passed.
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
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel;

/**
 * Base binding for the recommendation details screens: the current-treatment and recommended rows,
 * and the reset and accept buttons, each an included binding.
 */
public abstract class ActivityRecommendationDetailsBinding extends ViewDataBinding {
  /**
   * Included action button layout; resetButton below uses the same binding type.
   */
  @NonNull
  public final ActionButtonLayoutBinding actionButton;

  /**
   * Included detail row; recommendationRow is a second instance of the same row binding.
   */
  @NonNull
  public final RecommendationDetailsRowBinding currentTreatment;

  @NonNull
  public final RecommendationDetailsRowBinding recommendationRow;

  @NonNull
  public final ActionButtonLayoutBinding resetButton;

  /**
   * Also decides whether the reset button shows: null hides it.
   */
  @Bindable
  protected ActionButtonViewModel mResetButtonState;

  /**
   * Title of the current-treatment row; null or 0 gives treatment_current_treatment.
   */
  @Bindable
  protected Integer mOptionalTopInfoTitle;

  /**
   * Null until setAcceptButtonState is called, as with every bindable field here.
   */
  @Bindable
  protected ActionButtonViewModel mAcceptButtonState;

  @Bindable
  protected RecommendationInfoViewModel mRecommendedInfoModel;

  @Bindable
  protected RecommendationInfoViewModel mTopInfoModel;

  /**
   * Two parameters share each type, so their order decides which include lands in which field.
   */
  protected ActivityRecommendationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ActionButtonLayoutBinding actionButton
      , RecommendationDetailsRowBinding currentTreatment
      , RecommendationDetailsRowBinding recommendationRow
      , ActionButtonLayoutBinding resetButton) {
    // Each include is registered with setContainedBinding right after its field is set, so rebind
    // requests from any of the four are routed through this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    setContainedBinding(this.actionButton);
    this.currentTreatment = currentTreatment;
    setContainedBinding(this.currentTreatment);
    this.recommendationRow = recommendationRow;
    setContainedBinding(this.recommendationRow);
    this.resetButton = resetButton;
    setContainedBinding(this.resetButton);
  }

  public abstract void setResetButtonState(@Nullable ActionButtonViewModel resetButtonState);

  @Nullable
  public ActionButtonViewModel getResetButtonState() {
    return mResetButtonState;
  }

  public abstract void setOptionalTopInfoTitle(@Nullable Integer optionalTopInfoTitle);

  @Nullable
  public Integer getOptionalTopInfoTitle() {
    return mOptionalTopInfoTitle;
  }

  public abstract void setAcceptButtonState(@Nullable ActionButtonViewModel acceptButtonState);

  @Nullable
  public ActionButtonViewModel getAcceptButtonState() {
    return mAcceptButtonState;
  }

  public abstract void setRecommendedInfoModel(@Nullable RecommendationInfoViewModel recommendedInfoModel);

  @Nullable
  public RecommendationInfoViewModel getRecommendedInfoModel() {
    return mRecommendedInfoModel;
  }

  public abstract void setTopInfoModel(@Nullable RecommendationInfoViewModel topInfoModel);

  @Nullable
  public RecommendationInfoViewModel getTopInfoModel() {
    return mTopInfoModel;
  }

  @NonNull
  public static ActivityRecommendationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the new view's parent.
    return ViewDataBinding.<ActivityRecommendationDetailsBinding>inflateInternal(inflater, R.layout.activity_recommendation_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityRecommendationDetailsBinding>inflateInternal(inflater, R.layout.activity_recommendation_details, null, false, component);
  }

  /**
   * Binds an already inflated activity_recommendation_details view instead of inflating a new one.
   */
  public static ActivityRecommendationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_recommendation_details layout.
    return (ActivityRecommendationDetailsBinding)bind(component, view, R.layout.activity_recommendation_details);
  }
}
