/*
 * Abstract binding for the EULA screen layout. It holds the agree and disagree buttons, their
 * container and the description text, plus a bindable EulaActivity controller that a subclass sets
 * through setController. All static inflate and bind methods use R.layout.activity_eula_layout.
 * The overloads that take no component pass DataBindingUtil's default component, and
 * inflateInternal or bind returns the binding object for that layout.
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
import com.obnefen.realitycheck.activities.EulaActivity;

public abstract class ActivityEulaLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the views the subclass passes in.
   */
  @NonNull
  public final Button eulaAgreeButton;

  @NonNull
  public final LinearLayout eulaButtonContainer;

  @NonNull
  public final TextView eulaDescription;

  @NonNull
  public final Button eulaDisagreeButton;

  /**
   * Written by the subclass's setController. It is null until that runs and is read back by
   * getController.
   */
  @Bindable
  protected EulaActivity mController;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass shown
   * passes 0.
   */
  protected ActivityEulaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button eulaAgreeButton, LinearLayout eulaButtonContainer, TextView eulaDescription,
      Button eulaDisagreeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eulaAgreeButton = eulaAgreeButton;
    this.eulaButtonContainer = eulaButtonContainer;
    this.eulaDescription = eulaDescription;
    this.eulaDisagreeButton = eulaDisagreeButton;
  }

  /**
   * Subclasses store the controller here and schedule a rebind so the description text is
   * refreshed.
   */
  public abstract void setController(@Nullable EulaActivity controller);

  @Nullable
  public EulaActivity getController() {
    return mController;
  }

  @NonNull
  public static ActivityEulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both build the same
    // kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_eula_layout into root when attachToRoot is true and returns its binding;
    // component may be null.
    return ViewDataBinding.<ActivityEulaLayoutBinding>inflateInternal(inflater, R.layout.activity_eula_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEulaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEulaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the inflated tree is left unattached.
    return ViewDataBinding.<ActivityEulaLayoutBinding>inflateInternal(inflater, R.layout.activity_eula_layout, null, false, component);
  }

  public static ActivityEulaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEulaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_eula_layout tree.
    return (ActivityEulaLayoutBinding)bind(component, view, R.layout.activity_eula_layout);
  }
}
