/*
 * Declares the typed binding for the activation layout: nine views as public final fields plus
 * static factories that inflate the layout or bind an existing view. There are no bindable
 * variables and no included layouts, so callers use it only to reach views without id lookups. The
 * subclass returned by inflateInternal or bind supplies the views to the constructor.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

public abstract class FragmentActivationBinding extends ViewDataBinding {
  @NonNull
  public final View activationFocusIndicator;

  @NonNull
  public final ConstraintLayout activationInputContainer;

  /**
   * The three input fields and two separators are only held here; nothing in this class links
   * them.
   */
  @NonNull
  public final EditText activationInputFirst;

  @NonNull
  public final EditText activationInputSecond;

  @NonNull
  public final TextView activationInputSeparatorFirst;

  @NonNull
  public final TextView activationInputSeparatorLast;

  @NonNull
  public final EditText activationInputThird;

  @NonNull
  public final TextView activationResultText;

  @NonNull
  public final TextView requestActivationCode;

  /**
   * Only stores the views: no child binding is passed, so setContainedBinding is never needed.
   */
  protected FragmentActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activationFocusIndicator, ConstraintLayout activationInputContainer,
      EditText activationInputFirst, EditText activationInputSecond,
      TextView activationInputSeparatorFirst, TextView activationInputSeparatorLast,
      EditText activationInputThird, TextView activationResultText,
      TextView requestActivationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationFocusIndicator = activationFocusIndicator;
    this.activationInputContainer = activationInputContainer;
    this.activationInputFirst = activationInputFirst;
    this.activationInputSecond = activationInputSecond;
    this.activationInputSeparatorFirst = activationInputSeparatorFirst;
    this.activationInputSeparatorLast = activationInputSeparatorLast;
    this.activationInputThird = activationInputThird;
    this.activationResultText = activationResultText;
    this.requestActivationCode = requestActivationCode;
  }

  @NonNull
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentActivationBinding>inflateInternal(inflater, R.layout.fragment_activation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentActivationBinding>inflateInternal(inflater, R.layout.fragment_activation, null, false, component);
  }

  public static FragmentActivationBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activation layout, or the cast or the lookup fails.
    return (FragmentActivationBinding)bind(component, view, R.layout.fragment_activation);
  }
}
