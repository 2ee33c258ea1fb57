/*
 * Binds a DrugPickerDrugViewModel to a drug-picker row. setModel marks the row dirty and requests
 * a rebind, and executeBindings then reads the drug, drawable, selection and safety level from the
 * model. From those it sets the caution icon and text, the check state, the title text and color,
 * and the row background. Selection drives both colors, and the title falls back to the drug uid
 * when no display string resolves.
 */
package com.obnefen.realitycheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.titration.DrugPickerDrugViewModel;
import com.obnefen.realitycheck.utils.extensions.models.SafetyLevelKt;

public class ListItemDrugSelectionBindingImpl extends ListItemDrugSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no expressions, so it gets slot 5 only so that the base
        // class can expose it.
        sViewsWithIds.put(R.id.vertical_guideline, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListItemDrugSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root (0), the caution icon (1), title (2), caution text (3), check
        // mark (4) and guideline (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemDrugSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.obnefen.realitycheck.views.CheckableImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
        this.cautionIcon.setTag(null);
        this.cautionText.setTag(null);
        this.checkMark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x5 mask used in executeBindings, so a full invalidate rereads
            // the model.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 14 goes to setModel and id 48 to setCautions; any other id returns false.
        if (14 == variableId) {
            setModel((com.obnefen.realitycheck.feature.titration.DrugPickerDrugViewModel) variable);
        } else if (48 == variableId) {
            setCautions((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable DrugPickerDrugViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 marks a new model and is set under the same lock that executeBindings uses
            // to take the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setCautions(@Nullable String Cautions) {
        // Only the field is stored; no dirty bit is set and no rebind is requested here, and
        // executeBindings does not read this value.
        this.mCautions = Cautions;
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
        // The flags are copied and cleared under the lock, so a setModel made during the pass sets
        // new bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelGetDrawable = null;
        com.obnefen.realitycheck.feature.titration.DrugPickerDrugViewModel model = mModel;
        int modelIsSelectedSelectedBackgroundElseWhite = 0;
        int modelIsSelectedNormalBlueElseGrayText = 0;
        int drawableUnboxModelGetDrawable = 0;
        com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Drug modelGetDrug = null;
        boolean modelIsSelected = false;
        com.obnefen.realitycheck.decisionenginewrapper.models.drugs.additional.SafetyLevel modelGetSafetyLevel = null;

        // 0x5 covers a new model (0x1) and a full invalidate (0x4); with a null model every value
        // stays at its default: unselected colors, drawable 0 and a null drug.
        if ((dirtyFlags & 0x5L) != 0) {


            if (model != null) {
                // read model.getDrug()
                modelGetDrug = model.getDrug();
                // read model.getDrawable()
                modelGetDrawable = model.getDrawable();
                // read model.isSelected()
                modelIsSelected = model.isSelected();
                // read model.getSafetyLevel()
                modelGetSafetyLevel = model.getSafetyLevel();
            }
            // Bits 0x8 to 0x40 only record which branch was taken for selection; nothing below
            // reads them.
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelIsSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // read model.isSelected() ? @color/selected_background : @color/white
            modelIsSelectedSelectedBackgroundElseWhite = ((modelIsSelected) ? (getColorFromResource(this.mboundView0, R.color.selected_background)) : (getColorFromResource(this.mboundView0, R.color.white)));
            // read model.isSelected() ? @color/normalBlue : @color/grayText
            modelIsSelectedNormalBlueElseGrayText = ((modelIsSelected) ? (getColorFromResource(this.title, R.color.normalBlue)) : (getColorFromResource(this.title, R.color.grayText)));
            // read safeUnbox(model.getDrawable())
            drawableUnboxModelGetDrawable = ViewDataBinding.safeUnbox(modelGetDrawable);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.obnefen.realitycheck.utils.extensions.views.ImageViewKt.setSrcDrawable(this.cautionIcon, drawableUnboxModelGetDrawable);
            // The caution text is set from the string resource that getNameRes gives for the
            // safety level, which may be null when the model is null.
            this.cautionText.setText(SafetyLevelKt.getNameRes(modelGetSafetyLevel));
            this.checkMark.setChecked(modelIsSelected);
            // The resolved background color is wrapped as a drawable because setBackground takes a
            // drawable, not a color int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(modelIsSelectedSelectedBackgroundElseWhite));
            // The title asks getStringOrFallback for the drug's display-name resource and passes
            // the drug uid, or null when there is no drug, as the fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, com.obnefen.realitycheck.utils.extensions.android.ContextKt.getStringOrFallback(this.getRoot().getContext(), com.obnefen.realitycheck.utils.extensions.models.DrugKt.getDisplayNameRes(modelGetDrug), modelGetDrug != null ? modelGetDrug.getUid() : null));
            this.title.setTextColor(modelIsSelectedNormalBlueElseGrayText);
        }
    }
}
