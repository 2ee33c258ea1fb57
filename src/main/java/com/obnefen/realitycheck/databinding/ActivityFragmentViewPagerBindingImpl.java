/*
 * Drives the view-pager screen from a ViewPagerActivityState. setState registers the state for
 * change callbacks and sets dirty bit 0x1, and onFieldChange maps later property changes to bits
 * 0x8, 0x10 and 0x20. executeBindings turns those bits into writes of the info text, the results
 * state and the action-button view model. The two included layouts are nested bindings, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * both. Observable slot 0 holds the state, slots 1 and 2 the nested bindings, and slot 3 the
 * button view model read from the state.
 */
package com.obnefen.realitycheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

public class ActivityFragmentViewPagerBindingImpl extends ActivityFragmentViewPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The include entry says the view at slot 1 holds the results and
        // action-button layouts, which take slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"view_input_results_layout", "action_button_layout"}
            , new int[] {3, 4}
            , new int[] {com.obnefen.realitycheck.R.layout.view_input_results_layout, com.obnefen.realitycheck.R.layout.action_button_layout});
        // The selector info text is not listed here, yet the constructor reads it from slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_view_pager_top_container, 5);
        sViewsWithIds.put(R.id.activity_view_pager_selectors_container, 6);
        sViewsWithIds.put(R.id.activity_view_pager_view_pager, 7);
        sViewsWithIds.put(R.id.activity_view_pager_keyboard, 8);
        sViewsWithIds.put(R.id.activity_view_pager_warning_modal, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityFragmentViewPagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFragmentViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.obnefen.realitycheck.keyboard.KeyboardView) bindings[8]
            , (com.obnefen.realitycheck.databinding.ViewInputResultsLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.obnefen.realitycheck.feature.dial_input.ui.DialInputRadioGroup) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.obnefen.realitycheck.views.dialogs.WarningModalView) bindings[9]
            );
        // Clears the view tags of the container and the info text once both are held in fields.
        this.activityViewPagerContainer.setTag(null);
        this.activityViewPagerSelectorInfoText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. It lies inside each of the masks 0x51, 0x61 and
                // 0x49, so every expression is re-read.
                mDirtyFlags = 0x40L;
        }
        // The nested bindings keep their own flags, so they are invalidated separately.
        activityViewPagerResultContainer.invalidateAll();
        activityViewPagerActionButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if this binding or either nested binding still has work.
        if (activityViewPagerResultContainer.hasPendingBindings()) {
            return true;
        }
        if (activityViewPagerActionButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: state
        if (16 == variableId) {
            // A non-null variable that is not a ViewPagerActivityState throws ClassCastException
            // here.
            setState((com.obnefen.realitycheck.statemodels.ViewPagerActivityState) variable);
        }
        else {
            // Any id other than the state's leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.obnefen.realitycheck.statemodels.ViewPagerActivityState State) {
        // Moves observable slot 0 to the new state and drops the listener on the previous one;
        // with null, nothing stays observed in that slot.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Nested bindings get the same lifecycle owner as this binding.
        activityViewPagerResultContainer.setLifecycleOwner(lifecycleOwner);
        activityViewPagerActionButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // to rebind, and a slot outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeState((com.obnefen.realitycheck.statemodels.ViewPagerActivityState) object, fieldId);
            case 1 :
                return onChangeActivityViewPagerResultContainer((com.obnefen.realitycheck.databinding.ViewInputResultsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeActivityViewPagerActionButtonContainer((com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) object, fieldId);
            case 3 :
                return onChangeStateButtonViewModel((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(com.obnefen.realitycheck.statemodels.ViewPagerActivityState State, int fieldId) {
        switch (fieldId) {
            // 0: all properties
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 34: inputInfoText
            case 34: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // 20: resultState
            case 20: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // 40: buttonViewModel
            case 40: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityViewPagerResultContainer(com.obnefen.realitycheck.databinding.ViewInputResultsLayoutBinding ActivityViewPagerResultContainer, int fieldId) {
        // Only a whole-object change (field id 0) of the results binding is tracked, as bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityViewPagerActionButtonContainer(com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding ActivityViewPagerActionButtonContainer, int fieldId) {
        // Likewise, the action-button binding's whole-object change sets bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateButtonViewModel(com.obnefen.realitycheck.statemodels.ActionButtonViewModel StateButtonViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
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
        com.obnefen.realitycheck.statemodels.ViewPagerActivityState state = mState;
        java.lang.String stateInputInfoText = null;
        com.obnefen.realitycheck.statemodels.InputResultState stateResultState = null;
        com.obnefen.realitycheck.statemodels.ActionButtonViewModel stateButtonViewModel = null;

        // 0x79 is the union of the three masks below. Example: if only inputInfoText changed,
        // dirtyFlags is 0x10. Then 0x10 & 0x51 is non-zero but 0x10 & 0x61 and 0x10 & 0x49 are
        // zero, so only the info text is read and set.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (state != null) {
                        // read state.inputInfoText
                        stateInputInfoText = state.getInputInfoText();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (state != null) {
                        // read state.resultState
                        stateResultState = state.getResultState();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (state != null) {
                        // read state.buttonViewModel
                        stateButtonViewModel = state.getButtonViewModel();
                    }
                    // Re-registers slot 3 on each pass through this branch, even with null.
                    // Changes inside the current button view model then reach onFieldChange, and
                    // the old one stops being observed.
                    updateRegistration(3, stateButtonViewModel);
            }
        }
        // Views are written only after every read, from the locals above; when state is null they
        // receive null.
        if ((dirtyFlags & 0x49L) != 0) {

            this.activityViewPagerActionButtonContainer.setViewModel(stateButtonViewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.activityViewPagerResultContainer.setState(stateResultState);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityViewPagerSelectorInfoText, stateInputInfoText);
        }
        // The nested bindings apply their own pending work last, after receiving the new values
        // above.
        executeBindingsOn(activityViewPagerResultContainer);
        executeBindingsOn(activityViewPagerActionButtonContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): activityViewPagerResultContainer
        flag 2 (0x4L): activityViewPagerActionButtonContainer
        flag 3 (0x8L): state.buttonViewModel
        flag 4 (0x10L): state.inputInfoText
        flag 5 (0x20L): state.resultState
        flag 6 (0x40L): null
    flag mapping end*/
}
