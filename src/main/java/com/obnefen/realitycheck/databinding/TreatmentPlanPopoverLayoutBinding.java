/*
 * Exposes the single TextView of treatment_plan_popover_layout as a public final field, and offers
 * static factories that inflate the layout or bind a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. Those counterparts call ViewDataBinding.inflateInternal or bind with the layout id.
 * The root view has no field of its own, and no bindable variables are declared.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

public abstract class TreatmentPlanPopoverLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView popoverText;

  /**
   * Subclasses pass in the text view they have located. Only the text is kept here.
   */
  protected TreatmentPlanPopoverLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView popoverText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popoverText = popoverText;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static TreatmentPlanPopoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static TreatmentPlanPopoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TreatmentPlanPopoverLayoutBinding>inflateInternal(inflater, R.layout.treatment_plan_popover_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static TreatmentPlanPopoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static TreatmentPlanPopoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TreatmentPlanPopoverLayoutBinding>inflateInternal(inflater, R.layout.treatment_plan_popover_layout, null, false, component);
  }

  /**
   * The view should be the root inflated from treatment_plan_popover_layout, since binding is
   * resolved against that layout id.
   */
  public static TreatmentPlanPopoverLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static TreatmentPlanPopoverLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TreatmentPlanPopoverLayoutBinding)bind(component, view, R.layout.treatment_plan_popover_layout);
  }
}
