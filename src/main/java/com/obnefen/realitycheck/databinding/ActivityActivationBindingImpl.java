/*
 * Binds the activation layout. It maps the inflated views into a ten-slot array, hands nine of
 * them to the base class and, on the first binding pass, tints the compound drawables of the
 * request-code text view with colorPrimary. The layout has no observed fields and no variables, so
 * invalidateAll from the constructor is the only thing that sets the single dirty bit.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityActivationBindingImpl extends ActivityActivationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    static {
        // Eight views found by id fill slots 2 to 9. Slot 0, the root LinearLayout, and slot 1,
        // requestActivationCode, are found by their binding tags instead, which is why only those
        // two have their tags cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.activation_input_container, 2);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.activation_focus_indicator, 3);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.activation_input_first, 4);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.activation_input_separator_first, 5);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.activation_input_second, 6);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.activation_input_separator_last, 7);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.activation_input_third, 8);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.activation_result_text, 9);
    }

    public ActivityActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange has no
        // cases.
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
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestActivationCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it marks the single tint binding as needing to run.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a later invalidateAll sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // getColorFromResource resolves colorPrimary through the view's context, and the
                // extension applies that color as the tint of the view's compound drawables.
                com.obnefen.realitycheck.utils.extensions.views.TextViewKt.setCompoundDrawableTint(this.requestActivationCode, getColorFromResource(this.requestActivationCode, com.obnefen.realitycheck.R.color.colorPrimary));
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
