/*
 * Implements the list dialog binding: its only variable, headerModel, is forwarded to the included
 * header on each binding pass. Dirty bits are 0x1 header, 0x2 button row, 0x4 headerModel and 0x8
 * full invalidation; setters and change callbacks set bits, and executeBindings clears them,
 * applies headerModel when 0x4 or 0x8 is set, then runs both includes' pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach both includes as well as this
 * binding.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.realitycheck.R;

public class DialogListLayoutBindingImpl extends DialogListLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds two includes: the header binding at slot 1 and the
        // button row at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"basic_dialog_header", "view_left_right_button_layout"},
            new int[] {1, 2},
            new int[] {com.obnefen.realitycheck.R.layout.basic_dialog_header, com.obnefen.realitycheck.R.layout.view_left_right_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id into slot 3.
        sViewsWithIds.put(R.id.list_dialog_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, numbered 0 for the header and 1 for the button row in onFieldChange.
        super(bindingComponent, root, 2
            , (com.obnefen.realitycheck.databinding.BasicDialogHeaderBinding) bindings[1]
            , (com.obnefen.realitycheck.databinding.ViewLeftRightButtonLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x8, which still matches the 0xc
                // mask.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        listDialogButtonsContainerWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (listDialogButtonsContainerWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, the same id notified by setHeaderModel; any other returns false.
        if (5 == variableId) {
            setHeaderModel((com.obnefen.realitycheck.viewmodels.IconTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderModel(@Nullable com.obnefen.realitycheck.viewmodels.IconTitleViewModel HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        listDialogButtonsContainerWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Change events on local fields 0 and 1 are routed to the matching include handler; other
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.obnefen.realitycheck.databinding.BasicDialogHeaderBinding) object, fieldId);
            case 1 :
                return onChangeListDialogButtonsContainerWrapper((com.obnefen.realitycheck.databinding.ViewLeftRightButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.obnefen.realitycheck.databinding.BasicDialogHeaderBinding Header, int fieldId) {
        // Only field id 0 marks the header dirty, and returning true tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListDialogButtonsContainerWrapper(com.obnefen.realitycheck.databinding.ViewLeftRightButtonLayoutBinding ListDialogButtonsContainerWrapper, int fieldId) {
        // Same rule for the button row, using bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnefen.realitycheck.viewmodels.IconTitleViewModel headerModel = mHeaderModel;
        // 0xc covers headerModel (0x4) and full invalidation (0x8), so a null model is still
        // passed on after invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
                // read headerModel
            this.header.setHeaderModel(headerModel);
        }
        // Runs each include's own pending work after its variables are set.
        executeBindingsOn(header);
        executeBindingsOn(listDialogButtonsContainerWrapper);
    }
    // dirty flag: 0x1 header, 0x2 listDialogButtonsContainerWrapper, 0x4 headerModel, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
