/*
 * Binds the activation layout's views to typed fields. The constructor maps the inflated view tree
 * into a ten-slot array using the static id table, hands the slots to the superclass constructor,
 * and then schedules a first binding pass. That pass, in executeBindings, tints the compound
 * drawables of the request-activation-code text view with the primary color. The class has no
 * bindable variables, so a single dirty bit guarded by the instance lock is the only state that
 * passes share.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.realitycheck.R;

public class FragmentActivationBindingImpl extends FragmentActivationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 and 1 are not in this table. Slot 0 is the root LinearLayout and slot 1 is the
        // request-activation-code view, and mapBindings finds both through their tags, which is
        // why the constructor clears those two tags.
        sViewsWithIds.put(R.id.activation_input_container, 2);
        sViewsWithIds.put(R.id.activation_focus_indicator, 3);
        sViewsWithIds.put(R.id.activation_input_first, 4);
        sViewsWithIds.put(R.id.activation_input_separator_first, 5);
        sViewsWithIds.put(R.id.activation_input_second, 6);
        sViewsWithIds.put(R.id.activation_input_separator_last, 7);
        sViewsWithIds.put(R.id.activation_input_third, 8);
        sViewsWithIds.put(R.id.activation_result_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one more than the highest slot used (9), so the array has room for every
        // view in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here so that setRootTag, called next, can store this binding
        // on the root view.
        this.mboundView0.setTag(null);
        this.requestActivationCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it makes the next executeBindings pass apply
                // the tint again.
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
        // The layout declares no variables, so any id returns true and nothing is stored.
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
            // The flags are read and reset under the same lock that invalidateAll uses. An
            // invalidateAll that runs after this point sets the bit again, so it causes another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.obnefen.realitycheck.utils.extensions.views.TextViewKt.setCompoundDrawableTint(this.requestActivationCode, getColorFromResource(requestActivationCode, R.color.colorPrimary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
