/*
 * Exposes the views of segmented_tab_layout, a RelativeLayout root and its TextView, as public
 * final fields, and provides static factories that inflate that layout or bind a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. Those counterparts call
 * ViewDataBinding.inflateInternal or bind with the layout id. The binding declares no bindable
 * variables.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

public abstract class SegmentedTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout segmentedTabRoot;

  @NonNull
  public final TextView segmentedTabText;

  /**
   * Subclasses pass in the views they have already located, and these fields are fixed for the
   * life of the binding.
   */
  protected SegmentedTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout segmentedTabRoot, TextView segmentedTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentedTabRoot = segmentedTabRoot;
    this.segmentedTabText = segmentedTabText;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static SegmentedTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static SegmentedTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SegmentedTabLayoutBinding>inflateInternal(inflater, R.layout.segmented_tab_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static SegmentedTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static SegmentedTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SegmentedTabLayoutBinding>inflateInternal(inflater, R.layout.segmented_tab_layout, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from segmented_tab_layout, since binding is
   * resolved against that layout id.
   */
  public static SegmentedTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static SegmentedTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SegmentedTabLayoutBinding)bind(component, view, R.layout.segmented_tab_layout);
  }
}
