/*
 * Base type for the recurring patient attention screen binding. It holds the bindable controller,
 * an activity, which only the subclass's setController assigns. Its static inflate and bind
 * factories all resolve to R.layout.activity_recurring_patient_attention. It exposes no child
 * views as fields.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.activities.RecurringPatientAttentionActivity;

public abstract class ActivityRecurringPatientAttentionBinding extends ViewDataBinding {
  /**
   * Returned unchanged by getController and assigned only in the subclass.
   */
  @Bindable
  protected RecurringPatientAttentionActivity mController;

  /**
   * The local field count comes from the subclass, which passes 0 because nothing is observed.
   */
  protected ActivityRecurringPatientAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setController(@Nullable RecurringPatientAttentionActivity controller);

  @Nullable
  public RecurringPatientAttentionActivity getController() {
    return mController;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the deprecated overload that passes
   * it through.
   */
  @NonNull
  public static ActivityRecurringPatientAttentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecurringPatientAttentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecurringPatientAttentionBinding>inflateInternal(inflater, R.layout.activity_recurring_patient_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecurringPatientAttentionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecurringPatientAttentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityRecurringPatientAttentionBinding>inflateInternal(inflater, R.layout.activity_recurring_patient_attention, null, false, component);
  }

  /**
   * Binds an existing view; the cast in the two-argument form holds only if the view was inflated
   * from this screen's layout.
   */
  public static ActivityRecurringPatientAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecurringPatientAttentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRecurringPatientAttentionBinding)bind(component, view, R.layout.activity_recurring_patient_attention);
  }
}
