/*
 * Exposes the basic_dialog_header layout's close icon and top container as final fields and
 * carries one bindable IconTitleViewModel, the header model. Writing the model is left to the
 * subclass setter, which marks the binding dirty so its included icon-title view is refreshed on
 * the next rebind; getHeaderModel returns the stored reference. The static inflate and bind
 * overloads use DataBindingUtil's default component and R.layout.basic_dialog_header.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.viewmodels.IconTitleViewModel;

public abstract class BasicDialogHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView listDialogCloseIcon;

  @NonNull
  public final LinearLayout listDialogTopContainer;

  /**
   * May be null; the subclass then hands null to each title, subtitle, icon and color field of the
   * included view.
   */
  @Bindable
  protected IconTitleViewModel mHeaderModel;

  protected BasicDialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView listDialogCloseIcon, LinearLayout listDialogTopContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listDialogCloseIcon = listDialogCloseIcon;
    this.listDialogTopContainer = listDialogTopContainer;
  }

  /**
   * Implementations store the model, flag it dirty and schedule a rebind instead of touching views
   * directly.
   */
  public abstract void setHeaderModel(@Nullable IconTitleViewModel headerModel);

  @Nullable
  public IconTitleViewModel getHeaderModel() {
    return mHeaderModel;
  }

  @NonNull
  public static BasicDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicDialogHeaderBinding>inflateInternal(inflater, R.layout.basic_dialog_header, root, attachToRoot, component);
  }

  @NonNull
  public static BasicDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the header root is returned detached.
    return ViewDataBinding.<BasicDialogHeaderBinding>inflateInternal(inflater, R.layout.basic_dialog_header, null, false, component);
  }

  public static BasicDialogHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicDialogHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasicDialogHeaderBinding)bind(component, view, R.layout.basic_dialog_header);
  }
}
