/*
 * Declares the disclaimer screen's two view references, an accept button and a description text
 * view, and the static ways to get a binding for the activity_disclaimer layout. The inflate
 * overloads all reach inflateInternal with that layout id, and the bind overloads attach to a view
 * already inflated from it. Overloads without a component use the default one.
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

public abstract class ActivityDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final Button disclaimerAcceptButton;

  @NonNull
  public final TextView disclaimerDescription;

  protected ActivityDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button disclaimerAcceptButton, TextView disclaimerDescription) {
    // The fields are final and set once here, from the views that the concrete binding found.
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerAcceptButton = disclaimerAcceptButton;
    this.disclaimerDescription = disclaimerDescription;
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisclaimerBinding>inflateInternal(inflater, R.layout.activity_disclaimer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching return a root view with no parent.
    return ViewDataBinding.<ActivityDisclaimerBinding>inflateInternal(inflater, R.layout.activity_disclaimer, null, false, component);
  }

  public static ActivityDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisclaimerBinding)bind(component, view, R.layout.activity_disclaimer);
  }
}
