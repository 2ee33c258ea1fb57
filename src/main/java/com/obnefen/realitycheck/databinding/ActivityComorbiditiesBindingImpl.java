/*
 * Binds the comorbidities layout by passing the controller's current action button view model to
 * the included action button binding and keeping that value current. executeBindings reads
 * controller.getActionButtonState() and its current value, and registers both, so a change to
 * either one sets a dirty bit through onFieldChange. setController and invalidateAll set the other
 * bits that lead back to the same read, and every pass ends by running the included binding.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityComorbiditiesBindingImpl extends ActivityComorbiditiesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    static {
        // Three slots: 0 is the root ConstraintLayout, 1 is the included action_button_layout and
        // 2 is the list found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_button_layout"},
            new int[] {1},
            new int[] {com.obnefen.realitycheck.R.layout.action_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.comorbidities_list, 2);
    }

    public ActivityComorbiditiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityComorbiditiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three locally observed fields: slot 0 is the included binding, slot 1 is the current
        // view model and slot 2 is the ObservableField holding it.
        super(bindingComponent, root, 3
            , (com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 forces the first read of the controller's state, even before a controller
                // is set.
                mDirtyFlags = 0x10L;
        }
        comorbiditiesActionButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (comorbiditiesActionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 is the controller variable, the same id passed to notifyPropertyChanged in
        // setController.
        if (45 == variableId) {
            setController((com.obnefen.realitycheck.feature.comorbidities.ComorbiditiesActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.obnefen.realitycheck.feature.comorbidities.ComorbiditiesActivity Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x8 means the controller changed, so executeBindings must read its state again.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's controller property before the rebind is scheduled.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        comorbiditiesActionButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches a slot registered by updateRegistration in executeBindings or by
        // the included binding; unknown ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeComorbiditiesActionButton((com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeControllerActionButtonStateGet((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) object, fieldId);
            case 2 :
                return onChangeControllerActionButtonState((androidx.databinding.ObservableField<com.obnefen.realitycheck.statemodels.ActionButtonViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComorbiditiesActionButton(com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding ComorbiditiesActionButton, int fieldId) {
        // Field id 0 means the whole object changed; only that case sets a bit and returns true,
        // so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerActionButtonStateGet(com.obnefen.realitycheck.statemodels.ActionButtonViewModel ControllerActionButtonStateGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerActionButtonState(androidx.databinding.ObservableField<com.obnefen.realitycheck.statemodels.ActionButtonViewModel> ControllerActionButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass uses the same controller.
        com.obnefen.realitycheck.feature.comorbidities.ComorbiditiesActivity controller = mController;
        // read controller.actionButtonState.get()
        com.obnefen.realitycheck.statemodels.ActionButtonViewModel controllerActionButtonStateGet = null;

        // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10 but not 0x1, so a change reported only by the
        // included binding re-runs that binding without re-reading the state. For example, after a
        // set on the ObservableField, onFieldChange sets 0x4; 0x4 & 0x1e is non-zero, so the new
        // value is read and passed on.
        if ((dirtyFlags & 0x1eL) != 0) {
            // read controller.actionButtonState
            androidx.databinding.ObservableField<com.obnefen.realitycheck.statemodels.ActionButtonViewModel> controllerActionButtonState = null;
            // read controller
            if (controller != null) {
                // read controller.actionButtonState
                controllerActionButtonState = controller.getActionButtonState();
            }

            // Moves the slot 2 listener to the current ObservableField, or removes it when the
            // controller or its state is null.
            updateRegistration(2, controllerActionButtonState);


            if (controllerActionButtonState != null) {
                // read controller.actionButtonState.get()
                controllerActionButtonStateGet = controllerActionButtonState.get();
            }
            // Listens to the current view model itself, so its changes set 0x2; a null value drops
            // the old registration.
            updateRegistration(1, controllerActionButtonStateGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // When there is no controller or no value, the included binding receives null.
                comorbiditiesActionButton.setViewModel(controllerActionButtonStateGet);
        }
        // batch executePendingBindings
            executeBindingsOn(comorbiditiesActionButton);
    }
    /* flag mapping
        flag 0 (0x1L): comorbiditiesActionButton
        flag 1 (0x2L): controller.actionButtonState.get()
        flag 2 (0x4L): controller.actionButtonState
        flag 3 (0x8L): controller
        flag 4 (0x10L): null
    flag mapping end*/
}
