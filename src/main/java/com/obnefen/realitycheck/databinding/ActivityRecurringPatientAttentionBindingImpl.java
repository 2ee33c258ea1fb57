/*
 * Binds the recurring patient attention screen. On a full rebind the TextView gets a click
 * listener and text formatted from string resources. A click goes through mCallback3 to
 * _internalCallbackOnClick, which calls the controller's onButtonClicked only if a controller is
 * set at that moment. setController sets bit 0x1, but executeBindings acts only on 0x2, because
 * the click handler reads mController directly and needs no rebinding.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecurringPatientAttentionBindingImpl extends ActivityRecurringPatientAttentionBinding implements com.obnefen.realitycheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups, so the two-slot array holds only the tagged root and the
        // TextView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityRecurringPatientAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityRecurringPatientAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange never has a case to match and
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it already exists when the first pass attaches it;
        // source id 1 is not inspected by _internalCallbackOnClick.
        mCallback3 = new com.obnefen.realitycheck.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; there are no includes to invalidate.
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
        // Only variable id 45 is handled; any other id returns false.
        if (45 == variableId) {
            setController((com.obnefen.realitycheck.activities.RecurringPatientAttentionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.obnefen.realitycheck.activities.RecurringPatientAttentionActivity Controller) {
        // The controller is stored without updateRegistration, so changes inside the activity
        // never trigger a rebind.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.obnefen.realitycheck.activities.RecurringPatientAttentionActivity controller = mController;
        // 0x2 is set only by invalidateAll, so the listener and the text are written once per full
        // rebind and stay fixed between rebinds.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            // button text is the discontinue label formatted with the project name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, java.lang.String.format(this.mboundView1.getResources().getString(com.obnefen.realitycheck.R.string.alert_hypoglycemia_discontinue_button), this.mboundView1.getResources().getString(com.obnefen.realitycheck.R.string.project_name)));
        }
    }
    /**
     * The sourceId is ignored, since this is the only click source. A click while no controller is
     * set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obnefen.realitycheck.activities.RecurringPatientAttentionActivity controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;

        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {

            controller.onButtonClicked();
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x2 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: controller
        0x2L: full rebind
    */
}
