/*
 * Declares the binding for one drug-picker row: a caution icon and text, a checkable mark, a title
 * and a guideline. It holds the two bindable values, a cautions string and a
 * DrugPickerDrugViewModel. Static entry points inflate list_item_drug_selection or bind an
 * existing view, and the subclass implements the setters that store these values and, for the
 * model, schedule a rebind.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.titration.DrugPickerDrugViewModel;
import com.obnefen.realitycheck.views.CheckableImageView;

public abstract class ListItemDrugSelectionBinding extends ViewDataBinding {

	/**
	 * The subclass passes views in this parameter order, so it must stay in step with the casts in
	 * the subclass constructor.
	 */
	protected ListItemDrugSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ImageView cautionIcon
			, TextView cautionText
			, CheckableImageView checkMark
			, TextView title
			, Guideline verticalGuideline
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cautionIcon = cautionIcon;
		this.cautionText = cautionText;
		this.checkMark = checkMark;
		this.title = title;
		this.verticalGuideline = verticalGuideline;
	}

	public static com.obnefen.realitycheck.databinding.ListItemDrugSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static com.obnefen.realitycheck.databinding.ListItemDrugSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ListItemDrugSelectionBinding>inflateInternal(inflater, R.layout.list_item_drug_selection, root, attachToRoot, component);
	}

	public static com.obnefen.realitycheck.databinding.ListItemDrugSelectionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static com.obnefen.realitycheck.databinding.ListItemDrugSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ListItemDrugSelectionBinding>inflateInternal(inflater, R.layout.list_item_drug_selection, null, false, component);
	}

	public static com.obnefen.realitycheck.databinding.ListItemDrugSelectionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static com.obnefen.realitycheck.databinding.ListItemDrugSelectionBinding bind(@NonNull View view, @Nullable Object component) {
		return (ListItemDrugSelectionBinding)bind(component, view, R.layout.list_item_drug_selection);
	}

	// bindable

	@Bindable
	protected String mCautions;
	@Bindable
	protected DrugPickerDrugViewModel mModel;

	/**
	 * Implementations store the value; whether it also triggers a rebind depends on the subclass.
	 */
	public abstract void setCautions(@Nullable String Cautions);
	public abstract void setModel(@Nullable DrugPickerDrugViewModel Model);

	// bindable getters

	public String getCautions() {
		// Returns the stored value as is, or null when nothing has been set.
		return mCautions;
	}
	public DrugPickerDrugViewModel getModel() {
		return mModel;
	}

	public final ImageView cautionIcon;

	public final TextView cautionText;

	public final CheckableImageView checkMark;

	public final TextView title;

	public final Guideline verticalGuideline;
}
