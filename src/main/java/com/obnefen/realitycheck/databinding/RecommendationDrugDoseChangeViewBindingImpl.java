/*
 * Renders a drug dose change block. A root LinearLayout takes its background and transparency from
 * an optional background resource and an enabled flag. An included info row is shown only when its
 * model is non-null, and a second include shows a medication row. Each of the four setters stores
 * its value, ORs one dirty bit under the lock, notifies listeners and requests a rebind, while
 * invalidateAll sets a separate 0x10 bit. executeBindings snapshots and clears the bits, evaluates
 * each expression only when its input or 0x10 is dirty, applies the results to the root and both
 * includes, then runs their pending bindings in the same pass.
 */
package com.obnefen.realitycheck.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel;
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel;

public class RecommendationDrugDoseChangeViewBindingImpl extends RecommendationDrugDoseChangeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the info row include and 2 the medication row
        // include; both includes sit directly under view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                        new String[] {"recommendation_info_row_view", "basic_medication_row"},
                        new int[] {1, 2},
                        new int[] {R.layout.recommendation_info_row_view,
                                R.layout.basic_medication_row});
        // No view outside the root and the includes needs an id lookup, so no id map is passed.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecommendationInfoRowViewBinding mboundView01;
    @NonNull
    private final BasicMedicationRowBinding mboundView02;

    public RecommendationDrugDoseChangeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecommendationDrugDoseChangeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (RecommendationInfoRowViewBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (BasicMedicationRowBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with just 0x10, which every mask in
        // executeBindings contains, so the first pass applies every value, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own values are re-applied when this binding
        // next executes them.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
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
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller knows this layout has no such variable; a
        // value of the wrong type throws ClassCastException at its cast.
        if (49 == variableId) {
            setOptionalBackgroundRes((Integer) variable);
        }
        else if (29 == variableId) {
            setInfoRowModel((RecommendationInfoViewModel) variable);
        }
        else if (25 == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (7 == variableId) {
            setMedicationModel((MedicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionalBackgroundRes(@Nullable Integer OptionalBackgroundRes) {
        this.mOptionalBackgroundRes = OptionalBackgroundRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setInfoRowModel(@Nullable RecommendationInfoViewModel InfoRowModel) {
        this.mInfoRowModel = InfoRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setMedicationModel(@Nullable MedicationViewModel MedicationModel) {
        this.mMedicationModel = MedicationModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the setters and invalidateAll mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock lets a setter that runs mid-pass keep its bit
        // for the next pass instead of having it cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer optionalBackgroundRes = mOptionalBackgroundRes;
        RecommendationInfoViewModel infoRowModel = mInfoRowModel;
        Boolean isEnabled = mIsEnabled;
        MedicationViewModel medicationModel = mMedicationModel;
        int optionalBackgroundResInt = 0;
        boolean hasOptionalBackground = false;
        float isEnabledModifiersFloat = 0f;
        int infoRowModelNullViewGONE2View8 = 0;

        // A null or zero resource id unboxes to 0 and counts as no custom background; the branch
        // taken is recorded in the local flags as 0x40 (custom) or 0x20 (default).
        if ((dirtyFlags & 0x11L) != 0) {
            // read safeUnbox(optionalBackgroundRes)
            optionalBackgroundResInt = ViewDataBinding.safeUnbox(optionalBackgroundRes);
            // read safeUnbox(optionalBackgroundRes) != 0
            hasOptionalBackground = optionalBackgroundResInt != 0;
            if (hasOptionalBackground) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Example: setInfoRowModel(null) gives flags 0x2. The model is null, so 0x200 is recorded
        // and the info row becomes GONE, while the background, alpha and medication steps are
        // skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean infoRowModelNotNull = infoRowModel != null;
            if (infoRowModelNotNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // read (infoRowModel) == (null) ? View.GONE : View.VISIBLE
            infoRowModelNullViewGONE2View8 = infoRowModelNotNull ? View.VISIBLE : View.GONE;
        }
        // A null isEnabled unboxes to false, so the block is drawn at 0.6 alpha; only a true value
        // gives full opacity of 1.0.
        if ((dirtyFlags & 0x14L) != 0) {
            // read safeUnbox(isEnabled)
            boolean isEnabledBoolean = ViewDataBinding.safeUnbox(isEnabled);
            if (isEnabledBoolean) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // read safeUnbox(isEnabled) ? 1.0f : 0.6f
            isEnabledModifiersFloat = isEnabledBoolean ? 1.0f : 0.6f;
        }

        // the custom background is only loaded when a resource id was supplied
        Drawable optionalBackgroundDrawable = (dirtyFlags & 0x40L) != 0
                ? ContextCompat.getDrawable(getRoot().getContext(), optionalBackgroundResInt) : null;
        // Example: optionalBackgroundRes of 0 with bit 0x1 dirty leaves 0x40 clear, so
        // optionalBackgroundDrawable stays null and the root falls back to the
        // background_gray_rounded drawable.
        Drawable backgroundDrawable = null;
        if ((dirtyFlags & 0x11L) != 0) {
            backgroundDrawable = hasOptionalBackground
                    ? optionalBackgroundDrawable
                    : getDrawableFromResource(mboundView0, R.drawable.background_gray_rounded);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // View.setAlpha exists only from API level 11, so older builds keep the default
            // opacity.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(isEnabledModifiersFloat);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView01.setModel(infoRowModel);
            // The visibility is set on the included layout's root view, which hides the whole info
            // row when there is no model.
            this.mboundView01.getRoot().setVisibility(infoRowModelNullViewGONE2View8);
        }
        // 0x18 covers the medicationModel bit and the invalidate bit; the medication row receives
        // the model as it is, null included.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView02.setModel(medicationModel);
        }
        // The child bindings run now, after their models are set, so a single pass leaves the
        // whole block up to date.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    /**
     * After construction this field only ever holds bits 0–3 from the setters and bit 4 from
     * invalidateAll; bits 5–10 appear only in executeBindings' local copy, as records of which
     * branch each conditional took.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionalBackgroundRes
        flag 1 (0x2L): infoRowModel
        flag 2 (0x4L): isEnabled
        flag 3 (0x8L): medicationModel
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(optionalBackgroundRes) != 0 ? optionalBackgroundRes : background_gray_rounded (false)
        flag 6 (0x40L): safeUnbox(optionalBackgroundRes) != 0 ? optionalBackgroundRes : background_gray_rounded (true)
        flag 7 (0x80L): safeUnbox(isEnabled) ? 1.0f : 0.6f (false)
        flag 8 (0x100L): safeUnbox(isEnabled) ? 1.0f : 0.6f (true)
        flag 9 (0x200L): infoRowModel != null ? View.VISIBLE : View.GONE (false)
        flag 10 (0x400L): infoRowModel != null ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
