/*
 * Gives typed access to the view_titrate_input_button layout and holds the TitrationViewModel that
 * it shows. Static inflate and bind methods create a binding or attach one to a view. The subclass
 * implements setModel: it stores the model in mModel and schedules a pass that writes the title,
 * dose and unit and sends clicks to the model.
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
import com.obnefen.realitycheck.feature.treatment.current.model.TitrationViewModel;

/**
 * Base binding for one titration button: the time of day, the chosen dose and its unit, from model.
 */
public abstract class ViewTitrateInputButtonBinding extends ViewDataBinding {
  /**
   * The subclass reads this field both during binding passes and at click time, so replacing it
   * also changes which model handles the next click.
   */
  @Bindable
  protected TitrationViewModel mModel;

  /**
   * _localFieldCount counts observable slots; the subclass passes 1, for the observed dose text.
   */
  protected ViewTitrateInputButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. A null model clears the
   * texts and makes clicks do nothing.
   */
  public abstract void setModel(@Nullable TitrationViewModel model);

  /**
   * Returns the last model set, or null before the first setModel.
   */
  @Nullable
  public TitrationViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component; attachToRoot behaves as in LayoutInflater.inflate.
   */
  @NonNull
  public static ViewTitrateInputButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitrateInputButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTitrateInputButtonBinding>inflateInternal(inflater, R.layout.view_titrate_input_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitrateInputButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitrateInputButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewTitrateInputButtonBinding>inflateInternal(inflater, R.layout.view_titrate_input_button, null, false, component);
  }

  public static ViewTitrateInputButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitrateInputButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the view_titrate_input_button layout.
    return (ViewTitrateInputButtonBinding)bind(component, view, R.layout.view_titrate_input_button);
  }
}
