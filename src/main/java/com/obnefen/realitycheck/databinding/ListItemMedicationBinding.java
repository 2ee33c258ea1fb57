package com.obnefen.realitycheck.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel;

/**
 * Binding for the list_item_medication layout. The row's content lives in an included layout,
 * whose own binding is exposed as innerMedicationRow. Subclasses implement the setters and decide
 * what triggers a rebind.
 */
public abstract class ListItemMedicationBinding extends ViewDataBinding {
  @NonNull
  public final BasicMedicationRowBinding innerMedicationRow;

  /**
   * Background drawable for the row. Whether setting it causes a rebind is decided by the
   * subclass's setter.
   */
  @Bindable
  protected Drawable mOptionalBackground;

  @Bindable
  protected MedicationViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The included row is
   * registered as a contained binding of this one.
   */
  protected ListItemMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicMedicationRowBinding innerMedicationRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerMedicationRow = innerMedicationRow;
    setContainedBinding(this.innerMedicationRow);
  }

  public Drawable getOptionalBackground() {
    return mOptionalBackground;
  }

  public abstract void setOptionalBackground(@Nullable Drawable optionalBackground);

  public MedicationViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable MedicationViewModel model);

  @NonNull
  public static ListItemMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A null root with attachToRoot false returns the view
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @param bindingComponent The DataBindingComponent as an Object to avoid compilation errors.
   *                         Expects a valid DataBindingComponent from the DataBinding library.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ListItemMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemMedicationBinding>inflateInternal(inflater, R.layout.list_item_medication, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is returned unattached and its root layout parameters
    // are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @param bindingComponent The DataBindingComponent as an Object to avoid compilation errors.
   *                         Expects a valid DataBindingComponent from the DataBinding library.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ListItemMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemMedicationBinding>inflateInternal(inflater, R.layout.list_item_medication, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated list_item_medication layout.
   */
  public static ListItemMedicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @param bindingComponent The DataBindingComponent as an Object to avoid compilation errors.
   *                         Expects a valid DataBindingComponent from the DataBinding library.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ListItemMedicationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the list_item_medication layout id resolving to this binding type.
    return (ListItemMedicationBinding)bind(bindingComponent, view, R.layout.list_item_medication);
  }
}
