/*
 * Implements the class-start binding: a root LinearLayout that includes an info row and a basic
 * medication row as child bindings. Each setter stores its variable, sets its own dirty bit (0x1
 * background, 0x2 info row, 0x4 enabled, 0x8 medication) and requests a rebind; invalidateAll sets
 * 0x10. executeBindings copies and clears the bits and then updates only what the matching masks
 * select. It sets the root's background and alpha and forwards the models to the two children. It
 * then runs the children's pending bindings so that the whole tree is current.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.realitycheck.R;

public class RecommendationClassStartViewBindingImpl extends RecommendationClassStartViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root LinearLayout at 0 and, included under slot 0,
        // recommendation_info_row_view at 1 and basic_medication_row at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"recommendation_info_row_view", "basic_medication_row"},
            new int[] {1, 2},
            new int[] {R.layout.recommendation_info_row_view,
                R.layout.basic_medication_row});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The info row's child binding; executeBindings sets the visibility on this binding's root.
     */
    @NonNull
    private final com.obnefen.realitycheck.databinding.RecommendationInfoRowViewBinding mboundView01;
    @NonNull
    private final com.obnefen.realitycheck.databinding.BasicMedicationRowBinding mboundView02;

    public RecommendationClassStartViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecommendationClassStartViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obnefen.realitycheck.databinding.RecommendationInfoRowViewBinding) bindings[1];
        // Links each child to this binding as its container.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.obnefen.realitycheck.databinding.BasicMedicationRowBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 passes every mask used in executeBindings (0x11, 0x14, 0x12, 0x18). The
                // children are invalidated too, so the whole tree rebinds.
                mDirtyFlags = 0x10L;
        }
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
        // A pending child counts as pending here, because its bindings run from this binding's
        // executeBindings.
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
        // Ids: 25 isEnabled, 49 optionalBackgroundRes, 29 infoRowModel and 7 medicationModel. Any
        // other id returns false, and a value of the wrong type fails the cast.
        if (25 == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (49 == variableId) {
            setOptionalBackgroundRes((Integer) variable);
        }
        else if (29 == variableId) {
            setInfoRowModel((com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel) variable);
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
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        // The field is written before the bit is set, so the scheduled pass sees the new value.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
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
    public void setInfoRowModel(@Nullable com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel InfoRowModel) {
        this.mInfoRowModel = InfoRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
        // Both included rows get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so a single pass uses one consistent set of
        // values.
        java.lang.Integer optionalBackgroundRes = mOptionalBackgroundRes;
        java.lang.Boolean isEnabled = mIsEnabled;
        int androidxDatabindingViewDataBindingSafeUnboxOptionalBackgroundRes = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxOptionalBackgroundResInt0 = false;
        com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel infoRowModel = mInfoRowModel;
        float isEnabledFloat00f = 0f;
        com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel medicationModel = mMedicationModel;
        java.lang.Boolean isEnabledBoolean = false;
        boolean infoRowModelJavaLangObjectNull = false;
        int infoRowModelJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // Example: a null or 0 background unboxes to 0 and sets 0x20, so the root falls back to
        // background_gray_rounded. A nonzero id sets 0x40, and that drawable is loaded.
        if ((dirtyFlags & 0x11L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(optionalBackgroundRes)
                androidxDatabindingViewDataBindingSafeUnboxOptionalBackgroundRes = androidx.databinding.ViewDataBinding.safeUnbox(optionalBackgroundRes);


                // read androidx.databinding.ViewDataBinding.safeUnbox(optionalBackgroundRes) != 0
                androidxDatabindingViewDataBindingSafeUnboxOptionalBackgroundResInt0 = (androidxDatabindingViewDataBindingSafeUnboxOptionalBackgroundRes) != (0);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOptionalBackgroundResInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: a null isEnabled unboxes to false, giving alpha 0.6. True gives 1.0.
        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isEnabled)
                isEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEnabled);
            if((dirtyFlags & 0x14L) != 0) {
                if(isEnabledBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isEnabled) ? 1.0f : 0.6f
            isEnabledFloat00f = (isEnabledBoolean) ? (1.0f) : (0.6f);
        }
        // A null info model makes the included info row's root GONE; null is still passed to the
        // row's setModel.
        if ((dirtyFlags & 0x12L) != 0) {

                // read infoRowModel != null
                infoRowModelJavaLangObjectNull = (infoRowModel) != (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(infoRowModelJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read infoRowModel != null ? View.VISIBLE : View.GONE
            infoRowModelJavaLangObjectNullViewVISIBLEViewGONE = ((infoRowModelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        android.graphics.drawable.Drawable mboundView0Background = null;
        android.graphics.drawable.Drawable drawableOptionalBackgroundRes = null;

        // The drawable is loaded with the root's context only when bit 0x40 marks a nonzero id, so
        // id 0 is never looked up.
        if ((dirtyFlags & 0x40L) != 0) {

                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), optionalBackgroundRes)
                drawableOptionalBackgroundRes = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxOptionalBackgroundRes);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // fall back to the gray rounded background when no resource is given
                mboundView0Background = ((androidxDatabindingViewDataBindingSafeUnboxOptionalBackgroundResInt0) ? (drawableOptionalBackgroundRes) : (getDrawableFromResource(mboundView0, R.drawable.background_gray_rounded)));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // setAlpha is applied only when the build SDK is at least 11.
            if (getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(isEnabledFloat00f);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView01.setModel(infoRowModel);
            this.mboundView01.getRoot().setVisibility(infoRowModelJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The medication model is forwarded without a null check, and that row's visibility is
        // never changed here.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView02.setModel(medicationModel);
        }
        // The children run their pending bindings last, after receiving the models set above, so
        // both rows are current when this pass returns.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
