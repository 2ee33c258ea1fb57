/*
 * Fills the boolean picker binding's view fields and tracks whether a rebind is pending. The
 * static table maps each view id to a slot, mapBindings fills the slots from the view tree, and
 * the private constructor casts the slots into the parent's fields. No variables or observed
 * fields are bound, so the dirty flag only records that a rebind was asked for, and
 * executeBindings just clears it.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.realitycheck.R;

public class GridItemBooleanPickerLayoutBindingImpl extends GridItemBooleanPickerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root FrameLayout; the numbers 1 to 5 here must match the indexes
        // the private constructor reads, or the casts will fail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.boolean_option_title, 1);
        sViewsWithIds.put(R.id.boolean_selectors_container, 2);
        sViewsWithIds.put(R.id.boolean_option_one, 3);
        sViewsWithIds.put(R.id.boolean_option_two, 4);
        sViewsWithIds.put(R.id.boolean_current_selection_text, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GridItemBooleanPickerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GridItemBooleanPickerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        // Leaves the flag set, so the first pending-bindings pass has work; here that work only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the lock because executeBindings reads and resets the same field under it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets in one locked step, so a rebind requested after the copy sets the flag
        // again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
