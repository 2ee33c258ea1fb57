/*
 * Builds the warning sheet's binding by finding its views once and keeping no state beyond a dirty
 * flag. The public constructor calls mapBindings, which walks the root and fills an array in which
 * index 0 is the root and the other indexes come from the sViewsWithIds id table. The private
 * constructor casts each entry to its widget type, passes the entries to the base constructor and
 * tags the root with this binding. The rebind cycle only sets and clears mDirtyFlags under a lock
 * on this object, because the layout declares no variables or observables.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Nine slots: 0 the root, then the sheet's icon, texts, buttons and yes/no row (found by id).
 * Nothing is bound; WarningModalView fills the views in code.
 */
public class ViewWarningModalLayoutBindingImpl extends ViewWarningModalLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and the private constructor reads those
     * same indexes. For example, warning_modal_no_button is put at 7 and read from bindings[7] as
     * the no button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.warning_modal_danger_icon, 1);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.warning_modal_view_title, 2);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.warning_modal_warning_title, 3);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.warning_modal_text, 4);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.warning_modal_yes_no_container, 5);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.warning_modal_yes_button, 6);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.warning_modal_no_button, 7);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.warning_modal_discontinue_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewWarningModalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is slot 0 plus the eight mapped ids, so every index that the private constructor reads
        // exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewWarningModalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor rather than the slot numbers, so
        // bindings[8], the discontinue button, comes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag now that mapping is done. setRootTag then stores this binding on
        // the root, where DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // the first executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings take when they
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables.
        return false;
    }

    /**
     * Returning false tells the base class that no observed field changed, so no rebind follows;
     * with 0 local fields, none can change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
