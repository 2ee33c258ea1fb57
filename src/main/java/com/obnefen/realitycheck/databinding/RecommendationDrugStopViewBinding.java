/*
 * Declares the typed binding for the recommendation_drug_stop_view layout, which exposes the
 * enabled state, optional background resource, info row model and medication model as nullable
 * bindable values. The getters read the protected fields, and the setters are abstract so that the
 * implementing subclass can mark the change and rebind. The static inflate and bind factories go
 * through ViewDataBinding with the default binding component and cast the result to this type, so
 * the layout must map to a subclass of it.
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

public abstract class RecommendationDrugStopViewBinding extends ViewDataBinding {

    protected RecommendationDrugStopViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Setting the protected field directly skips notification and rebinding; the views change only
     * through this setter.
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
    public static RecommendationDrugStopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendationDrugStopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecommendationDrugStopViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recommendation_drug_stop_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecommendationDrugStopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendationDrugStopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and no attachment, so the caller must place the returned root view in
        // a hierarchy.
        return (RecommendationDrugStopViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recommendation_drug_stop_view, null, false, bindingComponent);
    }
    @NonNull
    public static RecommendationDrugStopViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecommendationDrugStopViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (RecommendationDrugStopViewBinding)bind(bindingComponent, view, R.layout.recommendation_drug_stop_view);
    }
}
