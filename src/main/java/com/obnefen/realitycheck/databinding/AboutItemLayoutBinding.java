/*
 * Declares the typed binding for about_item_layout, exposing the icon, info-text and title views
 * as final fields and holding the AboutItem shown in them. Callers get an instance from inflate or
 * bind, which hand the layout id to ViewDataBinding. A subclass passes the resolved views into the
 * constructor and implements setAboutItem.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.about.model.AboutItem;

public abstract class AboutItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutItemIcon;

  @NonNull
  public final TextView aboutItemInfoText;

  @NonNull
  public final TextView aboutItemTitle;

  /**
   * Read back by getAboutItem and read by the subclass when it binds. It stays null until
   * setAboutItem is called.
   */
  @Bindable
  protected AboutItem mAboutItem;

  /**
   * The views arrive already resolved from the inflated layout, so this class never looks them up
   * by id. _localFieldCount tells ViewDataBinding how many observable slots the subclass
   * registers.
   */
  protected AboutItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutItemIcon, TextView aboutItemInfoText, TextView aboutItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutItemIcon = aboutItemIcon;
    this.aboutItemInfoText = aboutItemInfoText;
    this.aboutItemTitle = aboutItemTitle;
  }

  public abstract void setAboutItem(@Nullable AboutItem aboutItem);

  @Nullable
  public AboutItem getAboutItem() {
    return mAboutItem;
  }

  @NonNull
  public static AboutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below lets a caller pass its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view itself.
    return ViewDataBinding.<AboutItemLayoutBinding>inflateInternal(inflater, R.layout.about_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AboutItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<AboutItemLayoutBinding>inflateInternal(inflater, R.layout.about_item_layout, null, false, component);
  }

  @NonNull
  public static AboutItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree that was inflated without data binding; the layout id
    // selects which binding class to build.
    return (AboutItemLayoutBinding)bind(component, view, R.layout.about_item_layout);
  }
}
