/*
 * Fills the edit-text input binding's five view fields and tracks whether a rebind is pending. A
 * static table maps view ids to slot numbers, mapBindings walks the root to fill a six-slot array,
 * and the private constructor casts those slots into the parent's fields. No variables or observed
 * fields are bound, so the dirty flag only records a requested rebind, and executeBindings clears
 * it.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.realitycheck.R;

public class GridItemEditTextInputLayoutBindingImpl extends GridItemEditTextInputLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_item_edit_text_hint, 1);
        sViewsWithIds.put(R.id.grid_item_edit_text, 2);
        sViewsWithIds.put(R.id.grid_item_edit_text_tab_host, 3);
        // The tab strip and tab content frame are found by the platform ids android.R.id.tabs and
        // android.R.id.tabcontent, not by app ids.
        sViewsWithIds.put(android.R.id.tabs, 4);
        sViewsWithIds.put(android.R.id.tabcontent, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GridItemEditTextInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root LinearLayout and 1 to 5 for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GridItemEditTextInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: for example, the
        // edit text is slot 2 but comes first, and the tab widget is slot 4 but comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.obnefen.realitycheck.feature.dial_input.ui.UnitSelectorTabHost) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TabWidget) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first bind pass is scheduled; with nothing bound, that pass
        // only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this object, as executeBindings and hasPendingBindings do, so the flag is never
        // read half-updated.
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
        // Snapshot and reset happen together under the lock; a request arriving afterwards sets
        // the flag again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
