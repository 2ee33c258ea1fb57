/*
 * Keeps a LinearLayout root and two included row bindings, an info row and a medication row, in
 * step with four variables: a background resource, an info-row model, an enabled flag and a
 * medication model. Each setter stores its value, sets one bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits, writes only the
 * views whose bits are set, and then runs the pending bindings of both included rows. Bit 0x10
 * stands for a full refresh and is set by invalidateAll, which the constructor calls so the first
 * pass writes every view. Lifecycle owner and invalidation are passed down to both included
 * bindings.
 */
package com.obnefen.realitycheck.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obnefen.realitycheck.R;

public class RecommendationDrugStopViewBindingImpl extends RecommendationDrugStopViewBinding  {

    /**
     * Describes the layouts included under view index 0: the info row at binding slot 1 and the
     * medication row at slot 2, so mapBindings places their bindings at those positions of the
     * array the private constructor reads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"recommendation_info_row_view", "basic_medication_row"},
            new int[] {1, 2},
            new int[] {com.obnefen.realitycheck.R.layout.recommendation_info_row_view,
                com.obnefen.realitycheck.R.layout.basic_medication_row});
        // No extra views are looked up by id; every bound view comes from the index slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obnefen.realitycheck.databinding.RecommendationInfoRowViewBinding mboundView01;
    @NonNull
    private final com.obnefen.realitycheck.databinding.BasicMedicationRowBinding mboundView02;

    public RecommendationDrugStopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: the root layout at 0 and the
        // two included bindings at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecommendationDrugStopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle and always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step read from the root view; setRootTag below then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obnefen.realitycheck.databinding.RecommendationInfoRowViewBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.obnefen.realitycheck.databinding.BasicMedicationRowBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the 0x10 bit alone matches every mask in executeBindings
                // (0x11, 0x12, 0x14, 0x18), so one pass rewrites all views, and it also replaces
                // the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        // Both included rows are invalidated too, so a full refresh reaches their views as well.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included row still has unapplied changes;
        // the lock is released before the children are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; unknown ids return false and change nothing,
        // while a value of the wrong type for a known id fails at the cast with a
        // ClassCastException.
        if (49 == variableId) {
            setOptionalBackgroundRes((java.lang.Integer) variable);
        }
        else if (29 == variableId) {
            setInfoRowModel((com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel) variable);
        }
        else if (25 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setMedicationModel((com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionalBackgroundRes(@Nullable java.lang.Integer OptionalBackgroundRes) {
        this.mOptionalBackgroundRes = OptionalBackgroundRes;
        synchronized(this) {
            // Bit 0x1 marks the background resource; ORing keeps bits that other setters set
            // before the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 49, that setVariable maps to this setter, so property listeners and
        // setVariable agree.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setInfoRowModel(@Nullable com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel InfoRowModel) {
        this.mInfoRowModel = InfoRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setMedicationModel(@Nullable com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel MedicationModel) {
        this.mMedicationModel = MedicationModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so every view written in this pass sees the same
        // values.
        java.lang.Integer optionalBackgroundRes = mOptionalBackgroundRes;
        java.lang.Boolean isEnabled = mIsEnabled;
        com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel infoRowModel = mInfoRowModel;
        com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel medicationModel = mMedicationModel;
        int numericOptionalBackgroundRes = 0;
        boolean hasOptionalBackgroundRes = false;
        Drawable optionalBackgroundDrawable = null;
        android.graphics.drawable.Drawable mboundView0OptionalBackgroundRes = null;
        boolean isInfoRowModelNotNullBoololean = false;
        float enabledAlpha = 0;
        int numericIsInfoRowModel = 0;
        boolean isEnabledSafeUnboxIsEnabledBoolean = false;

        // Mask 0x11 is the background bit or the full-refresh bit; safeUnbox turns a null resource
        // into 0, so null and 0 both count as no background.
        if ((dirtyFlags & 0x11L) != 0) {
                // read safeUnbox(optionalBackgroundRes) != 0
                numericOptionalBackgroundRes = ViewDataBinding.safeUnbox(optionalBackgroundRes);
                hasOptionalBackgroundRes = numericOptionalBackgroundRes != 0;
            if((dirtyFlags & 0x11L) != 0) {
                if(hasOptionalBackgroundRes) {
                        // Bits 0x40 and 0x20 live only in this local copy and pick the branch:
                        // 0x40 asks for the given drawable to be loaded below, 0x20 for the gray
                        // fallback.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {


                // A null info-row model gives visibility 8 (View.GONE) for the included row; any
                // non-null model gives 0 (View.VISIBLE).
                if (infoRowModel != null) {
                    // read InfoRowModel != null
                    isInfoRowModelNotNullBoololean = true;
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(isInfoRowModelNotNullBoololean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read InfoRowModel != null ? 0 : View.GONE
                numericIsInfoRowModel = isInfoRowModelNotNullBoololean ? 0 : 8;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(isEnabled)
                isEnabledSafeUnboxIsEnabledBoolean = ViewDataBinding.safeUnbox(isEnabled);
            if((dirtyFlags & 0x14L) != 0) {
                if(isEnabledSafeUnboxIsEnabledBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read safeUnbox(isEnabled) ? 1f : 0.6f
                enabledAlpha = isEnabledSafeUnboxIsEnabledBoolean ? 1.0f : 0.6f;
        }
        // Reached only when the resource is non-zero, so ContextCompat.getDrawable is never called
        // with 0; for example, a null optionalBackgroundRes unboxes to 0, sets 0x20, skips this
        // block and the root gets the gray rounded drawable.
        if ((dirtyFlags & 0x40L) != 0) {

                // read ContextCompat.getDrawable(root.context, safeUnbox(optionalBackgroundRes))
                optionalBackgroundDrawable = ContextCompat.getDrawable(getRoot().getContext(), numericOptionalBackgroundRes);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // falls back to the gray rounded background when no background resource is set
                mboundView0OptionalBackgroundRes = hasOptionalBackgroundRes ? optionalBackgroundDrawable : getDrawableFromResource(mboundView0, R.drawable.background_gray_rounded);
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0OptionalBackgroundRes);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // View.setAlpha exists from API level 11 on, hence the build level check.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(enabledAlpha);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The info row binding also derives its own root visibility from this model, so both
            // hide the row when the model is null.
            this.mboundView01.setModel(infoRowModel);
            this.mboundView01.getRoot().setVisibility(numericIsInfoRowModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView02.setModel(medicationModel);
        }
        // Applies the included rows' pending changes within this pass, so they update together
        // with the root.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionalBackgroundRes
        flag 1 (0x2L): infoRowModel
        flag 2 (0x4L): isEnabled
        flag 3 (0x8L): medicationModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(optionalBackgroundRes) == 0 -> R.drawable.background_gray_rounded
        flag 6 (0x40L): safeUnbox(optionalBackgroundRes) != 0 -> ContextCompat.getDrawable(root.context, safeUnbox(optionalBackgroundRes))
        flag 7 (0x80L): safeUnbox(isEnabled) ? 1f : 0.6f
        flag 8 (0x100L): safeUnbox(isEnabled) ? 1f : 0.6f
        flag 9 (0x200L): InfoRowModel != null ? 0 : View.GONE
        flag 10 (0x400L): InfoRowModel != null ? 0 : View.GONE
    flag mapping end*/
}
