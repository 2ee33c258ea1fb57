/*
 * Declares the comorbidities screen's binding: an included action button binding, the list view
 * and a bindable controller activity. The static inflate and bind overloads all resolve to the
 * activity_comorbidities layout and use the default binding component when none is given. The
 * concrete binding supplies setController and the binding logic.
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
import com.obnefen.realitycheck.feature.comorbidities.ComorbiditiesActivity;

public abstract class ActivityComorbiditiesBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonLayoutBinding comorbiditiesActionButton;

  @NonNull
  public final RecyclerView comorbiditiesList;

  @Bindable
  protected ComorbiditiesActivity mController;

  protected ActivityComorbiditiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionButtonLayoutBinding comorbiditiesActionButton,
      RecyclerView comorbiditiesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comorbiditiesActionButton = comorbiditiesActionButton;
    // Registers the included binding as a child, so the concrete binding can drive its pending
    // work and lifecycle owner from here.
    setContainedBinding(this.comorbiditiesActionButton);
    this.comorbiditiesList = comorbiditiesList;
  }

  /**
   * Implemented by the concrete binding, which marks the controller bit dirty and requests a
   * rebind.
   */
  public abstract void setController(@Nullable ComorbiditiesActivity controller);

  @Nullable
  public ComorbiditiesActivity getController() {
    return mController;
  }

  @NonNull
  public static ActivityComorbiditiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComorbiditiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComorbiditiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComorbiditiesBinding>inflateInternal(inflater, R.layout.activity_comorbidities, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComorbiditiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComorbiditiesBinding>inflateInternal(inflater, R.layout.activity_comorbidities, null, false, component);
  }

  public static ActivityComorbiditiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComorbiditiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for the activity_comorbidities layout.
    return (ActivityComorbiditiesBinding)bind(component, view, R.layout.activity_comorbidities);
  }
}
