/*
 * Binds the numeric keypad layout, which has no variables or expressions, so binding only maps
 * views into slots and clears the dirty state. The 14-slot array from mapBindings supplies each
 * key to the base class constructor, and the dirty flag only marks a pass as pending.
 */
package com.obnefen.realitycheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

public class KeyboardLayoutBindingImpl extends KeyboardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root is slot 0 with no id entry, and each key gets a slot by id; num_pad_0 is in
        // slot 11, after the separator in slot 10, so slots do not follow digit values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num_pad_1, 1);
        sViewsWithIds.put(R.id.num_pad_2, 2);
        sViewsWithIds.put(R.id.num_pad_3, 3);
        sViewsWithIds.put(R.id.num_pad_4, 4);
        sViewsWithIds.put(R.id.num_pad_5, 5);
        sViewsWithIds.put(R.id.num_pad_6, 6);
        sViewsWithIds.put(R.id.num_pad_7, 7);
        sViewsWithIds.put(R.id.num_pad_8, 8);
        sViewsWithIds.put(R.id.num_pad_9, 9);
        sViewsWithIds.put(R.id.num_pad_separator, 10);
        sViewsWithIds.put(R.id.num_pad_0, 11);
        sViewsWithIds.put(R.id.num_pad_delete, 12);
        sViewsWithIds.put(R.id.num_pad_ok_button, 13);
    }

    private long mDirtyFlags = -1L;

    public KeyboardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers slot 0 for the root plus the 13 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private KeyboardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.Button) bindings[13]
                , (android.widget.TextView) bindings[10]
        );
        // Only the container had a tag for binding lookup; the keys were found by id, so their
        // tags are left alone.
        this.keyboardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it just makes hasPendingBindings report true until the next
            // pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to store, so the id and value are ignored and true is returned.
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
        // With no expressions, a pass only resets the flags to 0 so that hasPendingBindings
        // reports false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
