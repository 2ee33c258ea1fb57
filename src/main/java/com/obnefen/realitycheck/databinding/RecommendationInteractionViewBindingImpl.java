/*
 * Binds an outer container that holds an included recommendation info row and an included
 * medication row to five variables, turning them into visibility, alpha and background changes.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and recomputes only the outputs whose bits are set. It then
 * pushes models into the two included bindings and runs their pending bindings. invalidateAll sets
 * a separate bit that forces every output to be recomputed, and it also invalidates both included
 * bindings.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obnefen.realitycheck.R;

public class RecommendationInteractionViewBindingImpl extends RecommendationInteractionViewBinding {

    /**
     * The two included layouts sit inside the root (slot 0): recommendation_info_row_view lands in
     * slot 2 and basic_medication_row in slot 3, so mapBindings uses four slots (0 outer
     * container, 1 drugSuggestionsContainer, 2 and 3 the includes).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"recommendation_info_row_view", "basic_medication_row"},
            new int[] {2, 3},
            new int[] {com.obnefen.realitycheck.R.layout.recommendation_info_row_view,
                com.obnefen.realitycheck.R.layout.basic_medication_row});
        // No views are looked up by id alone; every view used here comes from a bound or included
        // entry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerView;
    @NonNull
    private final com.obnefen.realitycheck.databinding.RecommendationInfoRowViewBinding infoRowBinding;
    @NonNull
    private final com.obnefen.realitycheck.databinding.BasicMedicationRowBinding medicationRowBinding;

    /**
     * mapBindings walks the inflated root and fills a four-element array in the slot order above,
     * which the private constructor then casts by index.
     */
    public RecommendationInteractionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecommendationInteractionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the parent's drugSuggestionsContainer; the 0 before it means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing the tags removes the binding markers once the views have been captured.
        this.drugSuggestionsContainer.setTag(null);
        this.containerView = (android.widget.LinearLayout) bindings[0];
        this.containerView.setTag(null);
        this.infoRowBinding = (com.obnefen.realitycheck.databinding.RecommendationInfoRowViewBinding) bindings[2];
        // Registering the included bindings ties their rebinding to this binding.
        setContainedBinding(this.infoRowBinding);
        this.medicationRowBinding = (com.obnefen.realitycheck.databinding.BasicMedicationRowBinding) bindings[3];
        setContainedBinding(this.medicationRowBinding);
        setRootTag(root);
        // Schedules the first full bind so every view gets its default alpha and background even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-invalidate bit and is part of every mask tested in
                // executeBindings, so one pass recomputes everything; assigning rather than OR-ing
                // drops the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        infoRowBinding.invalidateAll();
        medicationRowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or either included binding still has
        // unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoRowBinding.hasPendingBindings()) {
            return true;
        }
        if (medicationRowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids: 29 infoRowModel, 25 isEnabled, 56 isActionSelected, 49 optionalBackgroundRes, 53 mainMedicationModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the ids listed above, and unknown ids change nothing and return false. A
        // value of the wrong type throws ClassCastException, and for id 56 a null cannot be
        // unboxed to boolean and throws NullPointerException.
        boolean variableSet = true;
        if (29 == variableId) {
            setInfoRowModel((com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel) variable);
        }
        else if (25 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            setIsActionSelected((boolean) variable);
        }
        else if (49 == variableId) {
            setOptionalBackgroundRes((java.lang.Integer) variable);
        }
        else if (53 == variableId) {
            setMainMedicationModel((com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the value, set its own bit under the lock (0x1 here,
     * then 0x2, 0x4, 0x8, 0x10 for the following setters), notify the property id, then request a
     * rebind. The bit must be set before requestRebind so the scheduled pass sees it.
     */
    public void setInfoRowModel(@Nullable com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel InfoRowModel) {
        this.mInfoRowModel = InfoRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Takes a primitive, so this variable has no null state and starts as false.
     */
    public void setIsActionSelected(boolean IsActionSelected) {
        this.mIsActionSelected = IsActionSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setOptionalBackgroundRes(@Nullable java.lang.Integer OptionalBackgroundRes) {
        this.mOptionalBackgroundRes = OptionalBackgroundRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setMainMedicationModel(@Nullable com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel MainMedicationModel) {
        this.mMainMedicationModel = MainMedicationModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both included bindings so they observe under the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        infoRowBinding.setLifecycleOwner(lifecycleOwner);
        medicationRowBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a setter that runs during this pass sets fresh bits
        // that survive for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel infoRowModel = mInfoRowModel;
        java.lang.Boolean isEnabled = mIsEnabled;
        boolean isActionSelected = mIsActionSelected;
        java.lang.Integer optionalBackgroundRes = mOptionalBackgroundRes;
        java.lang.Boolean isEnabledJavaLangObjectNull = false;
        float isEnabledFloat0 = 0;
        android.graphics.drawable.Drawable containerBackground = null;
        int optionalBackgroundResId = 0;
        boolean hasOptionalBackgroundRes = false;
        boolean infoRowModelJavaLangObjectNull = false;
        com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel mainMedicationModel = mMainMedicationModel;

        int infoRowModelJavaLangObjectNullViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable medicationRowBackground = null;
        float isActionSelectedFloat0 = 0;

        // Mask 0x21 covers an infoRowModel change or a full invalidate. A null model gives
        // View.GONE for the included info row; any non-null model gives View.VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {
                if (infoRowModel != null) {
                    // read infoRowModel != null
                    infoRowModelJavaLangObjectNull = true;
                }
            if ((dirtyFlags & 0x21L) != 0) {
                if(infoRowModelJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read infoRowModel != null ? View.VISIBLE : View.GONE
                infoRowModelJavaLangObjectNullViewVISIBLEViewGONE = ((infoRowModelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x22: a null isEnabled counts as false, so null and false both give alpha 0.6 and
        // only Boolean.TRUE gives 1.0.
        if ((dirtyFlags & 0x22L) != 0) {

                if (isEnabled != null) {
                    // read isEnabled.booleanValue()
                    isEnabledJavaLangObjectNull = isEnabled.booleanValue();
                }
            if ((dirtyFlags & 0x22L) != 0) {
                if(isEnabledJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                isEnabledFloat0 = ((isEnabledJavaLangObjectNull) ? (1.0f) : (0.6f));
        }
        // Mask 0x24: selected gives the blue-bordered gray drawable and alpha 0.5, while
        // unselected gives the orange stroke drawable and alpha 1.0.
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if(isActionSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read isActionSelected ? @drawable/background_rounded_gray_blue_border_medium : @drawable/background_border_orange_medium_stroke
                medicationRowBackground = ((isActionSelected) ? (getDrawableFromResource(getRoot(), R.drawable.background_rounded_gray_blue_border_medium)) : (getDrawableFromResource(getRoot(), R.drawable.background_border_orange_medium_stroke)));
                isActionSelectedFloat0 = ((isActionSelected) ? (0.5f) : (1.0f));
        }
        // Mask 0x28: safeUnbox turns null into 0, and 0 means no custom background, so null or 0
        // both fall back to background_gray_rounded. Any other value is loaded as a drawable id
        // from the root view's context.
        if ((dirtyFlags & 0x28L) != 0) {

                // read optionalBackgroundRes, unboxed to 0 when null
                optionalBackgroundResId = safeUnbox(optionalBackgroundRes);
                hasOptionalBackgroundRes = optionalBackgroundResId != 0;
            if ((dirtyFlags & 0x28L) != 0) {
                if(hasOptionalBackgroundRes) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read optionalBackgroundRes != 0 ? optionalBackgroundRes : @drawable/background_gray_rounded
                containerBackground = ((hasOptionalBackgroundRes) ? (ContextCompat.getDrawable(getRoot().getContext(), optionalBackgroundResId)) : (getDrawableFromResource(containerView, R.drawable.background_gray_rounded)));
        }


        // Alpha is applied only from API level 11, where View.setAlpha exists; it goes to
        // drugSuggestionsContainer, while the background goes to the medication row.
        if ((dirtyFlags & 0x24L) != 0) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    this.drugSuggestionsContainer.setAlpha(isActionSelectedFloat0);
            }
            this.medicationRowBinding.setBackground(medicationRowBackground);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapter.setBackground(this.containerView, containerBackground);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    this.containerView.setAlpha(isEnabledFloat0);
            }
        }
        // Model and visibility change together, so a row whose model becomes null is hidden in the
        // same pass.
        if ((dirtyFlags & 0x21L) != 0) {
            this.infoRowBinding.setModel(infoRowModel);
            this.infoRowBinding.getRoot().setVisibility(infoRowModelJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Mask 0x30: the medication row gets its model on change or full invalidate and, unlike
        // the info row, is never hidden when the model is null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.medicationRowBinding.setModel(mainMedicationModel);
        }
        // Runs the included bindings after their models were set above, so their views show this
        // pass's values without waiting for their own scheduled rebind.
        executeBindingsOn(infoRowBinding);
        executeBindingsOn(medicationRowBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
