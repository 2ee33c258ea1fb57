/*
 * Shows a date string in the timestamp text and formats the target text with one of two string
 * resources, chosen by whether the target is above zero. setTarget and setDateString store their
 * values, set bits 0x1 and 0x2 in mDirtyFlags, and request a rebind. executeBindings takes and
 * clears those bits and updates only the views whose inputs changed. The full-invalidate bit 0x4
 * is covered by both masks, 0x5 and 0x6, so invalidateAll refreshes both texts.
 */
package com.obnefen.realitycheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.utils.extensions.views.TextViewKt;

public class TreatmentReceiptHeaderViewBindingImpl extends TreatmentReceiptHeaderViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither view is looked up by id. Both are mapped from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TreatmentReceiptHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the LinearLayout root, 1 for the timestamp text and 2 for the target
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TreatmentReceiptHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on both texts and on the root are cleared once mapping has used them.
        this.itemReceiptHeaderTimestamp.setTag(null);
        this.itemTarget.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 52 routes to the target and id 51 to the date string. Any other id returns false. A
        // value of the wrong type fails its cast.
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
        // Bit 0x1 makes the next pass reselect the string resource and reformat the target text.
        // The timestamp is not touched.
        this.mTarget = Target;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setDateString(@Nullable java.lang.String DateString) {
        // Bit 0x2 makes the next pass update only the timestamp text.
        this.mDateString = DateString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass mark
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double target = mTarget;
        java.lang.String dateString = mDateString;
        int viewsItemTargetStringItemReceiptTitleWithArgItemReceiptTitleItemReceiptTitle = 0;
        boolean targetTargetDoubleValue0 = false;

        // Example: after setTarget(7.0) alone the flags are 0x1. 0x1 & 0x5 is nonzero, so 7.0 > 0
        // selects hba1c_target_receipt_title_with_arg. A target of 0.0 or null selects
        // R.string.empty instead.
        if ((dirtyFlags & 0x5L) != 0) {



                // read target > 0, a null target counts as 0
                targetTargetDoubleValue0 = ViewDataBinding.safeUnbox(target) > 0.0;
            if((dirtyFlags & 0x5L) != 0) {
                if(targetTargetDoubleValue0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read target > 0 ? @string/hba1c_target_receipt_title_with_arg : @string/empty
                viewsItemTargetStringItemReceiptTitleWithArgItemReceiptTitleItemReceiptTitle = ((targetTargetDoubleValue0) ? (R.string.hba1c_target_receipt_title_with_arg) : (R.string.empty));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemReceiptHeaderTimestamp, dateString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives both the chosen resource id and the raw target, which may be null.
            TextViewKt.format(this.itemTarget, viewsItemTargetStringItemReceiptTitleWithArgItemReceiptTitleItemReceiptTitle, target);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): dateString
        flag 2 (0x4L): null
        flag 3 (0x8L): target > 0 ? @string/hba1c_target_receipt_title_with_arg : @string/empty
        flag 4 (0x10L): target > 0 ? @string/hba1c_target_receipt_title_with_arg : @string/empty
    flag mapping end*/
}
