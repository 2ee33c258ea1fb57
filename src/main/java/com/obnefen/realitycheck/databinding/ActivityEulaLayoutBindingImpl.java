/*
 * Connects the EULA layout to an EulaActivity controller. setController stores the controller and
 * sets dirty bit 0x1, and executeBindings then reads the controller's country-dependent text and
 * writes it into the description TextView. The five-slot array from mapBindings holds the root at
 * 0, the description at 1, and the container, disagree button and agree button at 2, 3 and 4. Bit
 * 0x1 marks the controller and bit 0x2 marks a full invalidate, and both lead to the same text
 * update.
 */
package com.obnefen.realitycheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

public class ActivityEulaLayoutBindingImpl extends ActivityEulaLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The description view is not in this table, yet the constructor reads it from slot 1.
        sViewsWithIds.put(R.id.eula_button_container, 2);
        sViewsWithIds.put(R.id.eula_disagree_button, 3);
        sViewsWithIds.put(R.id.eula_agree_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEulaLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEulaLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: agree button from slot 4, container from 2,
        // description from 1, disagree button from 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.eulaDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and any bit within 0x3 makes executeBindings read
                // the controller.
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
        // 45: controller
        if (45 == variableId) {
            // A non-null variable that is not an EulaActivity throws ClassCastException here.
            setController((com.obnefen.realitycheck.activities.EulaActivity) variable);
        }
        else {
            // Any id other than the controller's leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.obnefen.realitycheck.activities.EulaActivity Controller) {
        this.mController = Controller;
        // Only the flag update is locked; mController is written before the lock is taken.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the controller change first, then schedules the rebind
        // that applies it.
        notifyPropertyChanged(45);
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
        // Stays null when no controller is set, so setText then receives null for the description.
        java.lang.String controllerGetCountryDependentEulaText = null;
        com.obnefen.realitycheck.activities.EulaActivity controller = mController;

        // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero, so the text
        // is fetched. After setController alone it is 0x1, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                if (controller != null) {
                    // read controller.getCountryDependentEulaText()
                    controllerGetCountryDependentEulaText = controller.getCountryDependentEulaText();
                }
        }
        // The view is written only when a relevant bit was set, using the value read above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eulaDescription, controllerGetCountryDependentEulaText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
