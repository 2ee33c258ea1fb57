/*
 * Base type for the calculator_button_layout binding, which exposes its FrameLayout container and
 * CheckableImageView as fields. Each static factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id; the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.views.CheckableImageView;

public abstract class CalculatorButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout calculatorButtonContainer;

  @NonNull
  public final CheckableImageView calculatorImage;

  /**
   * Takes the already-resolved views so the subclass can pass them from its mapped binding array.
   */
  protected CalculatorButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout calculatorButtonContainer, CheckableImageView calculatorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculatorButtonContainer = calculatorButtonContainer;
    this.calculatorImage = calculatorImage;
  }

  @NonNull
  public static CalculatorButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static CalculatorButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<CalculatorButtonLayoutBinding>inflateInternal(inflater, R.layout.calculator_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CalculatorButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static CalculatorButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and layout params come from no root.
    return ViewDataBinding.<CalculatorButtonLayoutBinding>inflateInternal(inflater, R.layout.calculator_button_layout, null, false, component);
  }

  @NonNull
  public static CalculatorButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static CalculatorButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must come from calculator_button_layout; the result is cast to
    // this type.
    return (CalculatorButtonLayoutBinding)bind(component, view, R.layout.calculator_button_layout);
  }
}
