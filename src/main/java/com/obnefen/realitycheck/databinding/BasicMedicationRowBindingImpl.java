/*
 * Binds a medication row (a LinearLayout root, an included icon-and-title binding, a dosage
 * TextView and an action ImageView) to a MedicationViewModel and an optional background Drawable.
 * setModel and setBackground store the value, set a dirty bit (0x1 model, 0x2 background) and
 * request a rebind. executeBindings later takes and clears those bits under the lock, derives
 * display values and pushes them to the views, then runs the included binding's pending work.
 * invalidateAll sets 0x4, which both the 0x5 and 0x6 masks contain, so it refreshes the
 * model-derived views and the background alike. The included binding is invalidated, given the
 * lifecycle owner and checked for pending work together with this one.
 */
package com.obnefen.realitycheck.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

public class BasicMedicationRowBindingImpl extends BasicMedicationRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; slot 0, the root, holds an include of basic_icon_title_view whose
        // binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"basic_icon_title_view"},
            new int[] {3},
            new int[] {com.obnefen.realitycheck.R.layout.basic_icon_title_view});
        // No view is looked up by id; all four slots are filled from tags and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obnefen.realitycheck.databinding.BasicIconTitleViewBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public BasicMedicationRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array as 0 root LinearLayout, 1 dosage TextView, 2 action
        // ImageView, 3 included binding, which the private constructor casts by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BasicMedicationRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obnefen.realitycheck.databinding.BasicIconTitleViewBinding) bindings[3];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view assigned and refreshes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any bits already pending are replaced by 0x4, which still
                // selects every block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones sent to notifyPropertyChanged by setModel and setBackground;
        // any other id returns false and nothing is stored.
        if (14 == variableId) {
            setModel((com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel) variable);
        }
        else if (24 == variableId) {
            setBackground((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bits OR together, so several setter calls before the rebind runs are handled in one
            // executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setBackground(@Nullable Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUnitNumerator = null;
        int modelMedicationIconRes = 0;
        // Fields are copied to locals once so the whole pass works on one consistent snapshot.
        android.graphics.drawable.Drawable background = mBackground;

        com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel model = mModel;
        java.lang.String modelDosageSum = null;
        boolean modelShowAsDone = false;
        java.lang.Integer modelActionIconRes = null;
        boolean modelDisabled = false;
        java.lang.String modelTitle = null;
        java.lang.String modelSubtitle = null;
        com.obnefen.realitycheck.decisionenginewrapper.models.drugs.Dose modelSelectedDose = null;
        java.lang.String modelDosageSumTreatmentMedicineSumDosageADay = null;
        float modelShowAsDoneFloat05F10F = 0f;
        boolean modelActionIconResNotNull = false;
        int modelDisabledTextColor = 0;
        int modelDisabledColorRes = 0;
        boolean modelSelectedDoseNotNull = false;
        int actionIconVisibility = 0;
        int dosageVisibility = 0;
        boolean backgroundNotNull = false;
        int modelOptionalIconTint = 0;
        int iconTintRes = 0;

        // Entered on a model change (0x1) or full invalidation (0x4); with a null model the
        // defaults stay: null texts, icon 0, false flags, so the dosage row is GONE and the action
        // icon INVISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.unitNumerator
                    modelUnitNumerator = model.getUnitNumerator();
                    // read model.medicationIconRes
                    modelMedicationIconRes = model.getMedicationIconRes();
                    // read model.dosageSum
                    modelDosageSum = model.getDosageSum();
                    // read model.showAsDone
                    modelShowAsDone = model.getShowAsDone();
                    // read model.actionIconRes
                    modelActionIconRes = model.getActionIconRes();
                    // read model.disabled
                    modelDisabled = model.isDisabled();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                    // read model.selectedDose
                    modelSelectedDose = model.getSelectedDose();
                }
            // These branch bits are only recorded; of them, this method later tests just 0x800,
            // which marks a model that is not disabled.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelShowAsDone) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelDisabled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read @string/treatment_medicine_sum_dosage_a_day
                modelDosageSumTreatmentMedicineSumDosageADay = mboundView1.getResources().getString(R.string.treatment_medicine_sum_dosage_a_day, modelDosageSum, modelUnitNumerator);
                // read model.showAsDone ? 0.5f : 1.0f
                modelShowAsDoneFloat05F10F = ((modelShowAsDone) ? (0.5f) : (1.0f));
                // read model.actionIconRes != null
                modelActionIconResNotNull = (modelActionIconRes) != (null);
                // read model.disabled ? @color/disabledButton : @color/normalBlue
                modelDisabledTextColor = ((modelDisabled) ? (getColorFromResource(mboundView1, R.color.disabledButton)) : (getColorFromResource(mboundView1, R.color.normalBlue)));
                // read model.disabled ? R.color.disabledButton : 0
                modelDisabledColorRes = ((modelDisabled) ? (R.color.disabledButton) : (0));
                // read model.selectedDose != null
                modelSelectedDoseNotNull = (modelSelectedDose) != (null);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (modelActionIconResNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (modelSelectedDoseNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read model.actionIconRes != null ? VISIBLE : INVISIBLE
                actionIconVisibility = ((modelActionIconResNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                // read model.selectedDose != null ? VISIBLE : GONE
                dosageVisibility = ((modelSelectedDoseNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Background block for 0x2 or 0x4; a null background is replaced by the
        // background_no_border drawable so the root always gets one.
        if ((0x6L & dirtyFlags) != 0) {

                // read background != null
                backgroundNotNull = (background) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(backgroundNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if(!backgroundNotNull) {
                    // read @drawable/background_no_border
                    background = getDrawableFromResource(mboundView0, R.drawable.background_no_border);
                }
        }
        else {
            // Only reached when neither 0x2 nor 0x4 is set, and then the background is not applied
            // either.
            background = null;
        }
        // optionalIconTint is read only for a model that is not disabled; safeUnbox turns a null
        // tint into 0.
        if ((0x800L & dirtyFlags) != 0) {
                java.lang.Integer modelOptionalIconTintBoxed = null;
                if (model != null) {
                    // read model.optionalIconTint
                    modelOptionalIconTintBoxed = model.getOptionalIconTint();
                }
                modelOptionalIconTint = ViewDataBinding.safeUnbox(modelOptionalIconTintBoxed);
        }
        if ((0x5L & dirtyFlags) != 0) {

                // read model.disabled ? R.color.disabledButton : optionalIconTint
                iconTintRes = ((modelDisabled) ? (R.color.disabledButton) : (modelOptionalIconTint));
        }
        if ((0x6L & dirtyFlags) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Every model-derived value is applied together under the same mask that computed it.
            this.mboundView01.setOptionalAlpha(modelShowAsDoneFloat05F10F);
            this.mboundView01.setOptionalIconTintRes(iconTintRes);
            this.mboundView01.setOptionalTitleColor(modelDisabledColorRes);
            this.mboundView01.setTitle(modelTitle);
            this.mboundView01.setSubtitle(modelSubtitle);
            this.mboundView01.setAdministrationIconRes(modelMedicationIconRes);
            this.mboundView1.setTextColor(modelDisabledTextColor);
            this.mboundView1.setVisibility(dosageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDosageSumTreatmentMedicineSumDosageADay);
            com.obnefen.realitycheck.utils.extensions.views.ImageViewKt.setDrawableResource(this.mboundView2, modelActionIconRes);
            com.obnefen.realitycheck.utils.extensions.views.ImageViewKt.setOptionalTint(this.mboundView2, modelDisabledColorRes);
            this.mboundView2.setVisibility(actionIconVisibility);
        }
        // Runs after this binding's variables are set on the include, so its pass sees the new
        // values.
        executeBindingsOn(mboundView01);
    }
    // dirty flag: 0x1 model, 0x2 background, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
