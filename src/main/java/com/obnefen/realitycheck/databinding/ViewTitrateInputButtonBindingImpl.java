/*
 * Keeps one titration button in step with its TitrationViewModel. Three dirty bits drive
 * executeBindings: 0x1 when the observed dose field changes, 0x2 when setModel runs and 0x4 on a
 * full invalidation. Each pass copies and clears the bits under the lock, then refreshes only the
 * views those bits cover. Each pass registers the dose field as observable slot 0, so later set
 * calls on that field schedule new passes without another setModel. Clicks on the root reach
 * _internalCallbackOnClick, which calls the current model's onClick.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.realitycheck.feature.treatment.current.model.TitrationViewModel;

/**
 * Four slots: 0 the clickable root, 1 the time-of-day title (model.titleRes), 2 the dose
 * (model.valueAsString, observed) and 3 the unit (model.unitString). A click runs model.onClick.
 */
public class ViewTitrateInputButtonBindingImpl extends ViewTitrateInputButtonBinding implements com.obnefen.realitycheck.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts and no view is looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewTitrateInputButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views, indexed as in the class comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTitrateInputButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, number 0, for model.valueAsString.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so bind or DataBindingUtil.getBinding on the root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obnefen.realitycheck.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone selects every block in executeBindings, including the click
                // listener.
                mDirtyFlags = 0x4L;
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
        // 14 is the id used for model here and in setModel's notifyPropertyChanged; any other id
        // returns false.
        if (14 == variableId) {
            setModel((TitrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TitrationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending 0x1 or 0x4 bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot and holds model.valueAsString.
                return onChangeModelValueAsString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelValueAsString(androidx.databinding.ObservableField<java.lang.String> ModelValueAsString, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true, which makes the base class
        // request a rebind; other field ids are ignored.
        if (fieldId == com.obnefen.realitycheck.BR._all) {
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
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // sets its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitrationViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelValueAsString = null;
        java.lang.String modelValueAsStringGet = null;
        java.lang.String modelTitle = null;
        java.lang.String modelUnitString = null;

        // Example: a dose change leaves 0x1. 0x1 & 0x7 is nonzero, so the dose is read, but 0x1 &
        // 0x6 and 0x1 & 0x4 are 0, so the title, unit and listener are left alone. setModel leaves
        // 0x2, which passes 0x7 and 0x6 but not 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.valueAsString
                    modelValueAsString = model.getValueAsString();
                }
                // Swaps the watched field for the current model's. With a null model or a null
                // field nothing is watched, so a replaced model's old field no longer triggers
                // passes.
                updateRegistration(0, modelValueAsString);

                if (modelValueAsString != null) {
                    // read model.valueAsString.get()
                    modelValueAsStringGet = modelValueAsString.get();
                }
            // Title and unit depend only on the model object, so 0x2 or 0x4 reloads them.
            // getTitleRes must name a string resource, or getString throws
            // Resources.NotFoundException.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (model != null) {
                        // read @string(model.titleRes); the text stays empty until a model is set
                        modelTitle = mboundView1.getResources().getString(model.getTitleRes());
                        // read model.unitString
                        modelUnitString = model.getUnitString();
                    }
            }
        }
        // The listener reads mModel at click time, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUnitString);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no field, the dose text is set to null, which clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelValueAsStringGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies mModel into a local at click time, so the null check and the call see the same
        // model.
        TitrationViewModel model = mModel;
        // Clicks made before a model is set are ignored.
        if (model != null) {
            // onClick is invoked with no arguments; neither the clicked view nor sourceId is
            // passed on.
            model.getOnClick().invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.valueAsString
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
