/*
 * Exposes the activity_validation layout's button and description text view as final fields and
 * supplies static factories for creating the binding. The inflate overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with R.layout.activity_validation, and bind does the same lookup
 * for a view that is already inflated. ActivityValidationBindingImpl fills the two fields through
 * the protected constructor.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

public abstract class ActivityValidationBinding extends ViewDataBinding {
  @NonNull
  public final Button validationButton;

  @NonNull
  public final TextView validationDescription;

  /**
   * Receives views already found in the inflated hierarchy, so the fields are set once and never
   * change; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button validationButton, TextView validationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.validationButton = validationButton;
    this.validationDescription = validationDescription;
  }

  @NonNull
  public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for that layout id.
    return ViewDataBinding.<ActivityValidationBinding>inflateInternal(inflater, R.layout.activity_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached to any
    // container.
    return ViewDataBinding.<ActivityValidationBinding>inflateInternal(inflater, R.layout.activity_validation, null, false, component);
  }

  public static ActivityValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityValidationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityValidationBinding)bind(component, view, R.layout.activity_validation);
  }
}
