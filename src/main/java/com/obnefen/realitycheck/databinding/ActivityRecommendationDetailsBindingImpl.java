/*
 * Connects the recommendation details screen to its five variables, passing values into two
 * included detail rows and two included action buttons. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. onFieldChange sets a bit when an observed button state or
 * an included binding reports a change. executeBindings later copies and clears the flags under
 * the lock, pushes into the included bindings only the values whose bits (or the full-rebind bit
 * 0x200) are set, and then runs each included binding's own pending work. invalidateAll sets only
 * 0x200, so the next pass writes every value.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecommendationDetailsBindingImpl extends ActivityRecommendationDetailsBinding {

    /**
     * Describes the includes for a six-slot bindings array: the root (slot 0) holds two
     * action_button_layout includes in slots 4 and 5, and the inner layout (slot 1) holds two
     * recommendation_details_row includes in slots 2 and 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"action_button_layout", "action_button_layout"},
            new int[] {4, 5},
            new int[] {com.obnefen.realitycheck.R.layout.action_button_layout,
                com.obnefen.realitycheck.R.layout.action_button_layout});
        sIncludes.setIncludes(1, 
            new String[] {"recommendation_details_row", "recommendation_details_row"},
            new int[] {2, 3},
            new int[] {com.obnefen.realitycheck.R.layout.recommendation_details_row,
                com.obnefen.realitycheck.R.layout.recommendation_details_row});
        // Null means no views are looked up by resource id, so the array holds only the two tagged
        // layouts and the four includes.
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout taken from slot 0; it gets no values itself, and its tag is cleared once
     * it has been mapped.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner LinearLayout from slot 1, the parent of the two detail-row includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree and fills a six-element array using sIncludes, and the
     * private constructor then consumes that array.
     */
    public ActivityRecommendationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The includes are passed in the order the base constructor expects (slots 5, 2, 3, 4),
        // not in slot order; six is the number of local fields that onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) bindings[5]
            , (com.obnefen.realitycheck.databinding.RecommendationDetailsRowBinding) bindings[2]
            , (com.obnefen.realitycheck.databinding.RecommendationDetailsRowBinding) bindings[3]
            , (com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags once the views are mapped leaves them free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write every value, including the fixed
        // recommendation-row title.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 rather than OR-ing it in, because every mask tested in
     * executeBindings includes 0x200, so any individual bits would be redundant. Each include is
     * invalidated too, so it redraws fully in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        currentTreatment.invalidateAll();
        recommendationRow.invalidateAll();
        resetButton.invalidateAll();
        actionButton.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of the four includes still
     * has pending bindings. Checking own flags under the lock keeps this consistent with
     * executeBindings clearing them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (currentTreatment.hasPendingBindings()) {
            return true;
        }
        if (recommendationRow.hasPendingBindings()) {
            return true;
        }
        if (resetButton.hasPendingBindings()) {
            return true;
        }
        if (actionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter. An unknown id returns false and changes
     * nothing. A value of the wrong type fails on the cast; null is accepted by every branch.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setResetButtonState((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) variable);
        }
        else if (39 == variableId) {
            setOptionalTopInfoTitle((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAcceptButtonState((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) variable);
        }
        else if (42 == variableId) {
            setRecommendedInfoModel((com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel) variable);
        }
        else if (47 == variableId) {
            setTopInfoModel((com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(2, …) observes the new state as local field 2, so later changes inside it
     * reach onChangeResetButtonState and set the same 0x4 bit as this setter.
     */
    @Override
    public void setResetButtonState(@Nullable com.obnefen.realitycheck.statemodels.ActionButtonViewModel ResetButtonState) {
        updateRegistration(2, ResetButtonState);
        this.mResetButtonState = ResetButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * The title is not observed; only this setter sets 0x40, which makes executeBindings recompute
     * the current-treatment title.
     */
    @Override
    public void setOptionalTopInfoTitle(@Nullable java.lang.Integer OptionalTopInfoTitle) {
        this.mOptionalTopInfoTitle = OptionalTopInfoTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Observed as local field 4, so changes inside the accept state set 0x10 again and re-send it
     * to the actionButton include.
     */
    @Override
    public void setAcceptButtonState(@Nullable com.obnefen.realitycheck.statemodels.ActionButtonViewModel AcceptButtonState) {
        updateRegistration(4, AcceptButtonState);
        this.mAcceptButtonState = AcceptButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Not observed; bit 0x80 re-sends this model to recommendationRow on the next pass.
     */
    @Override
    public void setRecommendedInfoModel(@Nullable com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel RecommendedInfoModel) {
        this.mRecommendedInfoModel = RecommendedInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Not observed; bit 0x100 re-sends this model to currentTreatment on the next pass.
     */
    @Override
    public void setTopInfoModel(@Nullable com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel TopInfoModel) {
        this.mTopInfoModel = TopInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to all four includes, so each one can observe lifecycle-aware
     * data by itself.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        currentTreatment.setLifecycleOwner(lifecycleOwner);
        recommendationRow.setLifecycleOwner(lifecycleOwner);
        resetButton.setLifecycleOwner(lifecycleOwner);
        actionButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0, 1, 3 and 5 are the included bindings, and 2 and 4 are the two button
     * states registered by their setters. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendationRow((com.obnefen.realitycheck.databinding.RecommendationDetailsRowBinding) object, fieldId);
            case 1 :
                return onChangeActionButton((com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) object, fieldId);
            case 2 :
                return onChangeResetButtonState((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) object, fieldId);
            case 3 :
                return onChangeResetButton((com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) object, fieldId);
            case 4 :
                return onChangeAcceptButtonState((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) object, fieldId);
            case 5 :
                return onChangeCurrentTreatment((com.obnefen.realitycheck.databinding.RecommendationDetailsRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit and returns true; any other property id leaves the flags
     * unchanged. The include bits 0x1, 0x2, 0x8 and 0x20 appear in no mask in executeBindings, so
     * they only cause a pass that runs the includes' own bindings.
     */
    private boolean onChangeRecommendationRow(com.obnefen.realitycheck.databinding.RecommendationDetailsRowBinding RecommendationRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButton(com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding ActionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setResetButtonState, so a change inside the state object reruns the
     * visibility and view-model branch.
     */
    private boolean onChangeResetButtonState(com.obnefen.realitycheck.statemodels.ActionButtonViewModel ResetButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetButton(com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding ResetButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAcceptButtonState(com.obnefen.realitycheck.statemodels.ActionButtonViewModel AcceptButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentTreatment(com.obnefen.realitycheck.databinding.RecommendationDetailsRowBinding CurrentTreatment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a setter that runs during this pass sets
     * fresh bits for the next pass instead of being lost. The variables are read into locals once
     * so that every branch sees the same values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnefen.realitycheck.statemodels.ActionButtonViewModel resetButtonState = mResetButtonState;
        java.lang.Integer optionalTopInfoTitle = mOptionalTopInfoTitle;
        com.obnefen.realitycheck.statemodels.ActionButtonViewModel acceptButtonState = mAcceptButtonState;
        com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel recommendedInfoModel = mRecommendedInfoModel;
        com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel topInfoModel = mTopInfoModel;
        java.lang.Integer CurrentTreatmentTitleRes = null;
        boolean OptionalTopInfoTitleSet = false;
        int ResetButtonRootVisibleViewGONEVISIBLE = 0;
        boolean ResetButtonStateNotNull = false;

        // Runs when the reset state changed or on a full rebind. For example, a null
        // resetButtonState gives ResetButtonStateNotNull false and View.GONE.
        if ((dirtyFlags & 0x204L) != 0) {

            ResetButtonStateNotNull = resetButtonState != null;
            if((dirtyFlags & 0x204L) != 0) {
                if(ResetButtonStateNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // the reset button is only shown when it has a state
                ResetButtonRootVisibleViewGONEVISIBLE = (ResetButtonStateNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // safeUnbox turns a null Integer into 0. So a null title and a title of 0 both give
        // OptionalTopInfoTitleSet false, and CurrentTreatmentTitleRes becomes
        // R.string.treatment_current_treatment.
        if ((dirtyFlags & 0x240L) != 0) {

                OptionalTopInfoTitleSet = androidx.databinding.ViewDataBinding.safeUnbox(optionalTopInfoTitle) != 0;
            if((dirtyFlags & 0x240L) != 0) {
                if(OptionalTopInfoTitleSet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // a non-zero optional title overrides the default "current treatment" title
                CurrentTreatmentTitleRes = ((OptionalTopInfoTitleSet) ? (optionalTopInfoTitle.intValue()) : (com.obnefen.realitycheck.R.string.treatment_current_treatment));
        }
        // The accept state goes to the actionButton include (bit 0x10 or full rebind), while the
        // reset state goes to resetButton below.
        if ((dirtyFlags & 0x210L) != 0) {

            this.actionButton.setViewModel(acceptButtonState);
        }
        // The top model fills the currentTreatment row, and its title comes from
        // CurrentTreatmentTitleRes, which was worked out above.
        if ((dirtyFlags & 0x300L) != 0) {

            this.currentTreatment.setInfoModel(topInfoModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.currentTreatment.setTitleRes(CurrentTreatmentTitleRes);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.recommendationRow.setInfoModel(recommendedInfoModel);
        }
        // The recommendation row title is fixed, so it is written only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            this.recommendationRow.setTitleRes(com.obnefen.realitycheck.R.string.treatment_plan_title);
        }
        // Visibility is set on the include's root view before the state is passed, so a null state
        // hides the whole button.
        if ((dirtyFlags & 0x204L) != 0) {

            this.resetButton.getRoot().setVisibility(ResetButtonRootVisibleViewGONEVISIBLE);
            this.resetButton.setViewModel(resetButtonState);
        }
        // Runs each include's pending bindings now, so the values pushed above appear in this same
        // pass.
        executeBindingsOn(currentTreatment);
        executeBindingsOn(recommendationRow);
        executeBindingsOn(resetButton);
        executeBindingsOn(actionButton);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x200
     * before the first pass. All reads and writes are guarded by synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: recommendationRow
        0x2L: actionButton
        0x4L: resetButtonState
        0x8L: resetButton
        0x10L: acceptButtonState
        0x20L: currentTreatment
        0x40L: optionalTopInfoTitle
        0x80L: recommendedInfoModel
        0x100L: topInfoModel
        0x200L: full rebind
        0x400L / 0x800L: optionalTopInfoTitle zero / non-zero
        0x1000L / 0x2000L: resetButtonState null / not null
    */
}
