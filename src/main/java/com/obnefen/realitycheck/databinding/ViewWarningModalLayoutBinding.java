/*
 * Holds typed references to the eight views of the view_warning_modal_layout layout, so callers
 * reach them without looking them up by id. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a root that is already
 * inflated. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * twin that takes one. The concrete subclass finds each view and hands it to the protected
 * constructor, which stores it once in a final field. Callers then read the fields directly;
 * nothing here sets text, visibility or listeners.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

/**
 * Base binding for the warning sheet's content; WarningModalView fills it in code.
 */
public abstract class ViewWarningModalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView warningModalDangerIcon;

  @NonNull
  public final Button warningModalDiscontinueButton;

  @NonNull
  public final Button warningModalNoButton;

  @NonNull
  public final TextView warningModalText;

  @NonNull
  public final TextView warningModalViewTitle;

  @NonNull
  public final TextView warningModalWarningTitle;

  @NonNull
  public final Button warningModalYesButton;

  @NonNull
  public final LinearLayout warningModalYesNoContainer;

  /**
   * The concrete subclass passes views it found under _root, and 0 for _localFieldCount because
   * the layout observes no fields. The order of the arguments is fixed by this signature, not by
   * the subclass's slot numbers.
   */
  protected ViewWarningModalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView warningModalDangerIcon
      , Button warningModalDiscontinueButton
      , Button warningModalNoButton
      , TextView warningModalText
      , TextView warningModalViewTitle
      , TextView warningModalWarningTitle
      , Button warningModalYesButton
      , LinearLayout warningModalYesNoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningModalDangerIcon = warningModalDangerIcon;
    this.warningModalDiscontinueButton = warningModalDiscontinueButton;
    this.warningModalNoButton = warningModalNoButton;
    this.warningModalText = warningModalText;
    this.warningModalViewTitle = warningModalViewTitle;
    this.warningModalWarningTitle = warningModalWarningTitle;
    this.warningModalYesButton = warningModalYesButton;
    this.warningModalYesNoContainer = warningModalYesNoContainer;
  }

  /**
   * As with LayoutInflater, root supplies layout params for the inflated top view and, when
   * attachToRoot is true, also becomes its parent.
   */
  @NonNull
  public static ViewWarningModalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWarningModalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWarningModalLayoutBinding>inflateInternal(inflater, R.layout.view_warning_modal_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the top view has no parent layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ViewWarningModalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWarningModalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewWarningModalLayoutBinding>inflateInternal(inflater, R.layout.view_warning_modal_layout, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, using the same default component as the inflate overloads.
   */
  public static ViewWarningModalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWarningModalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the view_warning_modal_layout layout.
    return (ViewWarningModalLayoutBinding)bind(component, view, R.layout.view_warning_modal_layout);
  }
}
