/*
 * Declares the view handles and the controller variable for the EULA layout, plus factories that
 * inflate or bind it. The implementation's setController stores the controller in mController, and
 * getController reads it back. During binding, the description text is taken from that controller.
 * Every inflate and bind overload ends in the base class with the fragment_eula_layout id, and
 * overloads without a component use the default one.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.fragments.on_boarding.OnBoardingEulaFragment;

public abstract class FragmentEulaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button eulaAgreeButton;

  @NonNull
  public final LinearLayout eulaButtonContainer;

  @NonNull
  public final TextView eulaDescription;

  @NonNull
  public final Button eulaDisagreeButton;

  @Bindable
  protected OnBoardingEulaFragment mController;

  protected FragmentEulaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button eulaAgreeButton, LinearLayout eulaButtonContainer, TextView eulaDescription,
      Button eulaDisagreeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eulaAgreeButton = eulaAgreeButton;
    this.eulaButtonContainer = eulaButtonContainer;
    this.eulaDescription = eulaDescription;
    this.eulaDisagreeButton = eulaDisagreeButton;
  }

  /**
   * The implementation stores the controller and schedules a rebind. A null controller is
   * accepted, and the next pass then passes null as the description text.
   */
  public abstract void setController(@Nullable OnBoardingEulaFragment controller);

  @Nullable
  public OnBoardingEulaFragment getController() {
    return mController;
  }

  @NonNull
  public static FragmentEulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the caller is responsible for adding the root to a container.
    return ViewDataBinding.<FragmentEulaLayoutBinding>inflateInternal(inflater, R.layout.fragment_eula_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEulaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return ViewDataBinding.<FragmentEulaLayoutBinding>inflateInternal(inflater, R.layout.fragment_eula_layout, null, false, component);
  }

  public static FragmentEulaLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated. The controller is still null until setController
    // is called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEulaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_eula_layout, because the base bind selects the
    // binding by that layout id.
    return (FragmentEulaLayoutBinding)bind(component, view, R.layout.fragment_eula_layout);
  }
}
