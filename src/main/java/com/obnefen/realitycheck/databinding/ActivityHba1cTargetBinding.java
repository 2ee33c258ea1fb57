/*
 * Declares the typed view references and bindable variables for the HbA1c target layout, which
 * includes an action-button layout. Concrete bindings are produced through the static inflate and
 * bind helpers, which resolve the layout by its resource id. The two variables are set through
 * abstract setters, so a subclass decides how each change updates the views.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.hba1c_target.model.Hba1cTargetViewModel;
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel;

/**
 * Exposes views that hold no binding expression as final fields, assigned once in the constructor.
 */
public abstract class ActivityHba1cTargetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final ActionButtonLayoutBinding hba1cTargetActionButtonContainer;
    @NonNull
    public final ImageButton hba1cTargetAddButton;
    @NonNull
    public final EditText hba1cTargetInput;
    @NonNull
    public final com.obnefen.realitycheck.keyboard.KeyboardView hba1cTargetKeyboard;
    @NonNull
    public final ConstraintLayout rootContainer;
    /**
     * Holds the button view model last given to setButtonViewModel; getButtonViewModel returns it
     * unchanged.
     */
    @Bindable
    protected ActionButtonViewModel mButtonViewModel;
    /**
     * Holds the model last given to setModel; getModel returns it unchanged.
     */
    @Bindable
    protected Hba1cTargetViewModel mModel;
    protected ActivityHba1cTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentContainer
        , ActionButtonLayoutBinding hba1cTargetActionButtonContainer
        , ImageButton hba1cTargetAddButton
        , EditText hba1cTargetInput
        , com.obnefen.realitycheck.keyboard.KeyboardView hba1cTargetKeyboard
        , ConstraintLayout rootContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.hba1cTargetActionButtonContainer = hba1cTargetActionButtonContainer;
        // Links the included action-button binding to this one, so it is tied to this binding's
        // lifecycle and rebinding.
        setContainedBinding(this.hba1cTargetActionButtonContainer);;
        this.hba1cTargetAddButton = hba1cTargetAddButton;
        this.hba1cTargetInput = hba1cTargetInput;
        this.hba1cTargetKeyboard = hba1cTargetKeyboard;
        this.rootContainer = rootContainer;
    }
    public abstract void setButtonViewModel(@Nullable ActionButtonViewModel ButtonViewModel);
    @Nullable
    public ActionButtonViewModel getButtonViewModel() {
        return mButtonViewModel;
    }

    public abstract void setModel(@Nullable Hba1cTargetViewModel Model);
    @Nullable
    public Hba1cTargetViewModel getModel() {
        return mModel;
    }

    /**
     * Inflates the activity_hba1c_target layout through the default binding component;
     * attachToRoot decides whether the new view joins root.
     */
    @NonNull
    public static ActivityHba1cTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHba1cTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHba1cTargetBinding>inflateInternal(inflater, R.layout.activity_hba1c_target, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, which suits an activity that calls
     * setContentView on the root view.
     */
    @NonNull
    public static ActivityHba1cTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHba1cTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHba1cTargetBinding>inflateInternal(inflater, R.layout.activity_hba1c_target, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from activity_hba1c_target, using the default
     * binding component.
     */
    public static ActivityHba1cTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHba1cTargetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHba1cTargetBinding)bind(component, view, R.layout.activity_hba1c_target);
    }
}
