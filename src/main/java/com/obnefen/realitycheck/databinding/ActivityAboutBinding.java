/*
 * Declares the typed binding for activity_about. It exposes an EULA button, an instructions button
 * with its icon, and three nested about-item bindings, and holds the AboutActivity as the parent
 * variable. The constructor links each nested binding to this one with setContainedBinding, so the
 * nested bindings run their pending work when this binding executes. A subclass implements
 * setParent, and the static inflate and bind methods build instances from the layout id.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.activities.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final Button aboutEulaButton;

  @NonNull
  public final FrameLayout aboutInstructionsButton;

  @NonNull
  public final ImageView aboutInstructionsButtonIcon;

  /**
   * This field and the next two are bindings of included about_item_layout trees, not views. Their
   * views are reached through them, for example aboutPartner.aboutItemTitle.
   */
  @NonNull
  public final AboutItemLayoutBinding aboutPartner;

  @NonNull
  public final AboutItemLayoutBinding endorsedByLayout;

  @NonNull
  public final AboutItemLayoutBinding specialAcknowledgements;

  /**
   * Exposed to the layout as the parent variable and returned by getParent. It is null until
   * setParent is called.
   */
  @Bindable
  protected AboutActivity mParent;

  /**
   * The nested bindings arrive already created, so the constructor only stores them and links them
   * to this binding.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button aboutEulaButton, FrameLayout aboutInstructionsButton,
      ImageView aboutInstructionsButtonIcon, AboutItemLayoutBinding aboutPartner,
      AboutItemLayoutBinding endorsedByLayout, AboutItemLayoutBinding specialAcknowledgements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutEulaButton = aboutEulaButton;
    this.aboutInstructionsButton = aboutInstructionsButton;
    this.aboutInstructionsButtonIcon = aboutInstructionsButtonIcon;
    this.aboutPartner = aboutPartner;
    // Links the included binding to this one, so its pending bindings execute as part of this
    // binding's pass rather than on their own schedule.
    setContainedBinding(this.aboutPartner);
    this.endorsedByLayout = endorsedByLayout;
    setContainedBinding(this.endorsedByLayout);
    this.specialAcknowledgements = specialAcknowledgements;
    setContainedBinding(this.specialAcknowledgements);
  }

  public abstract void setParent(@Nullable AboutActivity parent);

  @Nullable
  public AboutActivity getParent() {
    return mParent;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, the same path as the other non-deprecated factories.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating the activity layout also creates the three nested about-item bindings, which the
    // constructor above links.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent view is given, so the caller attaches the root, for example through
    // setContentView.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_about tree. The nested about-item bindings are created
    // and linked along with it.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
