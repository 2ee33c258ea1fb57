/*
 * Declares the typed binding for the titration dialog layout: the two included bindings, the
 * titration container, five bindable values with getters, and static factories that inflate or
 * bind the layout. The setters are abstract; a subclass stores each value and schedules the view
 * update. The getters return the last value set, or null before any setter call.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.decisionenginewrapper.models.TitrationModel;
import com.obnefen.realitycheck.fragments.dialogs.DialogTitrationFragment;
import com.obnefen.realitycheck.viewmodels.IconTitleViewModel;

public abstract class DialogTitrationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BasicDialogHeaderBinding header;

  @NonNull
  public final ViewLeftRightButtonLayoutBinding listDialogButtonsContainerWrapper;

  @NonNull
  public final LinearLayout titrationContainer;

  /**
   * Written only through the abstract setters; each getter below returns this field directly.
   */
  @Bindable
  protected DialogTitrationFragment.AdverseTexts mAdverseTexts;

  @Bindable
  protected String mDoseRecommendationString;

  @Bindable
  protected IconTitleViewModel mHeaderModel;

  @Bindable
  protected String mInfoString;

  @Bindable
  protected TitrationModel mTitrationModel;

  /**
   * Links each included binding to this one as its container, so the child is tied to this
   * binding's rebind passes; the container is a plain view and is only stored.
   */
  protected DialogTitrationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicDialogHeaderBinding header,
      ViewLeftRightButtonLayoutBinding listDialogButtonsContainerWrapper,
      LinearLayout titrationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    setContainedBinding(this.header);
    this.listDialogButtonsContainerWrapper = listDialogButtonsContainerWrapper;
    setContainedBinding(this.listDialogButtonsContainerWrapper);
    this.titrationContainer = titrationContainer;
  }

  /**
   * Each setter is expected to store its value and schedule a rebind; the getters do not trigger
   * one.
   */
  public abstract void setDoseRecommendationString(@Nullable String doseRecommendationString);

  public abstract void setInfoString(@Nullable String infoString);

  public abstract void setHeaderModel(@Nullable IconTitleViewModel headerModel);

  public abstract void setAdverseTexts(@Nullable DialogTitrationFragment.AdverseTexts adverseTexts);

  public abstract void setTitrationModel(@Nullable TitrationModel titrationModel);

  @Nullable
  public String getDoseRecommendationString() {
    return mDoseRecommendationString;
  }

  @Nullable
  public String getInfoString() {
    return mInfoString;
  }

  @Nullable
  public IconTitleViewModel getHeaderModel() {
    return mHeaderModel;
  }

  @Nullable
  public DialogTitrationFragment.AdverseTexts getAdverseTexts() {
    return mAdverseTexts;
  }

  @Nullable
  public TitrationModel getTitrationModel() {
    return mTitrationModel;
  }

  @NonNull
  public static DialogTitrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the same layout as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTitrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogTitrationLayoutBinding>inflateInternal(inflater, R.layout.dialog_titration_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTitrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTitrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<DialogTitrationLayoutBinding>inflateInternal(inflater, R.layout.dialog_titration_layout, null, false, component);
  }

  public static DialogTitrationLayoutBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTitrationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this dialog layout, or the cast or the lookup fails.
    return (DialogTitrationLayoutBinding)bind(component, view, R.layout.dialog_titration_layout);
  }
}
