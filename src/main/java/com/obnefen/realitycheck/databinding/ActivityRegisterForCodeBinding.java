/*
 * Declares the binding type for the activity_register_for_code layout. It exposes that layout's
 * views as final fields, among them three EditText fields (name, email, doctorId) with matching
 * header, divider and error fields, along with country views, images and a submit view. It also
 * holds a RegisterForCodeActivity as its bindable variable. The static inflate and bind factories
 * resolve the layout through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default component. Setting the activity is abstract, so the concrete subclass
 * decides which views rebind when it changes.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.activities.RegisterForCodeActivity;

public abstract class ActivityRegisterForCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView country;

  @NonNull
  public final View countryDivider;

  @NonNull
  public final TextView countryHeader;

  @NonNull
  public final TextView countryHint;

  @NonNull
  public final EditText doctorId;

  @NonNull
  public final View doctorIdDivider;

  @NonNull
  public final TextView doctorIdError;

  @NonNull
  public final TextView doctorIdHeader;

  @NonNull
  public final EditText email;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView emailHeader;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText name;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final TextView nameError;

  @NonNull
  public final TextView nameHeader;

  @NonNull
  public final TextView submitButton;

  @Bindable
  protected RegisterForCodeActivity mActivity;

  protected ActivityRegisterForCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, TextView country, View countryDivider,
      TextView countryHeader, TextView countryHint, EditText doctorId, View doctorIdDivider,
      TextView doctorIdError, TextView doctorIdHeader, EditText email, View emailDivider,
      TextView emailError, TextView emailHeader, ImageView flag, ImageView imageView, EditText name,
      View nameDivider, TextView nameError, TextView nameHeader, TextView submitButton) {
    // Each view argument is stored once in its final field, and the local field count passes on to
    // the base class, which sizes its observed-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.country = country;
    this.countryDivider = countryDivider;
    this.countryHeader = countryHeader;
    this.countryHint = countryHint;
    this.doctorId = doctorId;
    this.doctorIdDivider = doctorIdDivider;
    this.doctorIdError = doctorIdError;
    this.doctorIdHeader = doctorIdHeader;
    this.email = email;
    this.emailDivider = emailDivider;
    this.emailError = emailError;
    this.emailHeader = emailHeader;
    this.flag = flag;
    this.imageView = imageView;
    this.name = name;
    this.nameDivider = nameDivider;
    this.nameError = nameError;
    this.nameHeader = nameHeader;
    this.submitButton = submitButton;
  }

  @Nullable
  public RegisterForCodeActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable RegisterForCodeActivity activity);

  @NonNull
  public static ActivityRegisterForCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterForCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityRegisterForCodeBinding>inflateInternal(inflater, R.layout.activity_register_for_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterForCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterForCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view's own layout parameters are not applied and the caller
    // must place the returned root in a hierarchy.
    return ViewDataBinding.<ActivityRegisterForCodeBinding>inflateInternal(inflater, R.layout.activity_register_for_code, null, false, component);
  }

  @NonNull
  public static ActivityRegisterForCodeBinding bind(@NonNull View view) {
    // Attaches to an existing tree inflated from activity_register_for_code rather than inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterForCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base class returns the binding registered for this layout id, so a view
    // from a different layout does not yield this type.
    return (ActivityRegisterForCodeBinding)bind(component, view, R.layout.activity_register_for_code);
  }
}
