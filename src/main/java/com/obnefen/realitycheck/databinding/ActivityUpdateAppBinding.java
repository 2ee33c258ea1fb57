/*
 * Declares the title and reason text views of the update-app layout, together with the static ways
 * to inflate or bind it. The layout has no variables, so the subclass only maps views. Every
 * overload ends in inflateInternal or bind with the activity_update_app layout id; the shorter
 * overloads fill in the default binding component.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

/**
 * Base binding for the update-app screen: a title and the reason text, both set by the activity.
 */
public abstract class ActivityUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView updateAppReason;

  @NonNull
  public final TextView updateAppTitle;

  /**
   * The parameters come in reason-then-title order, so subclasses must pass their views in that
   * order.
   */
  protected ActivityUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView updateAppReason
      , TextView updateAppTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateAppReason = updateAppReason;
    this.updateAppTitle = updateAppTitle;
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<ActivityUpdateAppBinding>inflateInternal(inflater, R.layout.activity_update_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityUpdateAppBinding>inflateInternal(inflater, R.layout.activity_update_app, null, false, component);
  }

  public static ActivityUpdateAppBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_update_app layout.
    return (ActivityUpdateAppBinding)bind(component, view, R.layout.activity_update_app);
  }
}
