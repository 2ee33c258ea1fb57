/*
 * Connects the recommendations screen to its single button-state variable. setButtonState stores
 * and observes the value, sets bit 0x1 and requests a rebind. executeBindings passes the state to
 * the included action button when 0x1 or the full-rebind bit 0x4 is set, and then runs the
 * include's own bindings. The RecyclerView is only located by id here and receives no values.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecommendationsBindingImpl extends ActivityRecommendationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the action button include at 1, and the RecyclerView at 2,
        // which is found through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_button_layout"},
            new int[] {1},
            new int[] {com.obnefen.realitycheck.R.layout.action_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.recommendations_list, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRecommendationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the observed button state and 1 is the action button include,
        // matching the cases in onFieldChange.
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
                // 0x4 is the full-rebind bit; it falls inside the 0x5 mask, so the next pass
                // re-sends the state.
                mDirtyFlags = 0x4L;
        }
        actionButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id returns false without side effects.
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
        // Registering as local field 0 routes later changes in the state object to
        // onChangeButtonState, which sets the same 0x1 bit.
        updateRegistration(0, ButtonState);
        this.mButtonState = ButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonState((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) object, fieldId);
            case 1 :
                return onChangeActionButton((com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonState(com.obnefen.realitycheck.statemodels.ActionButtonViewModel ButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is not in the 0x5 mask, so a change in the include only triggers a pass that re-runs the
     * include's bindings.
     */
    private boolean onChangeActionButton(com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding ActionButton, int fieldId) {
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
        com.obnefen.realitycheck.statemodels.ActionButtonViewModel buttonState = mButtonState;
        // 0x5 covers a changed button state (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            this.actionButton.setViewModel(buttonState);
        }
        // Executes the include's pending bindings right away, so the new state shows in the same
        // pass.
        executeBindingsOn(actionButton);
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x4 before the
     * first pass; access is guarded by synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: buttonState
        0x2L: actionButton
        0x4L: full rebind
    */
}
