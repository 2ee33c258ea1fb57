/*
 * Declares the view fields for the numeric keypad layout: a container, ten digit keys, a separator
 * key, a delete icon and an OK button. It also provides static entry points that inflate
 * keyboard_layout or bind an existing view and return the typed binding, and the non-deprecated
 * overloads fill in the default binding component.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

/**
 * Callers reach the keys through the public final fields, which are set once by the constructor
 * and never change afterwards.
 */
public abstract class KeyboardLayoutBinding extends ViewDataBinding {

	/**
	 * The subclass passes the views in this fixed parameter order, so the order here and the casts
	 * in the subclass constructor must match.
	 */
	protected KeyboardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
			, LinearLayout keyboardContainer
			, TextView numPad0
			, TextView numPad1
			, TextView numPad2
			, TextView numPad3
			, TextView numPad4
			, TextView numPad5
			, TextView numPad6
			, TextView numPad7
			, TextView numPad8
			, TextView numPad9
			, ImageView numPadDelete
			, Button numPadOkButton
			, TextView numPadSeparator
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.keyboardContainer = keyboardContainer;
		this.numPad0 = numPad0;
		this.numPad1 = numPad1;
		this.numPad2 = numPad2;
		this.numPad3 = numPad3;
		this.numPad4 = numPad4;
		this.numPad5 = numPad5;
		this.numPad6 = numPad6;
		this.numPad7 = numPad7;
		this.numPad8 = numPad8;
		this.numPad9 = numPad9;
		this.numPadDelete = numPadDelete;
		this.numPadOkButton = numPadOkButton;
		this.numPadSeparator = numPadSeparator;
	}

	public static com.obnefen.realitycheck.databinding.KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, root only supplies layout parameters; the inflated view is not
		// added to it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static com.obnefen.realitycheck.databinding.KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<KeyboardLayoutBinding>inflateInternal(inflater, R.layout.keyboard_layout, root, attachToRoot, component);
	}

	public static com.obnefen.realitycheck.databinding.KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static com.obnefen.realitycheck.databinding.KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With no parent, the inflated view has no layout parameters from a container and is not
		// attached.
		return ViewDataBinding.<KeyboardLayoutBinding>inflateInternal(inflater, R.layout.keyboard_layout, null, false, component);
	}

	public static com.obnefen.realitycheck.databinding.KeyboardLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static com.obnefen.realitycheck.databinding.KeyboardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// bind works on a view that is already inflated and casts the result; the view must come
		// from keyboard_layout.
		return (KeyboardLayoutBinding)bind(component, view, R.layout.keyboard_layout);
	}

	public final LinearLayout keyboardContainer;

	public final TextView numPad0;

	public final TextView numPad1;

	public final TextView numPad2;

	public final TextView numPad3;

	public final TextView numPad4;

	public final TextView numPad5;

	public final TextView numPad6;

	public final TextView numPad7;

	public final TextView numPad8;

	public final TextView numPad9;

	public final ImageView numPadDelete;

	public final Button numPadOkButton;

	public final TextView numPadSeparator;
}
