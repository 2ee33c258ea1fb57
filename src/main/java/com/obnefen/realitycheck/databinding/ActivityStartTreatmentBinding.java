/*
 * Abstract base for the start screen binding, with the two patient cards as fields and the
 * controller as its one bindable value. The subclass implements setController. The inflate and
 * bind overloads reach ViewDataBinding with layout activity_start_treatment, using
 * DataBindingUtil's default component unless one is given.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.activities.StartTreatmentActivity;

/**
 * Base binding for the start screen: the new-patient and recurring-patient cards, driven by the
 * controller's selectedItem.
 */
public abstract class ActivityStartTreatmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewNewPatient;

  @NonNull
  public final CardView cardviewRecurringPatient;

  /**
   * Null until setController is called.
   */
  @Bindable
  protected StartTreatmentActivity mController;

  /**
   * Neither card is an included binding, so the constructor registers no contained bindings.
   */
  protected ActivityStartTreatmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cardviewNewPatient
      , CardView cardviewRecurringPatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewNewPatient = cardviewNewPatient;
    this.cardviewRecurringPatient = cardviewRecurringPatient;
  }

  /**
   * The controller is an activity, so the binding holds a reference to it for as long as the value
   * stays set.
   */
  public abstract void setController(@Nullable StartTreatmentActivity controller);

  @Nullable
  public StartTreatmentActivity getController() {
    return mController;
  }

  @NonNull
  public static ActivityStartTreatmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartTreatmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the new view's parent.
    return ViewDataBinding.<ActivityStartTreatmentBinding>inflateInternal(inflater, R.layout.activity_start_treatment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartTreatmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityStartTreatmentBinding>inflateInternal(inflater, R.layout.activity_start_treatment, null, false, component);
  }

  /**
   * Binds an already inflated activity_start_treatment view instead of inflating a new one.
   */
  public static ActivityStartTreatmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartTreatmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_start_treatment layout.
    return (ActivityStartTreatmentBinding)bind(component, view, R.layout.activity_start_treatment);
  }
}
