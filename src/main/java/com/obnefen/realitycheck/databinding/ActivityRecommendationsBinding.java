/*
 * Base type for the recommendations screen binding. It exposes the included action button binding
 * and the recommendations RecyclerView, and holds the bindable button state, which only the
 * subclass's setButtonState assigns. Its static inflate and bind factories all resolve to
 * R.layout.activity_recommendations.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel;

public abstract class ActivityRecommendationsBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonLayoutBinding actionButton;

  @NonNull
  public final RecyclerView recommendationsList;

  /**
   * Written by the subclass's setter and returned unchanged by getButtonState.
   */
  @Bindable
  protected ActionButtonViewModel mButtonState;

  protected ActivityRecommendationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonLayoutBinding actionButton, RecyclerView recommendationsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    // Registers the include as contained in this binding.
    setContainedBinding(this.actionButton);
    this.recommendationsList = recommendationsList;
  }

  public abstract void setButtonState(@Nullable ActionButtonViewModel buttonState);

  @Nullable
  public ActionButtonViewModel getButtonState() {
    return mButtonState;
  }

  /**
   * The overloads without a component argument use DataBindingUtil's default component and
   * delegate to the deprecated overloads, which pass it through to inflateInternal.
   */
  @NonNull
  public static ActivityRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendationsBinding>inflateInternal(inflater, R.layout.activity_recommendations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityRecommendationsBinding>inflateInternal(inflater, R.layout.activity_recommendations, null, false, component);
  }

  /**
   * Binds an already-inflated view; the cast in the two-argument form holds only if the view came
   * from activity_recommendations.
   */
  public static ActivityRecommendationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecommendationsBinding)bind(component, view, R.layout.activity_recommendations);
  }
}
