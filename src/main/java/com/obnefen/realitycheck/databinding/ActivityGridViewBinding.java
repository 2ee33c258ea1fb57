/*
 * Abstract binding for the grid screen. It holds a GridView, its container, an info TextView, a
 * KeyboardView and three nested bindings from included layouts: two action-button layouts, for
 * continue and reset, and one results area. The subclass constructor supplies every view once, and
 * all three nested bindings are registered as contained in this one. A bindable GridViewState is
 * stored in mState by the subclass's setState and read back by getState. Every inflate and bind
 * overload uses R.layout.activity_grid_view, with DataBindingUtil's default component when none is
 * given.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.keyboard.KeyboardView;
import com.obnefen.realitycheck.statemodels.GridViewState;

public abstract class ActivityGridViewBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final ConstraintLayout gridViewContainer;

  /**
   * Shares its included layout type with the reset field, but each field is a separate nested
   * binding instance.
   */
  @NonNull
  public final ActionButtonLayoutBinding gridViewContinueButtonContainer;

  @NonNull
  public final TextView gridViewInfotText;

  @NonNull
  public final KeyboardView gridViewKeyboard;

  @NonNull
  public final ActionButtonLayoutBinding gridViewResetButtonContainer;

  /**
   * A nested binding for the results area, registered as contained in the constructor like the two
   * button bindings.
   */
  @NonNull
  public final ViewInputResultsLayoutBinding gridViewResultsContainer;

  /**
   * Null until the subclass's setState stores a value.
   */
  @Bindable
  protected GridViewState mState;

  /**
   * The subclass must pass its views in exactly this parameter order, since each is assigned by
   * position.
   */
  protected ActivityGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridView, ConstraintLayout gridViewContainer,
      ActionButtonLayoutBinding gridViewContinueButtonContainer, TextView gridViewInfotText,
      KeyboardView gridViewKeyboard, ActionButtonLayoutBinding gridViewResetButtonContainer,
      ViewInputResultsLayoutBinding gridViewResultsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.gridViewContainer = gridViewContainer;
    this.gridViewContinueButtonContainer = gridViewContinueButtonContainer;
    // Records this binding as the container of the nested one, so the nested binding's rebind
    // requests go through this binding.
    setContainedBinding(this.gridViewContinueButtonContainer);
    this.gridViewInfotText = gridViewInfotText;
    this.gridViewKeyboard = gridViewKeyboard;
    this.gridViewResetButtonContainer = gridViewResetButtonContainer;
    setContainedBinding(this.gridViewResetButtonContainer);
    this.gridViewResultsContainer = gridViewResultsContainer;
    setContainedBinding(this.gridViewResultsContainer);
  }

  /**
   * Subclasses store the grid state here and schedule a rebind of the bound views.
   */
  public abstract void setState(@Nullable GridViewState state);

  @Nullable
  public GridViewState getState() {
    return mState;
  }

  @NonNull
  public static ActivityGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it returns the same binding as the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_grid_view into root when attachToRoot is true and returns its binding;
    // component may be null.
    return ViewDataBinding.<ActivityGridViewBinding>inflateInternal(inflater, R.layout.activity_grid_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the inflated tree is left unattached.
    return ViewDataBinding.<ActivityGridViewBinding>inflateInternal(inflater, R.layout.activity_grid_view, null, false, component);
  }

  public static ActivityGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGridViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_grid_view tree.
    return (ActivityGridViewBinding)bind(component, view, R.layout.activity_grid_view);
  }
}
