/*
 * Binds five variables to the titration dialog's views. Each setter stores its value, sets one
 * dirty bit, notifies the property id and requests a rebind, while observed children (the
 * titration model, the two ObservableFields of the adverse texts and the two included bindings)
 * set bits through onFieldChange. executeBindings takes and clears the mask, computes each derived
 * value only when its bits are set, writes only the affected views, then runs the two included
 * bindings. Bit 0x200 is the full-refresh bit from invalidateAll and is part of every mask tested,
 * so a full refresh rewrites every view.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.decisionenginewrapper.models.TitrationModel;
import com.obnefen.realitycheck.viewmodels.IconTitleViewModel;

public class DialogTitrationLayoutBindingImpl extends DialogTitrationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 to 9 are the root and bound views, 10 and 11 the two included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit inside the LinearLayout in slot 3.
        sIncludes.setIncludes(3, 
            new String[] {"basic_dialog_header", "view_left_right_button_layout"},
            new int[] {10, 11},
            new int[] {com.obnefen.realitycheck.R.layout.basic_dialog_header, com.obnefen.realitycheck.R.layout.view_left_right_button_layout});
        // No view is found by id alone; every mapped view is reached by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public DialogTitrationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogTitrationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per case in onFieldChange; slot 5 is the titration container.
        super(bindingComponent, root, 5
            , (com.obnefen.realitycheck.databinding.BasicDialogHeaderBinding) bindings[10]
            , (com.obnefen.realitycheck.databinding.ViewLeftRightButtonLayoutBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The container's background is bound at a full refresh, so it is mapped and tagged like
        // the other views.
        this.titrationContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; every branch in executeBindings tests a mask
                // that includes 0x200.
                mDirtyFlags = 0x200L;
        }
        header.invalidateAll();
        listDialogButtonsContainerWrapper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this one.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (listDialogButtonsContainerWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids tested here are the same ones each setter passes to notifyPropertyChanged; an
        // unknown id returns false and nothing is stored.
        if (5 == variableId) {
            setHeaderModel((IconTitleViewModel) variable);
        }
        else if (13 == variableId) {
            setTitrationModel((TitrationModel) variable);
        }
        else if (8 == variableId) {
            setInfoString((String) variable);
        }
        else if (32 == variableId) {
            setDoseRecommendationString((String) variable);
        }
        else if (36 == variableId) {
            setAdverseTexts((com.obnefen.realitycheck.fragments.dialogs.DialogTitrationFragment.AdverseTexts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderModel(@Nullable IconTitleViewModel HeaderModel) {
        // Not registered for change tracking: only a new call sets bit 0x20, which executeBindings
        // passes to the header binding.
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitrationModel(@Nullable TitrationModel TitrationModel) {
        // Registers the new model as local field 1 in place of the previous one, so its property
        // changes reach onChangeTitrationModel.
        updateRegistration(1, TitrationModel);
        this.mTitrationModel = TitrationModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setInfoString(@Nullable String InfoString) {
        this.mInfoString = InfoString;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDoseRecommendationString(@Nullable String DoseRecommendationString) {
        this.mDoseRecommendationString = DoseRecommendationString;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setAdverseTexts(@Nullable com.obnefen.realitycheck.fragments.dialogs.DialogTitrationFragment.AdverseTexts AdverseTexts) {
        this.mAdverseTexts = AdverseTexts;
        synchronized(this) {
            // Bit 0x100 lies in both masks 0x308 and 0x310, so a new AdverseTexts reruns both the
            // warning branch and the caution branch.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        listDialogButtonsContainerWrapper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 header, 1 titration model, 2 button row, 3 warning text, 4 caution
        // text; each sets bit 1 shifted left by its id.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.obnefen.realitycheck.databinding.BasicDialogHeaderBinding) object, fieldId);
            case 1 :
                return onChangeTitrationModel((com.obnefen.realitycheck.decisionenginewrapper.models.TitrationModel) object, fieldId);
            case 2 :
                return onChangeListDialogButtonsContainerWrapper((com.obnefen.realitycheck.databinding.ViewLeftRightButtonLayoutBinding) object, fieldId);
            case 3 :
                return onChangeAdverseTextsWarningText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAdverseTextsCautionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.obnefen.realitycheck.databinding.BasicDialogHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 appears in no mask in executeBindings; it only makes hasPendingBindings
            // true, and the pass still ends with executeBindingsOn(header).
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitrationModel(com.obnefen.realitycheck.decisionenginewrapper.models.TitrationModel TitrationModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same bit as setTitrationModel, so a property change in the model
                        // recomputes the side-effects text through mask 0x202.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListDialogButtonsContainerWrapper(com.obnefen.realitycheck.databinding.ViewLeftRightButtonLayoutBinding ListDialogButtonsContainerWrapper, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdverseTextsWarningText(androidx.databinding.ObservableField<java.lang.String> AdverseTextsWarningText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdverseTextsCautionText(androidx.databinding.ObservableField<java.lang.String> AdverseTextsCautionText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // Taken and cleared under the lock; setters that run during the pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the values used stay the same for the whole
        // pass.
        com.obnefen.realitycheck.viewmodels.IconTitleViewModel headerModel = mHeaderModel;
        com.obnefen.realitycheck.decisionenginewrapper.models.TitrationModel titrationModel = mTitrationModel;
        java.lang.String infoString = mInfoString;
        java.lang.String doseRecommendationString = mDoseRecommendationString;
        com.obnefen.realitycheck.fragments.dialogs.DialogTitrationFragment.AdverseTexts adverseTexts = mAdverseTexts;
        java.lang.String titrationModelSideEffectsText = null;
        boolean sideEffectsTextNotBlank = false;
        int infoStringVisibility = 0;
        int doseRecommendationStringVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> adverseTextsWarningText = null;
        java.lang.String adverseTextsWarningTextGet = null;
        boolean warningTextNotBlank = false;
        androidx.databinding.ObservableField<java.lang.String> adverseTextsCautionText = null;
        java.lang.String adverseTextsCautionTextGet = null;
        boolean cautionTextNotBlank = false;

        // Runs on a titration-model change or full refresh; for example, a text of "  " gives
        // sideEffectsTextNotBlank false for views 7 and 8.
        if ((dirtyFlags & 0x202L) != 0) {
                if (titrationModel != null) {
                    // read titrationModel.sideEffectsText
                    titrationModelSideEffectsText = titrationModel.getSideEffectsText();
                }
                // read !titrationModel.sideEffectsText.isBlank()
                sideEffectsTextNotBlank = !kotlin.text.StringsKt.isBlank(titrationModelSideEffectsText);
        }
        // Visibility depends on null, not on blankness: null gives GONE, while "" gives VISIBLE
        // with empty text.
        if ((dirtyFlags & 0x240L) != 0) {

                // read infoString != null
                boolean infoStringNotNull = (infoString) != (null);
            if((dirtyFlags & 0x240L) != 0) {
                if(infoStringNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (infoString != null) ? View.VISIBLE : View.GONE
                infoStringVisibility = ((infoStringNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the dose text in view 4: only null gives GONE.
        if ((dirtyFlags & 0x280L) != 0) {

                // read doseRecommendationString != null
                boolean doseRecommendationStringNotNull = (doseRecommendationString) != (null);
            if((dirtyFlags & 0x280L) != 0) {
                if(doseRecommendationStringNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read (doseRecommendationString != null) ? View.VISIBLE : View.GONE
                doseRecommendationStringVisibility = ((doseRecommendationStringNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x318 is the union of warning 0x8, caution 0x10, adverseTexts 0x100 and full refresh
        // 0x200; each inner branch tests its own part.
        if ((dirtyFlags & 0x318L) != 0) {

            if ((dirtyFlags & 0x308L) != 0) {

                    if (adverseTexts != null) {
                        // read adverseTexts.warningText
                        adverseTextsWarningText = adverseTexts.getWarningText();
                    }
                    // Registers the current warning field as local field 3 in place of the
                    // previous one, so later set calls on it come back through onFieldChange.
                    updateRegistration(3, adverseTextsWarningText);

                    // Without an AdverseTexts or its field the text stays null.
                    if (adverseTextsWarningText != null) {
                        // read adverseTexts.warningText.get()
                        adverseTextsWarningTextGet = adverseTextsWarningText.get();
                    }
                    // read !adverseTexts.warningText.get().isBlank()
                    warningTextNotBlank = !kotlin.text.StringsKt.isBlank(adverseTextsWarningTextGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (adverseTexts != null) {
                        // read adverseTexts.cautionText
                        adverseTextsCautionText = adverseTexts.getCautionText();
                    }
                    // Same as the warning branch, on local field 4 for the caution text.
                    updateRegistration(4, adverseTextsCautionText);

                    if (adverseTextsCautionText != null) {
                        // read adverseTexts.cautionText.get()
                        adverseTextsCautionTextGet = adverseTextsCautionText.get();
                    }
                    // read !adverseTexts.cautionText.get().isBlank()
                    cautionTextNotBlank = !kotlin.text.StringsKt.isBlank(adverseTextsCautionTextGet);
            }
        }

        if ((dirtyFlags & 0x220L) != 0) {

            // Only passes the model on; the header's views are written when its own pass runs at
            // the end.
            this.header.setHeaderModel(headerModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The icon in view 1 and the warning text in view 2 share the same not-blank result.
            com.obnefen.realitycheck.extensions.ViewKt.visibleOrGone(this.mboundView1, warningTextNotBlank);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, adverseTextsWarningTextGet);
            com.obnefen.realitycheck.extensions.ViewKt.visibleOrGone(this.mboundView2, warningTextNotBlank);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, doseRecommendationString);
            this.mboundView4.setVisibility(doseRecommendationStringVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoString);
            this.mboundView6.setVisibility(infoStringVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // The label in view 7 and the text in view 8 share one not-blank result from the
            // titration model.
            com.obnefen.realitycheck.extensions.ViewKt.visibleOrGone(this.mboundView7, sideEffectsTextNotBlank);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, titrationModelSideEffectsText);
            com.obnefen.realitycheck.extensions.ViewKt.visibleOrGone(this.mboundView8, sideEffectsTextNotBlank);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // The caution text has a single view, 9.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, adverseTextsCautionTextGet);
            com.obnefen.realitycheck.extensions.ViewKt.visibleOrGone(this.mboundView9, cautionTextNotBlank);
        }
        // No variable drives the background; it is set to null only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titrationContainer, null);
        }
        // The included bindings run after this binding's own views.
        executeBindingsOn(header);
        executeBindingsOn(listDialogButtonsContainerWrapper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): titrationModel
        flag 2 (0x4L): listDialogButtonsContainerWrapper
        flag 3 (0x8L): adverseTexts.warningText
        flag 4 (0x10L): adverseTexts.cautionText
        flag 5 (0x20L): headerModel
        flag 6 (0x40L): infoString
        flag 7 (0x80L): doseRecommendationString
        flag 8 (0x100L): adverseTexts
        flag 9 (0x200L): null
        flag 10 (0x400L): doseRecommendationString == null
        flag 11 (0x800L): doseRecommendationString != null
        flag 12 (0x1000L): infoString == null
        flag 13 (0x2000L): infoString != null
    flag mapping end*/
}
