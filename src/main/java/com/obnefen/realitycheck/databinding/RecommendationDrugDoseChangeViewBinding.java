/*
 * Declares the typed binding for the recommendation_drug_dose_change_view layout. It holds four
 * nullable bindable values (enabled state, optional background resource, info row model and
 * medication model) with getters, leaves the setters to the implementing subclass, and provides
 * static factories. The factories inflate or bind the layout through ViewDataBinding with the
 * default binding component and cast the result to this type, so the layout must resolve to a
 * subclass of it.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel;
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel;

public abstract class RecommendationDrugDoseChangeViewBinding extends ViewDataBinding {

    protected RecommendationDrugDoseChangeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The setters are abstract; the subclass both stores the value and schedules a rebind, so
     * assigning the protected field directly does not update the views.
     */
    public abstract void setIsEnabled(@Nullable Boolean newValue);
    @Nullable
    public Boolean getIsEnabled() {
        return mIsEnabled;
    }

    @Bindable
    protected Boolean mIsEnabled;

    public abstract void setOptionalBackgroundRes(@Nullable Integer newValue);
    @Nullable
    public Integer getOptionalBackgroundRes() {
        return mOptionalBackgroundRes;
    }

    @Bindable
    protected Integer mOptionalBackgroundRes;

    public abstract void setInfoRowModel(@Nullable RecommendationInfoViewModel newValue);
    @Nullable
    public RecommendationInfoViewModel getInfoRowModel() {
        return mInfoRowModel;
    }

    @Bindable
    protected RecommendationInfoViewModel mInfoRowModel;

    public abstract void setMedicationModel(@Nullable MedicationViewModel newValue);
    @Nullable
    public MedicationViewModel getMedicationModel() {
        return mMedicationModel;
    }

    @Bindable
    protected MedicationViewModel mMedicationModel;

    @NonNull
    public static RecommendationDrugDoseChangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component; when
        // attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendationDrugDoseChangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecommendationDrugDoseChangeViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recommendation_drug_dose_change_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendationDrugDoseChangeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendationDrugDoseChangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (RecommendationDrugDoseChangeViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recommendation_drug_dose_change_view, null, false, bindingComponent);
    }
    @NonNull
    public static RecommendationDrugDoseChangeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendationDrugDoseChangeViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout rather than inflating a new one.
        return (RecommendationDrugDoseChangeViewBinding)bind(bindingComponent, view, R.layout.recommendation_drug_dose_change_view);
    }
}
