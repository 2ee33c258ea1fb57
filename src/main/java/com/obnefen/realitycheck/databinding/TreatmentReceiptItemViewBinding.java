/*
 * Exposes two TextViews of treatment_receipt_item_view, one for the drugs and one for the medicine
 * group title, as public final fields, and holds a single bindable TreatmentReceiptItem model.
 * setModel is abstract so that the subclass can mark the model dirty and rebind. getModel returns
 * the stored field. The static factories inflate the layout or bind an existing view. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which calls ViewDataBinding.inflateInternal or bind with the layout id.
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
import com.obnefen.realitycheck.feature.receipt.model.TreatmentReceiptItem;

public abstract class TreatmentReceiptItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemReceiptMedicineDrugs;

  @NonNull
  public final TextView itemReceiptMedicineGroupTitle;

  /**
   * Written only through setModel. Null is permitted by the annotations.
   */
  @Bindable
  protected TreatmentReceiptItem mModel;

  /**
   * Subclasses pass in the two text views they have located. Both fields are fixed for the life of
   * the binding.
   */
  protected TreatmentReceiptItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemReceiptMedicineDrugs,
      TextView itemReceiptMedicineGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemReceiptMedicineDrugs = itemReceiptMedicineDrugs;
    this.itemReceiptMedicineGroupTitle = itemReceiptMedicineGroupTitle;
  }

  /**
   * Implementations must store the model and request a rebind so that both texts reflect it.
   */
  public abstract void setModel(@Nullable TreatmentReceiptItem model);

  @Nullable
  public TreatmentReceiptItem getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static TreatmentReceiptItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static TreatmentReceiptItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TreatmentReceiptItemViewBinding>inflateInternal(inflater, R.layout.treatment_receipt_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static TreatmentReceiptItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static TreatmentReceiptItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TreatmentReceiptItemViewBinding>inflateInternal(inflater, R.layout.treatment_receipt_item_view, null, false, component);
  }

  /**
   * The view should be the root inflated from treatment_receipt_item_view, since binding is
   * resolved against that layout id.
   */
  public static TreatmentReceiptItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static TreatmentReceiptItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TreatmentReceiptItemViewBinding)bind(component, view, R.layout.treatment_receipt_item_view);
  }
}
