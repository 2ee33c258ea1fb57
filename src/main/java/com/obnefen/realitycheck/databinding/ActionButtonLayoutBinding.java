/*
 * Declares the typed binding for action_button_layout. It exposes the ConstraintLayout root, a
 * title and a badge TextView, and two TextSwitchers as final fields, and holds the
 * ActionButtonViewModel that drives them. inflate and bind build instances by handing the layout
 * id to ViewDataBinding. A subclass passes in the resolved views and implements setViewModel. The
 * subclass also observes the model, so its property changes reach the views without another
 * setViewModel call.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel;

public abstract class ActionButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButtonBadge;

  @NonNull
  public final TextSwitcher actionButtonBadgeSwitcher;

  @NonNull
  public final ConstraintLayout actionButtonRoot;

  @NonNull
  public final TextView actionButtonTitle;

  @NonNull
  public final TextSwitcher actionButtonTitleSwitcher;

  /**
   * Returned by getViewModel and read by the subclass during each binding pass. It stays null
   * until setViewModel is called, and the views then show fallback values.
   */
  @Bindable
  protected ActionButtonViewModel mViewModel;

  /**
   * The view references come from the subclass in a fixed order, so this class does no id lookups.
   * _localFieldCount sizes the slots that the subclass uses to observe its model.
   */
  protected ActionButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButtonBadge, TextSwitcher actionButtonBadgeSwitcher,
      ConstraintLayout actionButtonRoot, TextView actionButtonTitle,
      TextSwitcher actionButtonTitleSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonBadge = actionButtonBadge;
    this.actionButtonBadgeSwitcher = actionButtonBadgeSwitcher;
    this.actionButtonRoot = actionButtonRoot;
    this.actionButtonTitle = actionButtonTitle;
    this.actionButtonTitleSwitcher = actionButtonTitleSwitcher;
  }

  public abstract void setViewModel(@Nullable ActionButtonViewModel viewModel);

  @Nullable
  public ActionButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this method always builds an action-button binding whatever the
    // caller's root is.
    return ViewDataBinding.<ActionButtonLayoutBinding>inflateInternal(inflater, R.layout.action_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root and supply layout
    // params.
    return ViewDataBinding.<ActionButtonLayoutBinding>inflateInternal(inflater, R.layout.action_button_layout, null, false, component);
  }

  @NonNull
  public static ActionButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from action_button_layout, using the layout id to pick
    // the binding class.
    return (ActionButtonLayoutBinding)bind(component, view, R.layout.action_button_layout);
  }
}
