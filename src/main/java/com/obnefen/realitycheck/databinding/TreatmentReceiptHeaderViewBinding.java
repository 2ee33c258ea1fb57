/*
 * Exposes the timestamp and target TextViews of treatment_receipt_header_view as public final
 * fields, and declares two bindable values: a nullable Double target and a nullable date string.
 * Setters are abstract so that the subclass can record which value changed. The getters return the
 * stored fields. The static factories inflate the layout or bind an existing view. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart, which calls ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

public abstract class TreatmentReceiptHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemReceiptHeaderTimestamp;

  @NonNull
  public final TextView itemTarget;

  /**
   * Written only by the subclass setter. Null is allowed and is treated as 0 when the view is
   * bound.
   */
  @Bindable
  protected Double mTarget;

  /**
   * Shown as-is in the timestamp text when it changes.
   */
  @Bindable
  protected String mDateString;

  protected TreatmentReceiptHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemReceiptHeaderTimestamp, TextView itemTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemReceiptHeaderTimestamp = itemReceiptHeaderTimestamp;
    this.itemTarget = itemTarget;
  }

  /**
   * Implementations must store the value and mark it dirty so the next binding pass reformats the
   * target text.
   */
  public abstract void setTarget(@Nullable Double target);

  @Nullable
  public Double getTarget() {
    return mTarget;
  }

  public abstract void setDateString(@Nullable String dateString);

  @Nullable
  public String getDateString() {
    return mDateString;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static TreatmentReceiptHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static TreatmentReceiptHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TreatmentReceiptHeaderViewBinding>inflateInternal(inflater, R.layout.treatment_receipt_header_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static TreatmentReceiptHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static TreatmentReceiptHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TreatmentReceiptHeaderViewBinding>inflateInternal(inflater, R.layout.treatment_receipt_header_view, null, false, component);
  }

  /**
   * The view should be the root inflated from treatment_receipt_header_view, since binding is
   * resolved against that layout id.
   */
  public static TreatmentReceiptHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static TreatmentReceiptHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TreatmentReceiptHeaderViewBinding)bind(component, view, R.layout.treatment_receipt_header_view);
  }
}
