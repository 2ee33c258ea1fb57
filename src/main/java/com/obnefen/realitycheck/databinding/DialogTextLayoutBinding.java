/*
 * Base type for the dialog_text_layout binding, exposing an included left/right button row, an
 * icon, an info text, a title and a top ConstraintLayout. It declares no bindable variables, so
 * its fields only give direct access to the views. The constructor registers the button row
 * include as a contained binding so it shares this binding's invalidation and lifecycle; the
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with the
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

public abstract class DialogTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ViewLeftRightButtonLayoutBinding dialogTextButtonsContainerWrapper;

  @NonNull
  public final ImageView dialogTextIcon;

  @NonNull
  public final TextView dialogTextInfoText;

  @NonNull
  public final TextView dialogTextTitle;

  @NonNull
  public final ConstraintLayout dialogTextTopContainer;

  /**
   * Receives views already resolved by the subclass, in the same order as the fields.
   */
  protected DialogTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewLeftRightButtonLayoutBinding dialogTextButtonsContainerWrapper,
      ImageView dialogTextIcon, TextView dialogTextInfoText, TextView dialogTextTitle,
      ConstraintLayout dialogTextTopContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTextButtonsContainerWrapper = dialogTextButtonsContainerWrapper;
    // Only the include is registered; the plain views need no child binding.
    setContainedBinding(this.dialogTextButtonsContainerWrapper);
    this.dialogTextIcon = dialogTextIcon;
    this.dialogTextInfoText = dialogTextInfoText;
    this.dialogTextTitle = dialogTextTitle;
    this.dialogTextTopContainer = dialogTextTopContainer;
  }

  @NonNull
  public static DialogTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<DialogTextLayoutBinding>inflateInternal(inflater, R.layout.dialog_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<DialogTextLayoutBinding>inflateInternal(inflater, R.layout.dialog_text_layout, null, false, component);
  }

  @NonNull
  public static DialogTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static DialogTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must come from dialog_text_layout; the result is cast to this
    // type.
    return (DialogTextLayoutBinding)bind(component, view, R.layout.dialog_text_layout);
  }
}
