/*
 * Declares typed handles for the dial input layout's views, together with the static factories
 * that create a binding. Every inflate and bind overload ends in the base class's inflateInternal
 * or bind with the fragment_dial_input layout id. Overloads that take no component pass
 * DataBindingUtil's default component. The implementation passes each view it finds to the
 * protected constructor, which stores it in a final field, so each handle is set once and is never
 * reassigned.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.dial_input.ui.MeasurementDial;
import com.obnefen.realitycheck.feature.dial_input.ui.UnitSelectorTabHost;
import com.obnefen.realitycheck.views.dial.CalculatorButton;

public abstract class FragmentDialInputBinding extends ViewDataBinding {
  @NonNull
  public final MeasurementDial fragmentDial;

  @NonNull
  public final ImageButton fragmentDialAddButton;

  @NonNull
  public final View fragmentDialAddButtonBackground;

  @NonNull
  public final TextView fragmentDialAddHelperText;

  @NonNull
  public final CalculatorButton fragmentDialCalculatorButton;

  @NonNull
  public final EditText fragmentDialInput;

  @NonNull
  public final ScrollView fragmentDialScrollView;

  @NonNull
  public final UnitSelectorTabHost fragmentDialUnitTabHost;

  /**
   * The implementation fills this from the framework id android.R.id.tabcontent, not from an app
   * resource id.
   */
  @NonNull
  public final FrameLayout tabcontent;

  /**
   * This handle is also filled from a framework id, android.R.id.tabs, so renaming app ids does
   * not affect it.
   */
  @NonNull
  public final TabWidget tabs;

  /**
   * _localFieldCount sizes the base class's tracking of observed fields. The implementation passes
   * 0 because this layout observes none.
   */
  protected FragmentDialInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MeasurementDial fragmentDial, ImageButton fragmentDialAddButton,
      View fragmentDialAddButtonBackground, TextView fragmentDialAddHelperText,
      CalculatorButton fragmentDialCalculatorButton, EditText fragmentDialInput,
      ScrollView fragmentDialScrollView, UnitSelectorTabHost fragmentDialUnitTabHost,
      FrameLayout tabcontent, TabWidget tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDial = fragmentDial;
    this.fragmentDialAddButton = fragmentDialAddButton;
    this.fragmentDialAddButtonBackground = fragmentDialAddButtonBackground;
    this.fragmentDialAddHelperText = fragmentDialAddHelperText;
    this.fragmentDialCalculatorButton = fragmentDialCalculatorButton;
    this.fragmentDialInput = fragmentDialInput;
    this.fragmentDialScrollView = fragmentDialScrollView;
    this.fragmentDialUnitTabHost = fragmentDialUnitTabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentDialInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, so the four-argument overload does the inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. The returned binding
    // holds the views in both cases.
    return ViewDataBinding.<FragmentDialInputBinding>inflateInternal(inflater, R.layout.fragment_dial_input, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDialInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is not attached, and its layout params are not resolved against
    // any container.
    return ViewDataBinding.<FragmentDialInputBinding>inflateInternal(inflater, R.layout.fragment_dial_input, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated instead of inflating a new one.
   */
  public static FragmentDialInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_dial_input, since the base bind
    // selects the binding by that layout id.
    return (FragmentDialInputBinding)bind(component, view, R.layout.fragment_dial_input);
  }
}
