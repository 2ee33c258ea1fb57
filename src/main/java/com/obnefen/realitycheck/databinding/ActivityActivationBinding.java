/*
 * Declares the activation screen's view references and the static entry points that inflate the
 * activity_activation layout or bind it into them. Every inflate overload ends in inflateInternal
 * with that layout id and uses the default binding component when none is given. The two bind
 * overloads attach to a view already inflated from the layout. The concrete binding fills the nine
 * final fields once, in its constructor.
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

public abstract class ActivityActivationBinding extends ViewDataBinding {
  @NonNull
  public final View activationFocusIndicator;

  @NonNull
  public final ConstraintLayout activationInputContainer;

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

  protected ActivityActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View activationFocusIndicator, ConstraintLayout activationInputContainer,
      EditText activationInputFirst, EditText activationInputSecond,
      TextView activationInputSeparatorFirst, TextView activationInputSeparatorLast,
      EditText activationInputThird, TextView activationResultText, TextView requestActivationCode) {
    // The local field count tells the base class how many observed values this binding tracks.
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
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component, so the view comes back with no
    // parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root when attachToRoot is true; when it is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivationBinding>inflateInternal(inflater, R.layout.activity_activation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent.
    return ViewDataBinding.<ActivityActivationBinding>inflateInternal(inflater, R.layout.activity_activation, null, false, component);
  }

  public static ActivityActivationBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to come from activity_activation, whose id
    // the overload below passes along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view under the activity_activation layout id and casts it to this
    // type.
    return (ActivityActivationBinding)bind(component, view, R.layout.activity_activation);
  }
}
