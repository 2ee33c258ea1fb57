/*
 * Gives typed access to the view_left_right_button_layout layout. Static inflate and bind methods
 * create a binding or attach one, and its public fields hold the button row and its two buttons.
 * The fields are fixed at construction, so callers can keep the binding and reach the buttons
 * without findViewById.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

/**
 * Base binding for the two dialog buttons; the dialogs set their texts, states and listeners.
 */
public abstract class ViewLeftRightButtonLayoutBinding extends ViewDataBinding {
  /**
   * Slot 1 of the subclass's mapping, found by the id button_layout_left_button.
   */
  @NonNull
  public final Button buttonLayoutLeftButton;

  /**
   * Slot 2 of the mapping, found by the id button_layout_right_button.
   */
  @NonNull
  public final Button buttonLayoutRightButton;

  /**
   * Slot 0 of the mapping, the layout's root row.
   */
  @NonNull
  public final LinearLayout dialogButtonContainer;

  /**
   * _localFieldCount counts observable slots; the subclass passes 0, so nothing here is observed.
   */
  protected ViewLeftRightButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button buttonLayoutLeftButton
      , Button buttonLayoutRightButton
      , LinearLayout dialogButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayoutLeftButton = buttonLayoutLeftButton;
    this.buttonLayoutRightButton = buttonLayoutRightButton;
    this.dialogButtonContainer = dialogButtonContainer;
  }

  /**
   * Inflates with the default component; attachToRoot behaves as in LayoutInflater.inflate.
   */
  @NonNull
  public static ViewLeftRightButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLeftRightButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLeftRightButtonLayoutBinding>inflateInternal(inflater, R.layout.view_left_right_button_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add dialogButtonContainer, the root, to its own
   * layout.
   */
  @NonNull
  public static ViewLeftRightButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLeftRightButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLeftRightButtonLayoutBinding>inflateInternal(inflater, R.layout.view_left_right_button_layout, null, false, component);
  }

  /**
   * Binds an already inflated button row with the default component. The buttons must carry the
   * two ids above, or their fields cannot be filled.
   */
  public static ViewLeftRightButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLeftRightButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the view_left_right_button_layout layout.
    return (ViewLeftRightButtonLayoutBinding)bind(component, view, R.layout.view_left_right_button_layout);
  }
}
