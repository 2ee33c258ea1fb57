/*
 * Declares the views and the controller variable of the untolerated drugs layout, together with
 * the static ways to inflate or bind it. The constructor keeps the included action-button binding
 * and the list, and marks the button binding as contained in this one. Subclasses must supply
 * setController. Every inflate and bind overload ends in inflateInternal or bind with the
 * activity_untolerated_drugs layout id; the shorter overloads fill in the default binding
 * component.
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
import com.obnefen.realitycheck.feature.untolerated_drugs.UntoleratedDrugsActivity;

/**
 * Base binding for the untolerated drugs screen: the drug list and the included action button, whose
 * view model is the controller's actionButtonState.
 */
public abstract class ActivityUntoleratedDrugsBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonLayoutBinding untoleratedDrugsActionButton;

  @NonNull
  public final RecyclerView untoleratedDrugsList;

  /**
   * Null until setController is called.
   */
  @Bindable
  protected UntoleratedDrugsActivity mController;

  protected ActivityUntoleratedDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ActionButtonLayoutBinding untoleratedDrugsActionButton
      , RecyclerView untoleratedDrugsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.untoleratedDrugsActionButton = untoleratedDrugsActionButton;
    // Marking the included binding as contained makes this binding its parent, so its rebind
    // requests go through this binding.
    setContainedBinding(this.untoleratedDrugsActionButton);
    this.untoleratedDrugsList = untoleratedDrugsList;
  }

  /**
   * The implementation stores the controller, marks it dirty and requests a rebind.
   */
  public abstract void setController(@Nullable UntoleratedDrugsActivity controller);

  @Nullable
  public UntoleratedDrugsActivity getController() {
    return mController;
  }

  @NonNull
  public static ActivityUntoleratedDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUntoleratedDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; root also supplies layout
    // params when it is given.
    return ViewDataBinding.<ActivityUntoleratedDrugsBinding>inflateInternal(inflater, R.layout.activity_untolerated_drugs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUntoleratedDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUntoleratedDrugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityUntoleratedDrugsBinding>inflateInternal(inflater, R.layout.activity_untolerated_drugs, null, false, component);
  }

  public static ActivityUntoleratedDrugsBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUntoleratedDrugsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_untolerated_drugs layout.
    return (ActivityUntoleratedDrugsBinding)bind(component, view, R.layout.activity_untolerated_drugs);
  }
}
