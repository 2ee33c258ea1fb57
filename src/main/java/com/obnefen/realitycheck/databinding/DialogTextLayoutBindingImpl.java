/*
 * Connects a dialog layout to Android data binding: the view tree is mapped into a six-slot array,
 * the included button-row binding and four id-only views go to the base class, and one dirty-flag
 * word is kept. There are no bindable variables, so the only work is passing invalidation,
 * lifecycle owner and rebind passes on to the included button-row binding.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogTextLayoutBindingImpl extends DialogTextLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the included button row, and 2 to 5 the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The button row is included inside slot 0 and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_left_right_button_layout"},
            new int[] {1},
            new int[] {com.obnefen.realitycheck.R.layout.view_left_right_button_layout});
        // These views are reached by id only and are bound to no expression; the numbers are their
        // slots in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.dialog_text_top_container, 2);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.dialog_text_icon, 3);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.dialog_text_title, 4);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.dialog_text_info_text, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogTextLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the array using the two static tables, so the count
        // 6 must match sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.obnefen.realitycheck.databinding.ViewLeftRightButtonLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x2 is the full-refresh bit and replaces any pending
                // bits.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because its own flags decide whether its bindings run.
        dialogTextButtonsContainerWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dialogTextButtonsContainerWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every variableId reports true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dialogTextButtonsContainerWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogTextButtonsContainerWrapper((com.obnefen.realitycheck.databinding.ViewLeftRightButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogTextButtonsContainerWrapper(com.obnefen.realitycheck.databinding.ViewLeftRightButtonLayoutBinding DialogTextButtonsContainerWrapper, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets a bit; any other id returns false and asks for no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change made during the pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views of its own are bound; the pass only runs the child binding.
        executeBindingsOn(dialogTextButtonsContainerWrapper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogTextButtonsContainerWrapper
        flag 1 (0x2L): null
    flag mapping end*/
}
