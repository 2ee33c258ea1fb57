/*
 * Holds typed references to the item_recommended_medicine layout: an icon, a separator, three
 * LinearLayout rows named for efficacy, hypo risk and weight, and the binding of an included basic
 * icon-title layout. It also holds a bindable MedicationViewModel model. setModel is left to the
 * subclass, which stores the model and schedules the view update, while getModel returns the
 * stored value. The inflate and bind overloads create or wrap the view tree, with the default
 * binding component when none is given.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel;

public abstract class ItemRecommendedMedicineBinding extends ViewDataBinding {
  @NonNull
  public final BasicIconTitleViewBinding basicIconTitleView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout medicineEfficacy;

  @NonNull
  public final LinearLayout medicineHypoRisk;

  @NonNull
  public final LinearLayout medicineWeight;

  @NonNull
  public final View separator;

  @Bindable
  protected MedicationViewModel mModel;

  /**
   * Receives every part already found and cast. The model is not set here and stays null until
   * setModel is called.
   */
  protected ItemRecommendedMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BasicIconTitleViewBinding basicIconTitleView, ImageView icon,
      LinearLayout medicineEfficacy, LinearLayout medicineHypoRisk, LinearLayout medicineWeight,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicIconTitleView = basicIconTitleView;
    // Registers the included binding as a child of this one, so it takes part in this binding's
    // updates instead of being left on its own.
    setContainedBinding(this.basicIconTitleView);
    this.icon = icon;
    this.medicineEfficacy = medicineEfficacy;
    this.medicineHypoRisk = medicineHypoRisk;
    this.medicineWeight = medicineWeight;
    this.separator = separator;
  }

  /**
   * Implementations store the model and schedule a rebind; the views do not change during the call
   * itself.
   */
  public abstract void setModel(@Nullable MedicationViewModel model);

  @Nullable
  public MedicationViewModel getModel() {
    // Returns the model from the last setModel call, or null if there was none.
    return mModel;
  }

  /**
   * When root is given it supplies layout parameters; the tree is attached to it only if
   * attachToRoot is true.
   */
  @NonNull
  public static ItemRecommendedMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendedMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedMedicineBinding>inflateInternal(inflater, R.layout.item_recommended_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendedMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendedMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent until the caller adds it.
    return ViewDataBinding.<ItemRecommendedMedicineBinding>inflateInternal(inflater, R.layout.item_recommended_medicine, null, false, component);
  }

  /**
   * Expects the top view of an inflated item_recommended_medicine layout, and uses the default
   * component.
   */
  public static ItemRecommendedMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedMedicineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates for the view, and the result
    // is cast to this type.
    return (ItemRecommendedMedicineBinding)bind(component, view, R.layout.item_recommended_medicine);
  }
}
