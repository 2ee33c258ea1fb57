/*
 * Binds the HbA1c target layout to an Hba1cTargetViewModel and an ActionButtonViewModel. Setters
 * and observed changes set bits in mDirtyFlags, and executeBindings applies only the groups whose
 * bits are set. The model supplies a formatted value, its text colour and a unit title shown in
 * two places; the button model goes to the included action-button layout. Changes inside the
 * button model are observed through a listener, but the model is only read again when setModel or
 * invalidateAll runs.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.input.extensions.ThresholdUnitTypeKt;

public class ActivityHba1cTargetBindingImpl extends ActivityHba1cTargetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses a 9-slot array: 0 is the root, 1 to 3 are the three TextViews bound below, 4 is the
        // included action-button layout, and 5 to 8 are views found by id only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_button_layout"},
            new int[] {4},
            new int[] {R.layout.action_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 5);
        sViewsWithIds.put(R.id.hba1c_target_add_button, 6);
        sViewsWithIds.put(R.id.hba1c_target_input, 7);
        sViewsWithIds.put(R.id.hba1c_target_keyboard, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityHba1cTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHba1cTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.obnefen.realitycheck.keyboard.KeyboardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // These TextViews hold binding expressions, so they are kept here as private fields rather
        // than exposed on the base class.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is included in both masks used in executeBindings, so a full invalidation refreshes the
     * text views and the button view model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        hba1cTargetActionButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hba1cTargetActionButtonContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 14 goes to setModel and id 40 to setButtonViewModel; these are the same ids the two
     * setters announce. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setModel((com.obnefen.realitycheck.feature.hba1c_target.model.Hba1cTargetViewModel) variable);
        }
        else if (40 == variableId) {
            setButtonViewModel((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x4 without registering a listener on it, so later changes inside
     * the same model object are not pushed to the views until the next rebind.
     */
    public void setModel(@Nullable com.obnefen.realitycheck.feature.hba1c_target.model.Hba1cTargetViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Registers the new button model on local field 1, so its changes set 0x2 through
     * onChangeButtonViewModel.
     */
    public void setButtonViewModel(@Nullable com.obnefen.realitycheck.statemodels.ActionButtonViewModel ButtonViewModel) {
        updateRegistration(1, ButtonViewModel);
        this.mButtonViewModel = ButtonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hba1cTargetActionButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included action-button binding and 1 is the button view model; any
     * other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHba1cTargetActionButtonContainer((com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeButtonViewModel((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHba1cTargetActionButtonContainer(com.obnefen.realitycheck.databinding.ActionButtonLayoutBinding Hba1cTargetActionButtonContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0, meaning the whole object changed, marks the button model dirty; other
     * property ids are ignored.
     */
    private boolean onChangeButtonViewModel(com.obnefen.realitycheck.statemodels.ActionButtonViewModel ButtonViewModel, int fieldId) {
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
        // Takes the pending bits and clears them under the lock, so changes made during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnefen.realitycheck.feature.hba1c_target.model.Hba1cTargetViewModel model = mModel;
        double modelCurrentValue = 0;
        com.obnefen.realitycheck.statemodels.ActionButtonViewModel buttonViewModel = mButtonViewModel;
        com.obnefen.realitycheck.decisionenginewrapper.models.parameters.enums.ThresholdUnitType modelUnitType = null;
        java.lang.String modelCurrentValueToFormattedStringJavaLangString = null;
        int modelCurrentValueTextColorRes = 0;
        int modelCurrentValueTextColor = 0;
        int modelUnitTypeGetTitleRes = 0;

        // 0xc covers a new model (0x4) or a full invalidation (0x8). With a null model the value
        // stays 0, the unit type stays null and the colour resource stays 0, and these defaults
        // still go through the formatting, title and colour calls.
        if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.unitType
                    modelUnitType = model.getUnitType();
                    // read model.currentValue
                    modelCurrentValue = model.getCurrentValue();
                    // read model.currentValueTextColorRes
                    modelCurrentValueTextColorRes = model.getCurrentValueTextColorRes();
                }
                // read com.obnefen.realitycheck.input.extensions.ThresholdUnitTypeKt.getTitleRes(model.unitType)
                modelUnitTypeGetTitleRes = ThresholdUnitTypeKt.getTitleRes(modelUnitType);
                // read model.currentValue.toFormattedString()
                modelCurrentValueToFormattedStringJavaLangString = com.obnefen.realitycheck.utils.extensions.kotlin.DoubleKt.toFormattedString(modelCurrentValue);
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), model.currentValueTextColorRes)
                modelCurrentValueTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), modelCurrentValueTextColorRes);
        }
        // 0xa covers a new or changed button model (0x2) or a full invalidation; a change from the
        // included binding alone (0x1) only triggers the final executeBindingsOn.
        if ((dirtyFlags & 0xaL) != 0) {

            this.hba1cTargetActionButtonContainer.setViewModel(buttonViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCurrentValueToFormattedStringJavaLangString);
            this.mboundView1.setTextColor(modelCurrentValueTextColor);
            // Both unit labels get the same string resource id; setText(int) treats it as a
            // resource to look up, not as a number to display.
            this.mboundView2.setText(modelUnitTypeGetTitleRes);
            this.mboundView3.setText(modelUnitTypeGetTitleRes);
        }
        executeBindingsOn(hba1cTargetActionButtonContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
