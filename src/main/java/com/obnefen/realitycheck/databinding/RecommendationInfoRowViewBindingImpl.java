/*
 * Fills a LinearLayout root, an ImageView and a TextView from a single
 * RecommendationInfoViewModel. setModel stores the model, sets bit 0x1 in mDirtyFlags under the
 * lock and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings
 * takes and clears the bits and, when either is set, shows or hides the root and writes the icon
 * and the text.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecommendationInfoRowViewBindingImpl extends RecommendationInfoRowViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RecommendationInfoRowViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecommendationInfoRowViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which matches mask 0x3 in executeBindings; the
                // constructor relies on this so the first pass writes all three views.
                mDirtyFlags = 0x2L;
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
        // Id 14 is the only variable this binding accepts; any other id returns false.
        if (14 == variableId) {
            setModel((com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in the model bit so a refresh already requested by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a model set during this pass triggers another pass
        // rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel model = mModel;
        java.lang.String modelTexts = null;
        int numericModelIconRes = 0;
        boolean isModelNotNullBoololean = false;
        int numericIsModel = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves icon 0 and text null and hides the root with View.GONE; a
                // non-null model shows it and reads the text through getTexts with the root's
                // context.
                if (model != null) {
                    // read Model != null ? true : false
                    isModelNotNullBoololean = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isModelNotNullBoololean) {
                        // Bits 0x8 and 0x4 exist only in this local copy and record which
                        // visibility branch was taken.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            if (model != null) {
                // read model.getTexts(root.context)
                modelTexts = model.getTexts(getRoot().getContext());
                // read model.getIconRes()
                numericModelIconRes = model.getIconRes();
            }
                // read Model != null ? true : false ? View.VISIBLE : View.GONE
                numericIsModel = isModelNotNullBoololean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together on any change, so a null model still passes
            // icon 0 and null text to the now hidden views.
            this.mboundView0.setVisibility(numericIsModel);
            com.obnefen.realitycheck.utils.extensions.views.ImageViewKt.setDrawableResource(this.mboundView1, numericModelIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTexts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L):  Model != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L):  Model != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
