/*
 * Declares the icon, title and value views of one influence row, together with the static ways to
 * inflate or bind the view_influence_layout layout. There are no variables; the three views are
 * exposed as public fields for code to fill.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

/**
 * Base binding for one influence row (icon, title, value); InfluenceInfoView fills it in code.
 */
public abstract class ViewInfluenceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView influenceInfoIcon;

  @NonNull
  public final TextView influenceInfoTitle;

  @NonNull
  public final TextView influenceInfoValueText;

  /**
   * Subclasses pass the three views in icon, title, value order.
   */
  protected ViewInfluenceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView influenceInfoIcon
      , TextView influenceInfoTitle
      , TextView influenceInfoValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.influenceInfoIcon = influenceInfoIcon;
    this.influenceInfoTitle = influenceInfoTitle;
    this.influenceInfoValueText = influenceInfoValueText;
  }

  @NonNull
  public static ViewInfluenceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInfluenceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root.
    return ViewDataBinding.<ViewInfluenceLayoutBinding>inflateInternal(inflater, R.layout.view_influence_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInfluenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInfluenceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the row itself.
    return ViewDataBinding.<ViewInfluenceLayoutBinding>inflateInternal(inflater, R.layout.view_influence_layout, null, false, component);
  }

  public static ViewInfluenceLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInfluenceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the view_influence_layout layout.
    return (ViewInfluenceLayoutBinding)bind(component, view, R.layout.view_influence_layout);
  }
}
