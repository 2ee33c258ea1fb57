/*
 * Declares the basic_medication_row layout's binding with two bindable inputs, a background
 * Drawable and a MedicationViewModel, and no view fields. Setters are abstract, so a subclass
 * stores each value and schedules its own rebind, while the getters return the stored references.
 * The static inflate and bind overloads use DataBindingUtil's default component and
 * R.layout.basic_medication_row.
 */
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

public abstract class BasicMedicationRowBinding extends ViewDataBinding {
  /**
   * Held separately from the model, so the background can be changed without replacing the model.
   */
  @Bindable
  protected Drawable mBackground;

  @Bindable
  protected MedicationViewModel mModel;

  /**
   * No view references are passed up; any views a subclass needs are kept in that subclass.
   */
  protected BasicMedicationRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBackground(@Nullable Drawable background);

  @Nullable
  public Drawable getBackground() {
    return mBackground;
  }

  public abstract void setModel(@Nullable MedicationViewModel model);

  @Nullable
  public MedicationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static BasicMedicationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicMedicationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root, if given, is used only for
    // layout params.
    return ViewDataBinding.<BasicMedicationRowBinding>inflateInternal(inflater, R.layout.basic_medication_row, root, attachToRoot, component);
  }

  @NonNull
  public static BasicMedicationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicMedicationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicMedicationRowBinding>inflateInternal(inflater, R.layout.basic_medication_row, null, false, component);
  }

  public static BasicMedicationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicMedicationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from basic_medication_row.
    return (BasicMedicationRowBinding)bind(component, view, R.layout.basic_medication_row);
  }
}
