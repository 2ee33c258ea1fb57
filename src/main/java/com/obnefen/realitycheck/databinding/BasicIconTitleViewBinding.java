/*
 * Declares seven bindable inputs for the basic_icon_title_view layout: two icon resource ids, an
 * optional alpha, an optional icon tint resource, a title, an optional title color and a subtitle.
 * Every setter is abstract, and BasicIconTitleViewBindingImpl implements each one by storing the
 * value, marking its own dirty bit and scheduling a rebind. The getters here just return the
 * stored fields. The static inflate and bind overloads route through DataBindingUtil's default
 * component with R.layout.basic_icon_title_view.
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

import com.obnefen.realitycheck.R;

public abstract class BasicIconTitleViewBinding extends ViewDataBinding {
  /**
   * Boxed types let null stand for a missing value; the implementation hides an icon or the
   * subtitle when its value is null.
   */
  @Bindable
  protected Integer mAdministrationIconRes;

  @Bindable
  protected Integer mRecommendationIconRes;

  /**
   * Null means no override, and the implementation then applies 1.0, which is fully opaque.
   */
  @Bindable
  protected Float mOptionalAlpha;

  @Bindable
  protected Integer mOptionalIconTintRes;

  @Bindable
  protected String mTitle;

  /**
   * Passed on as is, null included, to a text view extension that applies it to the title.
   */
  @Bindable
  protected Integer mOptionalTitleColor;

  @Bindable
  protected String mSubtitle;

  /**
   * No views are exposed; the subclass keeps all six as private fields.
   */
  protected BasicIconTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdministrationIconRes(@Nullable Integer administrationIconRes);

  public abstract void setRecommendationIconRes(@Nullable Integer recommendationIconRes);

  public abstract void setOptionalAlpha(@Nullable Float optionalAlpha);

  public abstract void setOptionalIconTintRes(@Nullable Integer optionalIconTintRes);

  public abstract void setTitle(@Nullable String title);

  public abstract void setOptionalTitleColor(@Nullable Integer optionalTitleColor);

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public Float getOptionalAlpha() {
    return mOptionalAlpha;
  }

  @Nullable
  public Integer getOptionalIconTintRes() {
    return mOptionalIconTintRes;
  }

  @Nullable
  public Integer getOptionalTitleColor() {
    return mOptionalTitleColor;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @Nullable
  public Integer getAdministrationIconRes() {
    return mAdministrationIconRes;
  }

  @Nullable
  public Integer getRecommendationIconRes() {
    return mRecommendationIconRes;
  }

  @NonNull
  public static BasicIconTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicIconTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasicIconTitleViewBinding>inflateInternal(inflater, R.layout.basic_icon_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static BasicIconTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicIconTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<BasicIconTitleViewBinding>inflateInternal(inflater, R.layout.basic_icon_title_view, null, false, component);
  }

  public static BasicIconTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicIconTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasicIconTitleViewBinding)bind(component, view, R.layout.basic_icon_title_view);
  }
}
