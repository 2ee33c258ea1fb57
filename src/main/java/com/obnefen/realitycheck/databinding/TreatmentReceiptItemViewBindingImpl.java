/*
 * Shows one receipt entry. setModel stores the model, sets bit 0x1 and requests a rebind;
 * executeBindings then writes model.title to the group title view and model.description to the
 * drugs view. The model is not observed, so a change inside the same model object shows only after
 * setModel is called again or the binding is invalidated.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Three slots: 0 the root, 1 the medicine group title (model.title) and 2 the drug list text
 * (model.description).
 */
public class TreatmentReceiptItemViewBindingImpl extends TreatmentReceiptItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TreatmentReceiptItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root and the two text views indexed by their slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TreatmentReceiptItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used; the base constructor takes the drugs view from slot 2 and
        // the title from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemReceiptMedicineDrugs.setTag(null);
        this.itemReceiptMedicineGroupTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the 0x3 mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id that setModel also passes to notifyPropertyChanged; any other id returns
        // false.
        if (14 == variableId) {
            setModel((com.obnefen.realitycheck.feature.receipt.model.TreatmentReceiptItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnefen.realitycheck.feature.receipt.model.TreatmentReceiptItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass read both strings from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnefen.realitycheck.feature.receipt.model.TreatmentReceiptItem model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, both strings stay null and are passed on as null text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter compares the new text with the view's current text before setting it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemReceiptMedicineDrugs, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemReceiptMedicineGroupTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
