/*
 * Passes the receipt's two plain values, target and dateString, down to the included header
 * binding. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * reads and clears the bits under the lock and forwards only the values whose bit, or the
 * full-rebind bit, is set. It then runs the header's pending work. Neither value is observed for
 * changes, so only the setters trigger updates.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Five slots: 0 the root, 1 the receipt container, 2 the included header under it, 3 the list and 4
 * the start-new-patient button (both found by id). target and dateString are passed on to the
 * header.
 */
public class ActivityReceiptBindingImpl extends ActivityReceiptBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 1, the receipt container, and becomes slot 2.
        sIncludes.setIncludes(1,
            new String[] {"treatment_receipt_header_view"},
            new int[] {2},
            new int[] {com.obnefen.realitycheck.R.layout.treatment_receipt_header_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.receipt_recycler_view, 3);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.receipt_start_new_patient, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, which the private constructor casts into the base
        // fields and the root field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: a Double and a String send no change notifications, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.obnefen.realitycheck.databinding.TreatmentReceiptHeaderViewBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The base has no public field for the root LinearLayout, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receiptContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind bit. Both masks in executeBindings include it, so a
                // fresh binding forwards both values, null or not.
                mDirtyFlags = 0x4L;
        }
        receiptHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (receiptHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 and 51 are the ids the two setters pass to notifyPropertyChanged.
        if (52 == variableId) {
            setTarget((java.lang.Double) variable);
        }
        else if (51 == variableId) {
            setDateString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable java.lang.Double Target) {
        // Setting the same value again still sets bit 0 and triggers a pass.
        this.mTarget = Target;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setDateString(@Nullable java.lang.String DateString) {
        this.mDateString = DateString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        receiptHeader.setLifecycleOwner(lifecycleOwner);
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
        java.lang.Double target = mTarget;
        java.lang.String dateString = mDateString;

        // 0x5 is target's bit plus the full-rebind bit. After only setDateString the flags are
        // 0x2, so 0x2 & 0x5 is 0 and the header's target is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.receiptHeader.setTarget(target);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.receiptHeader.setDateString(dateString);
        }
        // The header runs its own pending work in the same pass.
        executeBindingsOn(receiptHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): dateString
        flag 2 (0x4L): null
    flag mapping end*/
}
