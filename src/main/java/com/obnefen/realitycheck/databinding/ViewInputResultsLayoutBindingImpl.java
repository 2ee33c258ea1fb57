/*
 * Pushes an InputResultState into the result box's views. setState stores the state, sets dirty
 * bit 0x1 and schedules a pass, and invalidateAll sets bit 0x2 for a full pass. executeBindings
 * takes and clears the bits under the lock. It then reads header visibility, title, info text and
 * colour from the state and writes them to the three text views. The state is not observed, so
 * nothing on screen changes until setState or invalidateAll runs again.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Four slots: 0 the root, 1 the header label, 2 the result title and 3 the result info text. The
 * title and info text take state.resultTextColor; the header takes state.headerVisibility.
 */
public class ViewInputResultsLayoutBindingImpl extends ViewInputResultsLayoutBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all four views come from their slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewInputResultsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views, indexed as in the class comment, and the private
        // constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewInputResultsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields, so nothing in this binding is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag mapBindings used to find this view, which leaves the tag unset.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.resultContainerRoot.setTag(null);
        // Stores this binding on the root, so bind or DataBindingUtil.getBinding on the root
        // returns this instance.
        setRootTag(root);
        // Queues the first pass, so the views show the state, or its absence, before any setState.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, because 0x2 alone already makes
                // executeBindings refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setState and executeBindings use.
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
        // 16 is the id this binding uses for state, and setState sends the same id to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (16 == variableId) {
            setState((com.obnefen.realitycheck.statemodels.InputResultState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.obnefen.realitycheck.statemodels.InputResultState State) {
        // No equality check: the screens change the state in place and set the same object again.
        this.mState = State;
        synchronized(this) {
            // OR keeps a full invalidation (0x2) if one is already queued.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the state property changed, before the rebind is
        // queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setState during the pass sets the bit
        // again and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnefen.realitycheck.statemodels.InputResultState state = mState;
        int stateHeaderVisibility = 0;
        java.lang.String stateResultTitle = null;
        java.lang.String stateResultInfoText = null;
        int stateResultTextColor = 0;

        // Mask 0x3 covers both bits. After setState alone the flags are 0x1, and 0x1 & 0x3 = 0x1,
        // so all four values are read; after the constructor they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    // read state.headerVisibility
                    stateHeaderVisibility = state.getHeaderVisibility();
                    // read state.resultTitle
                    stateResultTitle = state.getResultTitle();
                    // read state.resultInfoText
                    stateResultInfoText = state.getResultInfoText();
                    // read state.resultTextColor
                    stateResultTextColor = state.getResultTextColor();
                }
        }
        // With no state the texts are cleared; the colours are left as the layout has them.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null state, stateHeaderVisibility stays 0, which equals View.VISIBLE, so the
            // header is shown.
            this.mboundView1.setVisibility(stateHeaderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateResultTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateResultInfoText);
            // The colour is written only for a real state, because a colour of 0 would make both
            // texts fully transparent.
            if (state != null) {
                this.mboundView2.setTextColor(stateResultTextColor);
                this.mboundView3.setTextColor(stateResultTextColor);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
