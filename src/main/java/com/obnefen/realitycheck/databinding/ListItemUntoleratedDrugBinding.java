package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.untolerated_drugs.model.UntoleratedDrugViewModel;

/**
 * Binding for the list_item_untolerated_drug layout. It has one variable, item, plus direct
 * references to the views that carry ids.
 */
public abstract class ListItemUntoleratedDrugBinding extends ViewDataBinding {
  @NonNull
  public final TextView medicineClass;

  @NonNull
  public final ImageView medicineIcon;

  @NonNull
  public final ImageView selectedIndicator;

  /**
   * Only positions other views; no value is bound to it.
   */
  @NonNull
  public final Guideline verticalCenterGuide;

  /**
   * Set through setItem, which the subclass uses to schedule a rebind.
   */
  @Bindable
  protected UntoleratedDrugViewModel mItem;

  /**
   * The subclass passes zero local fields, so only setItem marks the binding dirty.
   */
  protected ListItemUntoleratedDrugBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView medicineClass, ImageView medicineIcon,
      ImageView selectedIndicator, Guideline verticalCenterGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medicineClass = medicineClass;
    this.medicineIcon = medicineIcon;
    this.selectedIndicator = selectedIndicator;
    this.verticalCenterGuide = verticalCenterGuide;
  }

  public UntoleratedDrugViewModel getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable UntoleratedDrugViewModel item);

  @NonNull
  public static ListItemUntoleratedDrugBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ListItemUntoleratedDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemUntoleratedDrugBinding>inflateInternal(inflater, R.layout.list_item_untolerated_drug, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemUntoleratedDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is returned unattached.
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
  public static ListItemUntoleratedDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemUntoleratedDrugBinding>inflateInternal(inflater, R.layout.list_item_untolerated_drug, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated list_item_untolerated_drug layout.
   */
  public static ListItemUntoleratedDrugBinding bind(@NonNull View view) {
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
  public static ListItemUntoleratedDrugBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the list_item_untolerated_drug layout id resolving to this binding type.
    return (ListItemUntoleratedDrugBinding)bind(bindingComponent, view, R.layout.list_item_untolerated_drug);
  }
}
