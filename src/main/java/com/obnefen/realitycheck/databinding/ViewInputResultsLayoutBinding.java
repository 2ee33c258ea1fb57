/*
 * Declares the typed handle for the view_input_results_layout layout. Static inflate and bind
 * methods create a binding or attach one to a view, and the subclass implements setState. Callers
 * set an InputResultState, which the subclass stores in mState before it schedules a pass that
 * writes the state's values into the views. Every inflate and bind route ends in ViewDataBinding,
 * keyed by the layout id.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.statemodels.InputResultState;

/**
 * Base binding for the input result box: its root (a layout anchor for the screens that include it)
 * and the state it shows.
 */
public abstract class ViewInputResultsLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass passes the view in slot 0 of its mapping.
   */
  @NonNull
  public final LinearLayout resultContainerRoot;

  /**
   * The same object may be set again after it changed in place; every set rebinds.
   */
  @Bindable
  protected InputResultState mState;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the result box
   * subclass passes 0.
   */
  protected ViewInputResultsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout resultContainerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultContainerRoot = resultContainerRoot;
  }

  /**
   * Implemented by the subclass, which stores the value in mState, marks the state bit dirty and
   * requests a rebind.
   */
  public abstract void setState(@Nullable InputResultState state);

  /**
   * Returns the last value given to setState, or null before the first call.
   */
  @Nullable
  public InputResultState getState() {
    return mState;
  }

  /**
   * Inflates with the default binding component; attachToRoot behaves as in
   * LayoutInflater.inflate, so with false the parent only supplies layout params.
   */
  @NonNull
  public static ViewInputResultsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputResultsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInputResultsLayoutBinding>inflateInternal(inflater, R.layout.view_input_results_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static ViewInputResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInputResultsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewInputResultsLayoutBinding>inflateInternal(inflater, R.layout.view_input_results_layout, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated, using the default binding component.
   */
  public static ViewInputResultsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInputResultsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the view_input_results_layout layout.
    return (ViewInputResultsLayoutBinding)bind(component, view, R.layout.view_input_results_layout);
  }
}
