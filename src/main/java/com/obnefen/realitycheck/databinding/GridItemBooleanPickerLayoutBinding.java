/*
 * Holds typed references to the five views of the grid_item_boolean_picker_layout layout: a title,
 * a radio group holding two radio buttons, and a text for the current selection. It also offers
 * static ways to get such an object. The inflate overloads build a new view tree from the layout,
 * and the bind overloads wrap a tree that already exists. The overloads without a component
 * argument pass the library's default binding component to the deprecated ones, which hand the
 * work to ViewDataBinding.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

public abstract class GridItemBooleanPickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView booleanCurrentSelectionText;

  @NonNull
  public final RadioButton booleanOptionOne;

  @NonNull
  public final TextView booleanOptionTitle;

  @NonNull
  public final RadioButton booleanOptionTwo;

  @NonNull
  public final RadioGroup booleanSelectorsContainer;

  /**
   * Receives the views already found and cast by the subclass; the fields are final, so each keeps
   * pointing at the same view for the life of the binding.
   */
  protected GridItemBooleanPickerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView booleanCurrentSelectionText, RadioButton booleanOptionOne,
      TextView booleanOptionTitle, RadioButton booleanOptionTwo,
      RadioGroup booleanSelectorsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.booleanCurrentSelectionText = booleanCurrentSelectionText;
    this.booleanOptionOne = booleanOptionOne;
    this.booleanOptionTitle = booleanOptionTitle;
    this.booleanOptionTwo = booleanOptionTwo;
    this.booleanSelectorsContainer = booleanSelectorsContainer;
  }

  /**
   * When root is given, its layout parameters are applied to the new top view; the tree is added
   * to root only if attachToRoot is true.
   */
  @NonNull
  public static GridItemBooleanPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridItemBooleanPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridItemBooleanPickerLayoutBinding>inflateInternal(inflater, R.layout.grid_item_boolean_picker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GridItemBooleanPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridItemBooleanPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is never attached and the layout's own layout
    // parameters on its top view are not applied; the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<GridItemBooleanPickerLayoutBinding>inflateInternal(inflater, R.layout.grid_item_boolean_picker_layout, null, false, component);
  }

  /**
   * The view must be the top view of an inflated grid_item_boolean_picker_layout.
   */
  public static GridItemBooleanPickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemBooleanPickerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view; the result is
    // cast back to this type.
    return (GridItemBooleanPickerLayoutBinding)bind(component, view, R.layout.grid_item_boolean_picker_layout);
  }
}
