/*
 * Binds the untolerated drugs screen: the included action button receives
 * controller.actionButtonState.get() as its view model, and the list is only located. Three dirty
 * bits track the controller, the observable field holding the model and the model itself, and a
 * fourth bit means a full invalidation. Each change sets its bit and requests a rebind.
 * executeBindings re-reads the chain, moves both observer registrations to the current objects,
 * hands the model to the included binding and then runs that binding's own pending work.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.realitycheck.statemodels.ActionButtonViewModel;

/**
 * Three slots: 0 the root, 1 the included action button, 2 the list (found by id). The button's
 * view model is controller.actionButtonState.get(), rebound when the field is set to a new model
 * or the model reports a change.
 */
public class ActivityUntoleratedDrugsBindingImpl extends ActivityUntoleratedDrugsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0, and its binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"action_button_layout"},
            new int[] {1},
            new int[] {com.obnefen.realitycheck.R.layout.action_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has no binding expressions, so it is found by its id and placed in slot 2.
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.untolerated_drugs_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUntoleratedDrugsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUntoleratedDrugsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 the view model, 1 the field holding it.
        super(bindingComponent, root, 2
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
                // 0x8 is the full-invalidation bit; the 0xf mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so its own views are rebound too.
        untoleratedDrugsActionButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button counts as pending for this binding as well.
        if (untoleratedDrugsActionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setController((com.obnefen.realitycheck.feature.untolerated_drugs.UntoleratedDrugsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.obnefen.realitycheck.feature.untolerated_drugs.UntoleratedDrugsActivity Controller) {
        this.mController = Controller;
        synchronized(this) {
            // The next pass re-reads actionButtonState from the new controller.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes with the same lifecycle owner.
        untoleratedDrugsActionButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the model, and slot 1 holds the field that contains it.
                return onChangeControllerActionButtonStateGet((ActionButtonViewModel) object, fieldId);
            case 1 :
                return onChangeControllerActionButtonState((androidx.databinding.ObservableField<ActionButtonViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerActionButtonStateGet(ActionButtonViewModel ControllerActionButtonStateGet, int fieldId) {
        // Only a whole-object change; the included button observes the single properties itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControllerActionButtonState(androidx.databinding.ObservableField<ActionButtonViewModel> ControllerActionButtonState, int fieldId) {
        // Only fieldId 0, the whole-object change reported when the field is set, marks the field
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.obnefen.realitycheck.feature.untolerated_drugs.UntoleratedDrugsActivity controller = mController;
        ActionButtonViewModel controllerActionButtonStateGet = null;

        // Any of the four bits re-reads the whole chain, because each later step depends on the
        // one before.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.ObservableField<ActionButtonViewModel> controllerActionButtonState = null;
            if (controller != null) {
                // read controller.actionButtonState
                controllerActionButtonState = controller.getActionButtonState();
            }
            // Registering the field means a later set on it triggers a new pass; passing null
            // drops any previous registration.
            updateRegistration(1, controllerActionButtonState);

            if (controllerActionButtonState != null) {
                // read controller.actionButtonState.get()
                controllerActionButtonStateGet = controllerActionButtonState.get();
            }
            // Slot 0 now follows whichever model the field holds, so a replaced model's changes no
            // longer trigger a rebind.
            updateRegistration(0, controllerActionButtonStateGet);

            // A null model is also passed on when there is no controller or the field is empty.
            this.untoleratedDrugsActionButton.setViewModel(controllerActionButtonStateGet);
        }
        // Runs the included binding's pending work on every pass, even if none of this binding's
        // bits were set.
        executeBindingsOn(untoleratedDrugsActionButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller.actionButtonState.get()
        flag 1 (0x2L): controller.actionButtonState
        flag 2 (0x4L): controller
        flag 3 (0x8L): null
    flag mapping end*/
}
