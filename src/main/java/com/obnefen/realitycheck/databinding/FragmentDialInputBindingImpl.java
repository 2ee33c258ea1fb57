/*
 * Connects the dial input layout's views to the fields of its abstract binding. The constructor
 * maps the view tree into a ten-slot array by id, passes the slots in the order the superclass
 * constructor expects, and then requests a first binding pass. The layout has no variables or
 * expressions, so executeBindings only clears the dirty flag kept under the instance lock and
 * updates no view.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.realitycheck.R;

public class FragmentDialInputBindingImpl extends FragmentDialInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is not in this table because it belongs to the root ScrollView, which is matched
        // by its tag instead of an id.
        sViewsWithIds.put(R.id.fragment_dial, 1);
        sViewsWithIds.put(R.id.fragment_dial_add_button_background, 2);
        sViewsWithIds.put(R.id.fragment_dial_add_button, 3);
        sViewsWithIds.put(R.id.fragment_dial_input, 4);
        sViewsWithIds.put(R.id.fragment_dial_unit_tab_host, 5);
        // The tab strip and the content frame use framework ids, so they sit in slots 6 and 7 next
        // to the app ids.
        sViewsWithIds.put(android.R.id.tabs, 6);
        sViewsWithIds.put(android.R.id.tabcontent, 7);
        sViewsWithIds.put(R.id.fragment_dial_add_helper_text, 8);
        sViewsWithIds.put(R.id.fragment_dial_calculator_button, 9);
    }

    public FragmentDialInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDialInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 3
        // (the add button) is passed before slot 2 (its background).
        super(bindingComponent, root, 0
            , (com.obnefen.realitycheck.feature.dial_input.ui.MeasurementDial) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.obnefen.realitycheck.views.dial.CalculatorButton) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.obnefen.realitycheck.feature.dial_input.ui.UnitSelectorTabHost) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TabWidget) bindings[6]
            );
        // Slot 0 is the root, so this clears the root's tag before setRootTag stores this binding
        // on it.
        this.fragmentDialScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Once it is set, hasPendingBindings returns true until
                // the next pass clears it.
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
        // No variables are declared, so every id gets true and nothing changes.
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
        synchronized(this) {
            // The flags are read and reset, but no view depends on them, so the pass only clears
            // pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
