/*
 * Declares typed handles for the login layout's input fields, their error texts and its two
 * controls, along with a bindable fragment variable. An implementation of setFragment stores the
 * fragment in mFragment, and getFragment returns it. Every inflate and bind overload resolves to
 * the base class with the fragment_login layout id, using the default component when none is
 * given.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.fragments.login.LoginFragment;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailError;

  /**
   * Typed as a LinearLayout, so the login control is a container view rather than a Button.
   */
  @NonNull
  public final LinearLayout loginButton;

  @NonNull
  public final EditText passEditText;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final Button validationButton;

  @Bindable
  protected LoginFragment mFragment;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEditText, TextView emailError, LinearLayout loginButton, EditText passEditText,
      TextView passwordError, Button validationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailError = emailError;
    this.loginButton = loginButton;
    this.passEditText = passEditText;
    this.passwordError = passwordError;
    this.validationButton = validationButton;
  }

  /**
   * Implementations store the fragment for use by the layout's bindings. Null is an allowed
   * argument.
   */
  public abstract void setFragment(@Nullable LoginFragment fragment);

  @Nullable
  public LoginFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, so the four-argument overload does the inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated. The fragment variable is still null until
   * setFragment is called.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_login, because the base bind selects the
    // binding by that layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
