/*
 * Declares the binding type for the activity_recurring_patient layout. It holds the layout's two
 * card views as final fields and a RecurringPatientActivity controller as a bindable variable, and
 * it offers static inflate and bind factories. Each factory without a component argument forwards
 * to its twin with DataBindingUtil's default component, and those twins hand the layout id to
 * ViewDataBinding. Setting the controller is left abstract, so the subclass decides how a new
 * controller marks views for rebinding.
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
import com.obnefen.realitycheck.activities.RecurringPatientActivity;

public abstract class ActivityRecurringPatientBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewLessThan;

  @NonNull
  public final CardView cardviewMoreThan;

  @Bindable
  protected RecurringPatientActivity mController;

  /**
   * The local field count tells the base class how many observable fields the subclass watches,
   * and the card views arrive already resolved from the layout.
   */
  protected ActivityRecurringPatientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardviewLessThan, CardView cardviewMoreThan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewLessThan = cardviewLessThan;
    this.cardviewMoreThan = cardviewMoreThan;
  }

  @Nullable
  public RecurringPatientActivity getController() {
    return mController;
  }

  public abstract void setController(@Nullable RecurringPatientActivity controller);

  @NonNull
  public static ActivityRecurringPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecurringPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<ActivityRecurringPatientBinding>inflateInternal(inflater, R.layout.activity_recurring_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecurringPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecurringPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view's own layout parameters are not applied and the caller
    // must place the returned root in a hierarchy.
    return ViewDataBinding.<ActivityRecurringPatientBinding>inflateInternal(inflater, R.layout.activity_recurring_patient, null, false, component);
  }

  @NonNull
  public static ActivityRecurringPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecurringPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a tree already inflated from this layout. The cast relies on the base class
    // returning the binding registered for R.layout.activity_recurring_patient.
    return (ActivityRecurringPatientBinding)bind(component, view, R.layout.activity_recurring_patient);
  }
}
