/*
 * Declares the typed view references and the bindable button state for the medicine list layout,
 * which includes an action-button layout. Concrete bindings come from the static inflate and bind
 * helpers, which resolve the layout by its resource id. The button state is set through an
 * abstract setter, so a subclass handles the view updates.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel;

/**
 * Gives direct typed access to the list, keyboard, container and included button layout, all
 * assigned once in the constructor.
 */
public abstract class ActivityMedicineListBinding extends ViewDataBinding {
    @NonNull
    public final ActionButtonLayoutBinding medicineActionButtonContainer;
    @NonNull
    public final com.obnefen.realitycheck.keyboard.KeyboardView medicineKeyboard;
    @NonNull
    public final ConstraintLayout medicineListContainer;
    @NonNull
    public final RecyclerView medicineRecyclerView;
    /**
     * Holds the value last passed to setButtonState; getButtonState returns it unchanged.
     */
    @Bindable
    protected ActionButtonViewModel mButtonState;
    protected ActivityMedicineListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionButtonLayoutBinding medicineActionButtonContainer
        , com.obnefen.realitycheck.keyboard.KeyboardView medicineKeyboard
        , ConstraintLayout medicineListContainer
        , RecyclerView medicineRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.medicineActionButtonContainer = medicineActionButtonContainer;
        // Links the included action-button binding to this one, so it is tied to this binding's
        // lifecycle and rebinding.
        setContainedBinding(this.medicineActionButtonContainer);;
        this.medicineKeyboard = medicineKeyboard;
        this.medicineListContainer = medicineListContainer;
        this.medicineRecyclerView = medicineRecyclerView;
    }
    public abstract void setButtonState(@Nullable ActionButtonViewModel ButtonState);
    @Nullable
    public ActionButtonViewModel getButtonState() {
        return mButtonState;
    }

    /**
     * Inflates activity_medicine_list through the default binding component; root is optional and
     * is only attached to when attachToRoot is true.
     */
    @NonNull
    public static ActivityMedicineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMedicineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMedicineListBinding>inflateInternal(inflater, R.layout.activity_medicine_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving placement of the root view to the
     * caller.
     */
    @NonNull
    public static ActivityMedicineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMedicineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMedicineListBinding>inflateInternal(inflater, R.layout.activity_medicine_list, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from activity_medicine_list, using the default
     * binding component.
     */
    public static ActivityMedicineListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMedicineListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMedicineListBinding)bind(component, view, R.layout.activity_medicine_list);
    }
}
