/*
 * Binds a RecommendationButtonsViewModel to a six-view row: a root LinearLayout, a FrameLayout, a
 * count TextView, an ImageView, an action-required TextView and an ignore TextView. setModel, or
 * setVariable with id 14, stores the model, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes a copy of the dirty bits under the
 * lock and clears them. It then reads the model's four values once, derives texts and visibilities
 * from them and writes them to the views. Clicks on the ignore view go from mCallback3 into
 * _internalCallbackOnClick, which calls the current model's onIgnorePressed.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the click callback created with id 1 can route back
 * into _internalCallbackOnClick on this binding.
 */
public class RecommendationButtonsContainerBindingImpl extends RecommendationButtonsContainerBinding implements com.obnefen.realitycheck.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and no id-mapped
     * views, so mapBindings fills its six slots from the root hierarchy alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public RecommendationButtonsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per bound view, indexed 0 to 5 to match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecommendationButtonsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable fields are tracked; that is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obnefen.realitycheck.generated.callback.OnClickListener(this, 1);
        // Must run after every view field and mCallback3 are assigned, because it sets the
        // full-rebind bit 0x2 and schedules the first executeBindings, which touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 bit. Nothing is lost,
                // because 0x2 alone passes the 0x3 mask that drives every view update, and it also
                // attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model change or a full invalidation, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only variable this binding accepts; any other id leaves it unchanged and
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        if (14 == variableId) {
            setModel((com.obnefen.realitycheck.feature.recommendations.model.RecommendationButtonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnefen.realitycheck.feature.recommendations.model.RecommendationButtonsViewModel Model) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 14 that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: no string resource, zero actions left,
        // showIgnoreButton false and not ignored.
        java.lang.Integer modelActionRequiredStringRes = null;
        int modelNumberOfActionsLeft = 0;
        java.lang.String modelNumberOfActionsLeftString = null;
        boolean modelShowIgnoreButton = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelActionRequiredStringRes = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelActionRequiredStringResInt0 = false;
        boolean modelIsIgnored = false;
        int modelIsIgnoredViewINVISIBLEViewVISIBLE = 0;
        int modelShowIgnoreButtonViewGONEViewVISIBLE = 0;
        boolean modelNumberOfActionsLeftInt0 = false;
        boolean modelNumberOfActionsLeftInt01 = false;
        int modelNumberOfActionsLeftInt0ViewVISIBLEViewGONE = 0;
        int modelNumberOfActionsLeftInt01ViewVISIBLEViewGONE = 0;
        com.obnefen.realitycheck.feature.recommendations.model.RecommendationButtonsViewModel model = mModel;
        boolean modelJavaLangObjectNull = false;
        int modelJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int modelIsIgnoredViewGONEViewVISIBLE = 0;
        java.lang.String textValueMboundView5ModelIsIgnoredAndroidStringIgnored = null;

        // Mask 0x3 matches either setModel (0x1) or invalidateAll (0x2), so every model value is
        // re-read and every view updated together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.actionRequiredStringRes
                    modelActionRequiredStringRes = model.getActionRequiredStringRes();
                    // read model.numberOfActionsLeft
                    modelNumberOfActionsLeft = model.getNumberOfActionsLeft();
                    // read model.showIgnoreButton
                    modelShowIgnoreButton = model.getShowIgnoreButton();
                    // read model.isIgnored
                    modelIsIgnored = model.isIgnored();
                }
            // The branch bits record which side of each condition was taken. Only 0x20000 is read
            // again, to decide whether the string lookup runs.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowIgnoreButton) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsIgnored) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            // read model != null
            modelJavaLangObjectNull = (model) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.actionRequiredStringRes)
            androidxDatabindingViewDataBindingSafeUnboxModelActionRequiredStringRes = androidx.databinding.ViewDataBinding.safeUnbox(modelActionRequiredStringRes);
            // read model.numberOfActionsLeft > 0
            modelNumberOfActionsLeftInt0 = (modelNumberOfActionsLeft) > (0);
            // read String.valueOf(model.numberOfActionsLeft)
            modelNumberOfActionsLeftString = java.lang.String.valueOf(modelNumberOfActionsLeft);
            // read model.numberOfActionsLeft == 0
            modelNumberOfActionsLeftInt01 = (modelNumberOfActionsLeft) == (0);
            // read model.showIgnoreButton ? View.GONE : View.VISIBLE
            modelShowIgnoreButtonViewGONEViewVISIBLE = ((modelShowIgnoreButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model.isIgnored ? View.GONE : View.VISIBLE
            modelIsIgnoredViewGONEViewVISIBLE = ((modelIsIgnored) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model.isIgnored ? @string/button_ignored : @string/button_ignore
            textValueMboundView5ModelIsIgnoredAndroidStringIgnored = mboundView5.getResources().getString(((modelIsIgnored) ? (com.obnefen.realitycheck.R.string.button_ignored) : (com.obnefen.realitycheck.R.string.button_ignore)));
            // read model.isIgnored ? View.INVISIBLE : View.VISIBLE
            modelIsIgnoredViewINVISIBLEViewVISIBLE = ((modelIsIgnored) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read model != null ? View.VISIBLE : View.GONE
            modelJavaLangObjectNullViewVISIBLEViewGONE = ((modelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Example: 3 actions left shows the text "3" with the count visible and the icon GONE.
            // A count of 0 hides the count and shows the icon. A negative count hides both.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNumberOfActionsLeftInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNumberOfActionsLeftInt01) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(model.actionRequiredStringRes) != 0
            androidxDatabindingViewDataBindingSafeUnboxModelActionRequiredStringResInt0 = (androidxDatabindingViewDataBindingSafeUnboxModelActionRequiredStringRes) != (0);
            // read model.numberOfActionsLeft > 0 ? View.VISIBLE : View.GONE
            modelNumberOfActionsLeftInt0ViewVISIBLEViewGONE = ((modelNumberOfActionsLeftInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.numberOfActionsLeft == 0 ? View.VISIBLE : View.GONE
            modelNumberOfActionsLeftInt01ViewVISIBLEViewGONE = ((modelNumberOfActionsLeftInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Bit 0x20000 is set only for a nonzero resource id; safeUnbox has already turned a
            // null Integer into 0.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelActionRequiredStringResInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        java.lang.String androidStringActionRequiredText = null;
        java.lang.String actionRequiredText = null;

        // The string is resolved only for a nonzero id, so a model without a resource never
        // triggers a lookup of id 0.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read getRoot().getContext().getString(safeUnbox(model.actionRequiredStringRes))
                androidStringActionRequiredText = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxModelActionRequiredStringRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // no text when the model has no string resource
                actionRequiredText = ((androidxDatabindingViewDataBindingSafeUnboxModelActionRequiredStringResInt0) ? (androidStringActionRequiredText) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the root row is GONE. The child views still receive the defaults:
            // the FrameLayout and the icon are visible, the count is hidden and the ignore view
            // shows button_ignore.
            this.mboundView0.setVisibility(modelJavaLangObjectNullViewVISIBLEViewGONE);
            // When the model is ignored, INVISIBLE lets the FrameLayout keep its space in the row.
            // The action-required text uses GONE instead and takes up no space.
            this.mboundView1.setVisibility(modelIsIgnoredViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNumberOfActionsLeftString);
            this.mboundView2.setVisibility(modelNumberOfActionsLeftInt0ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelNumberOfActionsLeftInt01ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, actionRequiredText);
            this.mboundView4.setVisibility(modelIsIgnoredViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, textValueMboundView5ModelIsIgnoredAndroidStringIgnored);
            this.mboundView5.setVisibility(modelShowIgnoreButtonViewGONEViewVISIBLE);
        }
        // Only a full invalidation (bit 0x2) attaches the listener. Swapping models needs no
        // reattach, because the callback reads mModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView5.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Uses the model current at click time, which may differ from the one used by the last
        // executeBindings.
        com.obnefen.realitycheck.feature.recommendations.model.RecommendationButtonsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.onIgnorePressed
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnIgnorePressed = null;
        // model.onIgnorePressed != null
        boolean modelOnIgnorePressedJavaLangObjectNull = false;


        // A click with no model, or with a model whose onIgnorePressed is null, does nothing.
        // sourceId is not consulted because 1 is the only callback id here.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelOnIgnorePressed = model.getOnIgnorePressed();

            modelOnIgnorePressedJavaLangObjectNull = (modelOnIgnorePressed) != (null);
            if (modelOnIgnorePressedJavaLangObjectNull) {

                modelOnIgnorePressed.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
