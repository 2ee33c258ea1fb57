/*
 * Abstract base for the receipt layout binding. Its public fields hold the views, and target and
 * dateString are bindable values whose setters the subclass supplies. The inflate and bind
 * overloads go through ViewDataBinding with layout activity_receipt, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.realitycheck.R;

/**
 * Base binding for the receipt screen: the animated receipt container with its included header, the
 * list of prescribed medicines and the start-new-patient button. The header shows target and
 * dateString.
 */
public abstract class ActivityReceiptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout receiptContainer;

  @NonNull
  public final TreatmentReceiptHeaderViewBinding receiptHeader;

  @NonNull
  public final RecyclerView receiptRecyclerView;

  @NonNull
  public final TextView receiptStartNewPatient;

  /**
   * Shown by the included header; null counts as no target.
   */
  @Bindable
  protected Double mTarget;

  /**
   * Null until setDateString is called.
   */
  @Bindable
  protected String mDateString;

  protected ActivityReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout receiptContainer
      , TreatmentReceiptHeaderViewBinding receiptHeader
      , RecyclerView receiptRecyclerView
      , TextView receiptStartNewPatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptContainer = receiptContainer;
    this.receiptHeader = receiptHeader;
    // Registers the header as contained in this binding, so the header's rebind requests are
    // routed through this one.
    setContainedBinding(this.receiptHeader);
    this.receiptRecyclerView = receiptRecyclerView;
    this.receiptStartNewPatient = receiptStartNewPatient;
  }

  /**
   * The subclass stores the value in mTarget, sets its dirty bit and schedules a rebind.
   */
  public abstract void setTarget(@Nullable Double target);

  /**
   * Returns the last value given to setTarget, not anything read back from the header.
   */
  @Nullable
  public Double getTarget() {
    return mTarget;
  }

  public abstract void setDateString(@Nullable String dateString);

  @Nullable
  public String getDateString() {
    return mDateString;
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the new view's parent.
    return ViewDataBinding.<ActivityReceiptBinding>inflateInternal(inflater, R.layout.activity_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityReceiptBinding>inflateInternal(inflater, R.layout.activity_receipt, null, false, component);
  }

  /**
   * Binds an already inflated activity_receipt view instead of inflating a new one.
   */
  public static ActivityReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_receipt layout.
    return (ActivityReceiptBinding)bind(component, view, R.layout.activity_receipt);
  }
}
