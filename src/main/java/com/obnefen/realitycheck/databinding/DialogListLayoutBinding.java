/*
 * Base type for the dialog_list_layout binding: an included dialog header, an included left/right
 * button row and a RecyclerView, plus a bindable IconTitleViewModel for the header. The
 * constructor registers both includes as child bindings so they take part in this binding's
 * invalidation and lifecycle. Static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with the layout id, the ones without a component using
 * DataBindingUtil's default.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.viewmodels.IconTitleViewModel;

public abstract class DialogListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BasicDialogHeaderBinding header;

  @NonNull
  public final ViewLeftRightButtonLayoutBinding listDialogButtonsContainerWrapper;

  @NonNull
  public final RecyclerView listDialogRecyclerView;

  /**
   * Written only by the subclass's setHeaderModel, which also marks it dirty for the next pass.
   */
  @Bindable
  protected IconTitleViewModel mHeaderModel;

  protected DialogListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicDialogHeaderBinding header,
      ViewLeftRightButtonLayoutBinding listDialogButtonsContainerWrapper,
      RecyclerView listDialogRecyclerView) {
    // The caller gives the count of observed local fields; the subclass passes 2, one per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Each include is registered as a contained binding right after assignment.
    setContainedBinding(this.header);
    this.listDialogButtonsContainerWrapper = listDialogButtonsContainerWrapper;
    setContainedBinding(this.listDialogButtonsContainerWrapper);
    this.listDialogRecyclerView = listDialogRecyclerView;
  }

  /**
   * Implementations must also schedule a rebind so the header include receives the new model.
   */
  public abstract void setHeaderModel(@Nullable IconTitleViewModel headerModel);

  @Nullable
  public IconTitleViewModel getHeaderModel() {
    // Returns the last model passed to setHeaderModel, or null before any.
    return mHeaderModel;
  }

  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<DialogListLayoutBinding>inflateInternal(inflater, R.layout.dialog_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<DialogListLayoutBinding>inflateInternal(inflater, R.layout.dialog_list_layout, null, false, component);
  }

  @NonNull
  public static DialogListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static DialogListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must come from dialog_list_layout.
    return (DialogListLayoutBinding)bind(component, view, R.layout.dialog_list_layout);
  }
}
