/*
 * Abstract binding for the view-pager screen. It exposes the pager, the keyboard, the selector
 * group with its info text, the warning modal, the top and main containers, and two nested
 * bindings for the results area and the action button. The subclass constructor hands in every
 * view once and registers both nested bindings as contained in this one. A bindable
 * ViewPagerActivityState is stored in mState by the subclass's setState and read back with
 * getState. Every static inflate and bind method uses R.layout.activity_fragment_view_pager, with
 * DataBindingUtil's default component when none is given.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.dial_input.ui.DialInputRadioGroup;
import com.obnefen.realitycheck.keyboard.KeyboardView;
import com.obnefen.realitycheck.statemodels.ViewPagerActivityState;
import com.obnefen.realitycheck.views.dialogs.WarningModalView;

public abstract class ActivityFragmentViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonLayoutBinding activityViewPagerActionButtonContainer;

  @NonNull
  public final ConstraintLayout activityViewPagerContainer;

  @NonNull
  public final KeyboardView activityViewPagerKeyboard;

  /**
   * Also a nested binding; the subclass feeds it a result state taken from mState.
   */
  @NonNull
  public final ViewInputResultsLayoutBinding activityViewPagerResultContainer;

  @NonNull
  public final TextView activityViewPagerSelectorInfoText;

  @NonNull
  public final DialInputRadioGroup activityViewPagerSelectorsContainer;

  @NonNull
  public final ConstraintLayout activityViewPagerTopContainer;

  @NonNull
  public final ViewPager activityViewPagerViewPager;

  @NonNull
  public final WarningModalView activityViewPagerWarningModal;

  /**
   * Null until setState runs. The subclass also registers it for property-change callbacks.
   */
  @Bindable
  protected ViewPagerActivityState mState;

  /**
   * The subclass passes 4 for _localFieldCount, and the arguments must follow this parameter
   * order.
   */
  protected ActivityFragmentViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionButtonLayoutBinding activityViewPagerActionButtonContainer,
      ConstraintLayout activityViewPagerContainer, KeyboardView activityViewPagerKeyboard,
      ViewInputResultsLayoutBinding activityViewPagerResultContainer,
      TextView activityViewPagerSelectorInfoText,
      DialInputRadioGroup activityViewPagerSelectorsContainer,
      ConstraintLayout activityViewPagerTopContainer, ViewPager activityViewPagerViewPager,
      WarningModalView activityViewPagerWarningModal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityViewPagerActionButtonContainer = activityViewPagerActionButtonContainer;
    // Records this binding as the container of the nested one, so a rebind the nested binding asks
    // for is routed through this binding.
    setContainedBinding(this.activityViewPagerActionButtonContainer);
    this.activityViewPagerContainer = activityViewPagerContainer;
    this.activityViewPagerKeyboard = activityViewPagerKeyboard;
    this.activityViewPagerResultContainer = activityViewPagerResultContainer;
    // The results binding gets the same container registration as the action button.
    setContainedBinding(this.activityViewPagerResultContainer);
    this.activityViewPagerSelectorInfoText = activityViewPagerSelectorInfoText;
    this.activityViewPagerSelectorsContainer = activityViewPagerSelectorsContainer;
    this.activityViewPagerTopContainer = activityViewPagerTopContainer;
    this.activityViewPagerViewPager = activityViewPagerViewPager;
    this.activityViewPagerWarningModal = activityViewPagerWarningModal;
  }

  /**
   * Subclasses store the state, observe it and schedule a rebind of the bound views.
   */
  public abstract void setState(@Nullable ViewPagerActivityState state);

  @Nullable
  public ViewPagerActivityState getState() {
    return mState;
  }

  @NonNull
  public static ActivityFragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, giving the same binding as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_fragment_view_pager into root when attachToRoot is true and returns its
    // binding.
    return ViewDataBinding.<ActivityFragmentViewPagerBinding>inflateInternal(inflater, R.layout.activity_fragment_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the inflated tree is left unattached.
    return ViewDataBinding.<ActivityFragmentViewPagerBinding>inflateInternal(inflater, R.layout.activity_fragment_view_pager, null, false, component);
  }

  public static ActivityFragmentViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_fragment_view_pager tree.
    return (ActivityFragmentViewPagerBinding)bind(component, view, R.layout.activity_fragment_view_pager);
  }
}
