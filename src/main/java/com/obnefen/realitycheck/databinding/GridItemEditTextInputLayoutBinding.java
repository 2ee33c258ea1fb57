/*
 * Holds typed references to the views of the grid_item_edit_text_input_layout layout: a material
 * text field, the TextInputLayout that wraps it, a UnitSelectorTabHost, and that host's tab strip
 * and content frame. It also offers static ways to get such an object. The inflate overloads build
 * a new view tree from the layout, and the bind overloads wrap a tree that already exists. The
 * overloads without a component argument pass the default binding component to the deprecated
 * ones, which call ViewDataBinding.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.dial_input.ui.UnitSelectorTabHost;

public abstract class GridItemEditTextInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText gridItemEditText;

  @NonNull
  public final TextInputLayout gridItemEditTextHint;

  @NonNull
  public final UnitSelectorTabHost gridItemEditTextTabHost;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  /**
   * Receives each view already located and cast by the subclass; all five fields are final and
   * marked non-null, so callers may use them without checks once the object exists.
   */
  protected GridItemEditTextInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText gridItemEditText, TextInputLayout gridItemEditTextHint,
      UnitSelectorTabHost gridItemEditTextTabHost, FrameLayout tabcontent, TabWidget tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridItemEditText = gridItemEditText;
    this.gridItemEditTextHint = gridItemEditTextHint;
    this.gridItemEditTextTabHost = gridItemEditTextTabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
  }

  /**
   * With attachToRoot true, the new tree becomes a child of root. With false, root only supplies
   * layout parameters for the top view.
   */
  @NonNull
  public static GridItemEditTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridItemEditTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridItemEditTextInputLayoutBinding>inflateInternal(inflater, R.layout.grid_item_edit_text_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GridItemEditTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridItemEditTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the tree detached, so the caller must place getRoot() in a
    // parent before it is shown.
    return ViewDataBinding.<GridItemEditTextInputLayoutBinding>inflateInternal(inflater, R.layout.grid_item_edit_text_input_layout, null, false, component);
  }

  /**
   * Expects the top view of an inflated grid_item_edit_text_input_layout; the default component is
   * used.
   */
  public static GridItemEditTextInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemEditTextInputLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the matching binding class inside the library, and the result is cast
    // to this abstract type.
    return (GridItemEditTextInputLayoutBinding)bind(component, view, R.layout.grid_item_edit_text_input_layout);
  }
}
