/*
 * Binds a grid screen's layout to a GridViewState, pushing its text, visibilities and button view
 * models into one text view and three included layouts. Each change is recorded as a bit in
 * mDirtyFlags: setState, the observed state and its button models, and the included bindings set
 * bits through onFieldChange. executeBindings then takes and clears those bits, reads only the
 * state properties whose bits are set, and updates the matching views. It ends by running the
 * included bindings so they apply the view models just handed to them.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obnefen.realitycheck.R;

public class ActivityGridViewBindingImpl extends ActivityGridViewBinding {

    /**
     * Describes the three included layouts inside the root view (index 0); their bindings fill
     * indices 2, 3 and 4 of the array that mapBindings returns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their fixed slots in the bindings array:
     * the grid is slot 5 and the keyboard is slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_input_results_layout", "action_button_layout", "action_button_layout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_input_results_layout, R.layout.action_button_layout, R.layout.action_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_view, 5);
        sViewsWithIds.put(R.id.grid_view_keyboard, 6);
    }

    public ActivityGridViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses a 7-slot array: 0 is the root ConstraintLayout, 1 the info TextView, 2 to 4 the
        // included bindings, and 5 and 6 the id-only views; the constructor below casts by these
        // same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGridViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local field ids, 0 to 5, that onFieldChange dispatches on and
        // that updateRegistration uses.
        super(bindingComponent, root, 6
            , (android.widget.GridView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.obnefen.realitycheck.keyboard.KeyboardView) bindings[6]
            , (com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) bindings[3]
            , (com.obnefen.realitycheck.databinding.ViewInputResultsLayoutBinding) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping, so they no longer
        // hold binding markers.
        this.gridViewContainer.setTag(null);
        this.gridViewInfotText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so views are filled even before setState is called.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, so any earlier bits are replaced by 0x800, the bit that every
     * mask in executeBindings includes. The included bindings are invalidated as well, so they
     * rebind fully too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        gridViewResultsContainer.invalidateAll();
        gridViewResetButtonContainer.invalidateAll();
        gridViewContinueButtonContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of its three included bindings still has changes to
     * apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gridViewResultsContainer.hasPendingBindings()) {
            return true;
        }
        if (gridViewResetButtonContainer.hasPendingBindings()) {
            return true;
        }
        if (gridViewContinueButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 16, the same id setState announces through notifyPropertyChanged;
     * any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setState((com.obnefen.realitycheck.statemodels.GridViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers the listener on local field 2 so changes inside the new state reach
     * onChangeState. Setting 0x4 marks every state-derived view dirty, because each mask in
     * executeBindings includes that bit.
     */
    public void setState(@Nullable com.obnefen.realitycheck.statemodels.GridViewState State) {
        updateRegistration(2, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gridViewResultsContainer.setLifecycleOwner(lifecycleOwner);
        gridViewResetButtonContainer.setLifecycleOwner(lifecycleOwner);
        gridViewContinueButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by local field id. Ids 0, 2 and 5 are the state and its two
     * button models; ids 1, 3 and 4 are the included bindings. Each handler returns true only when
     * it set a dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateContinueButtonModel((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) object, fieldId);
            case 1 :
                return onChangeGridViewResetButtonContainer((com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) object, fieldId);
            case 2 :
                return onChangeState((com.obnefen.realitycheck.statemodels.GridViewState) object, fieldId);
            case 3 :
                return onChangeGridViewContinueButtonContainer((com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) object, fieldId);
            case 4 :
                return onChangeGridViewResultsContainer((com.obnefen.realitycheck.databinding.ViewInputResultsLayoutBinding) object, fieldId);
            case 5 :
                return onChangeStateResetButtonModel((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateContinueButtonModel(com.obnefen.realitycheck.statemodels.ActionButtonViewModel StateContinueButtonModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridViewResetButtonContainer(com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding GridViewResetButtonContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 means the whole state changed, which sets 0x4. Each other field id sets one bit that
     * feeds one mask in executeBindings, for example 43 sets 0x40, which matches 0x844 and
     * refreshes only the info text. Field 57 shares 0x1 with the continue-button model, and field
     * 21 shares 0x20 with the reset-button model.
     */
    private boolean onChangeState(com.obnefen.realitycheck.statemodels.GridViewState State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridViewContinueButtonContainer(com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding GridViewContinueButtonContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGridViewResultsContainer(com.obnefen.realitycheck.databinding.ViewInputResultsLayoutBinding GridViewResultsContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateResetButtonModel(com.obnefen.realitycheck.statemodels.ActionButtonViewModel StateResetButtonModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If state is null, every local below keeps its default: null text and models, and 0 for
        // each visibility, which is View.VISIBLE.
        com.obnefen.realitycheck.statemodels.GridViewState state = mState;
        java.lang.String stateInfoText = null;
        com.obnefen.realitycheck.statemodels.ActionButtonViewModel stateContinueButtonModel = null;
        int stateResetButtonVisibility = 0;
        com.obnefen.realitycheck.statemodels.ActionButtonViewModel stateResetButtonModel = null;
        com.obnefen.realitycheck.statemodels.InputResultState stateResultState = null;
        int stateInfoTextVisibility = 0;
        int stateResultContainerVisibility = 0;

        // 0xfe5 is every bit except 0x2, 0x8 and 0x10. Those three come only from the included
        // bindings, and none of the state properties needs to be read again for them.
        if ((dirtyFlags & 0xfe5L) != 0) {


            if ((dirtyFlags & 0x805L) != 0) {

                    if (state != null) {
                        // read state.continueButtonModel
                        stateContinueButtonModel = state.getContinueButtonModel();
                    }
                // Moves listener slot 0 to the current continue-button model, so that model's own
                // changes set 0x1 and cause it to be handed to the included layout again.
                updateRegistration(0, stateContinueButtonModel);
            }
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (state != null) {
                        // read state.resultContainerVisibility
                        stateResultContainerVisibility = state.getResultContainerVisibility();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (state != null) {
                        // read state.resetButtonVisibility
                        stateResetButtonVisibility = state.getResetButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x844L) != 0) {

                    if (state != null) {
                        // read state.infoText
                        stateInfoText = state.getInfoText();
                    }
            }
            if ((dirtyFlags & 0x884L) != 0) {

                    if (state != null) {
                        // read state.infoTextVisibility
                        stateInfoTextVisibility = state.getInfoTextVisibility();
                    }
            }
            if ((dirtyFlags & 0x824L) != 0) {

                    if (state != null) {
                        // read state.resetButtonModel
                        stateResetButtonModel = state.getResetButtonModel();
                    }
                // Same as slot 0, but for the reset-button model on slot 5, whose changes set
                // 0x20.
                updateRegistration(5, stateResetButtonModel);
            }
            if ((dirtyFlags & 0x904L) != 0) {

                    if (state != null) {
                        // read state.resultState
                        stateResultState = state.getResultState();
                    }
            }
        }
        // Example: if only 0x1 is set, 0x805 matches and only the continue button's view model is
        // reassigned, while the text and visibility steps are skipped.
        if ((dirtyFlags & 0x805L) != 0) {

            this.gridViewContinueButtonContainer.setViewModel(stateContinueButtonModel);
        }
        if ((dirtyFlags & 0x844L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gridViewInfotText, stateInfoText);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            this.gridViewInfotText.setVisibility(stateInfoTextVisibility);
        }
        if ((dirtyFlags & 0x824L) != 0) {

            this.gridViewResetButtonContainer.setViewModel(stateResetButtonModel);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.gridViewResetButtonContainer.getRoot().setVisibility(stateResetButtonVisibility);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            this.gridViewResultsContainer.setState(stateResultState);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.gridViewResultsContainer.getRoot().setVisibility(stateResultContainerVisibility);
        }
        // Runs after the setters above so each included layout binds with the models and state it
        // has just been given.
        executeBindingsOn(gridViewResultsContainer);
        executeBindingsOn(gridViewResetButtonContainer);
        executeBindingsOn(gridViewContinueButtonContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
