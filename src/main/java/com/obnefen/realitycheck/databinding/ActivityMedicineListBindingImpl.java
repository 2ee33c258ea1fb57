/*
 * Ties the medicine list layout to a single value, the action button's state, and forwards that
 * value to the included button binding. The constructor maps the layout's four views through
 * mapBindings and ends with invalidateAll. A setter call, or a change notification from the
 * observed state, sets bits in mDirtyFlags and asks for a rebind. executeBindings takes and clears
 * those bits under the lock, passes the state on when needed, then runs the included binding's own
 * pending work.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Four slots: 0 the ConstraintLayout root, 1 the included action button, 2 the keyboard and 3 the
 * list (both found by id). buttonState is the action button's view model.
 */
public class ActivityMedicineListBindingImpl extends ActivityMedicineListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the include entry says the root in slot 0 holds action_button_layout
        // as slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"action_button_layout"},
            new int[] {1},
            new int[] {com.obnefen.realitycheck.R.layout.action_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.medicine_keyboard, 2);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.medicine_recycler_view, 3);
    }

    public ActivityMedicineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, which the private constructor casts into the base
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMedicineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, number 0, for the button state.
        super(bindingComponent, root, 1
            , (com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) bindings[1]
            , (com.obnefen.realitycheck.keyboard.KeyboardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.medicineListContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes the button state even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them: bit 1 stands for a full rebind
                // and is covered by the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        medicineActionButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (medicineActionButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setButtonState passes to notifyPropertyChanged; any other id is
        // reported as not set.
        if (4 == variableId) {
            setButtonState((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonState(@Nullable com.obnefen.realitycheck.statemodels.ActionButtonViewModel ButtonState) {
        // Moves the listener in observable slot 0 to the new state, so that state's changes arrive
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ButtonState);
        this.mButtonState = ButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        medicineActionButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonState((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonState(com.obnefen.realitycheck.statemodels.ActionButtonViewModel ButtonState, int fieldId) {
        // fieldId 0 means the whole object changed; notifications about single properties do not
        // dirty this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnefen.realitycheck.statemodels.ActionButtonViewModel buttonState = mButtonState;

        // Checks bit 0 (new state) or bit 1 (full rebind). After construction the flags are 0x2,
        // so 0x2 & 0x3 is nonzero and the state is pushed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.medicineActionButtonContainer.setViewModel(buttonState);
        }
        executeBindingsOn(medicineActionButtonContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonState
        flag 1 (0x2L): null
    flag mapping end*/
}
