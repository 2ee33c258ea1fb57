/*
 * Holds typed references to the grid_item_icon_text_layout views: a checkable container, a
 * checkable icon, and a description text. It also holds a bindable GridIconTextViewModel item that
 * drives them. setItem is left to the subclass, which stores the item and schedules the view
 * update, while getItem returns the stored value. The inflate and bind overloads create or wrap
 * the view tree, and the versions without a component use the library's default component.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.comorbidities.ui.GridIconTextViewModel;
import com.obnefen.realitycheck.views.CheckableImageView;
import com.obnefen.realitycheck.views.CheckableViewContainer;

public abstract class GridItemIconTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckableViewContainer gridItemCheckableContainer;

  @NonNull
  public final CheckableImageView gridItemIcon;

  @NonNull
  public final TextView gridItemIconDescription;

  @Bindable
  protected GridIconTextViewModel mItem;

  /**
   * The container, icon and description are passed in already cast; the item is not set here and
   * stays null until setItem is called.
   */
  protected GridItemIconTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckableViewContainer gridItemCheckableContainer,
      CheckableImageView gridItemIcon, TextView gridItemIconDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridItemCheckableContainer = gridItemCheckableContainer;
    this.gridItemIcon = gridItemIcon;
    this.gridItemIconDescription = gridItemIconDescription;
  }

  /**
   * Implementations must store the item and request a rebind; the views change on the next bind
   * pass, not during this call.
   */
  public abstract void setItem(@Nullable GridIconTextViewModel item);

  /**
   * Returns whatever setItem last stored, or null if it was never called.
   */
  @Nullable
  public GridIconTextViewModel getItem() {
    return mItem;
  }

  /**
   * When root is given it supplies layout parameters; the tree is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static GridItemIconTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridItemIconTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridItemIconTextLayoutBinding>inflateInternal(inflater, R.layout.grid_item_icon_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GridItemIconTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridItemIconTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached tree that the caller must attach, as a grid cell
    // typically is by its adapter.
    return ViewDataBinding.<GridItemIconTextLayoutBinding>inflateInternal(inflater, R.layout.grid_item_icon_text_layout, null, false, component);
  }

  /**
   * Wraps an existing tree whose top view is the checkable container of this layout.
   */
  public static GridItemIconTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemIconTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build, and the result is cast to this type.
    return (GridItemIconTextLayoutBinding)bind(component, view, R.layout.grid_item_icon_text_layout);
  }
}
