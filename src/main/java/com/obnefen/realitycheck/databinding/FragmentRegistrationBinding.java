/*
 * Declares the binding for the registration layout: one final field per view, a bindable
 * RegistrationFragment, and static inflate and bind entry points tied to
 * R.layout.fragment_registration. Subclasses implement setFragment and call the constructor with
 * views already cast from their binding array. The plain overloads pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which delegate to
 * ViewDataBinding.
 */
package com.obnefen.realitycheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.fragments.login.RegistrationFragment;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {
    /**
     * getFragment returns this field. It stays null until an implementation of setFragment stores
     * a fragment, so callers of getFragment must handle null.
     */
    @Bindable
    protected RegistrationFragment mFragment;
    /**
     * Every view field is final and assigned once in the constructor, so it keeps the same view
     * for the binding's whole life. A different view means a new binding, not a reassigned field.
     */
    @NonNull
    public final CheckBox agreeOnTermsCheckbox;
    @NonNull
    public final CheckBox agreeOther;
    @NonNull
    public final TextView agreeOtherText;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final EditText confirmPassword;
    @NonNull
    public final View confirmPasswordDivider;
    @NonNull
    public final TextView confirmPasswordError;
    @NonNull
    public final TextView confirmPasswordHeader;
    @NonNull
    public final TextView country;
    @NonNull
    public final View countryDivider;
    @NonNull
    public final TextView countryHeader;
    @NonNull
    public final TextView countryHint;
    @NonNull
    public final EditText doctorId;
    @NonNull
    public final View doctorIdDivider;
    @NonNull
    public final TextView doctorIdError;
    @NonNull
    public final TextView doctorIdHeader;
    @NonNull
    public final LinearLayout doctorIdLayout;
    @NonNull
    public final EditText email;
    @NonNull
    public final View emailDivider;
    @NonNull
    public final TextView emailError;
    @NonNull
    public final TextView emailHeader;
    @NonNull
    public final EditText firstname;
    @NonNull
    public final View firstnameDivider;
    @NonNull
    public final TextView firstnameError;
    @NonNull
    public final TextView firstnameHeader;
    @NonNull
    public final LinearLayout firstnameLayout;
    @NonNull
    public final ImageView flag;
    @NonNull
    public final EditText hospital;
    @NonNull
    public final View hospitalDivider;
    @NonNull
    public final TextView hospitalError;
    @NonNull
    public final TextView hospitalHeader;
    @NonNull
    public final LinearLayout hospitalLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText lastname;
    @NonNull
    public final View lastnameDivider;
    @NonNull
    public final TextView lastnameError;
    @NonNull
    public final TextView lastnameHeader;
    @NonNull
    public final LinearLayout lastnameLayout;
    @NonNull
    public final EditText password;
    @NonNull
    public final View passwordDivider;
    @NonNull
    public final TextView passwordError;
    @NonNull
    public final TextView passwordHeader;
    @NonNull
    public final EditText phone;
    @NonNull
    public final View phoneDivider;
    @NonNull
    public final TextView phoneError;
    @NonNull
    public final TextView phoneHeader;
    @NonNull
    public final LinearLayout phoneLayout;
    /**
     * spacer is an android.widget.Space, which takes up layout room but draws nothing.
     */
    @NonNull
    public final Space spacer;
    /**
     * speciality is a spinner rather than an EditText like the other inputs, so its value comes
     * from the spinner's selection and not from its text.
     */
    @NonNull
    public final AppCompatSpinner speciality;
    @NonNull
    public final View specialityDivider;
    @NonNull
    public final TextView specialityHeader;
    @NonNull
    public final LinearLayout specialityLayout;
    /**
     * submitButton is typed as a TextView, so the field offers only TextView methods unless it is
     * cast.
     */
    @NonNull
    public final TextView submitButton;
    /**
     * The parameters follow the fields in alphabetical order. Many share a type (TextView, View,
     * EditText), so a caller that swaps two of them still compiles but binds the wrong views.
     */
    protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox agreeOnTermsCheckbox, CheckBox agreeOther, TextView agreeOtherText,
        ImageView chevron, EditText confirmPassword, View confirmPasswordDivider,
        TextView confirmPasswordError, TextView confirmPasswordHeader, TextView country,
        View countryDivider, TextView countryHeader, TextView countryHint, EditText doctorId,
        View doctorIdDivider, TextView doctorIdError, TextView doctorIdHeader,
        LinearLayout doctorIdLayout, EditText email, View emailDivider, TextView emailError,
        TextView emailHeader, EditText firstname, View firstnameDivider, TextView firstnameError,
        TextView firstnameHeader, LinearLayout firstnameLayout, ImageView flag, EditText hospital,
        View hospitalDivider, TextView hospitalError, TextView hospitalHeader,
        LinearLayout hospitalLayout, ImageView imageView, EditText lastname, View lastnameDivider,
        TextView lastnameError, TextView lastnameHeader, LinearLayout lastnameLayout,
        EditText password, View passwordDivider, TextView passwordError, TextView passwordHeader,
        EditText phone, View phoneDivider, TextView phoneError, TextView phoneHeader,
        LinearLayout phoneLayout, Space spacer, AppCompatSpinner speciality,
        View specialityDivider, TextView specialityHeader, LinearLayout specialityLayout,
        TextView submitButton) {
        // The base constructor runs first, and the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeOnTermsCheckbox = agreeOnTermsCheckbox;
        this.agreeOther = agreeOther;
        this.agreeOtherText = agreeOtherText;
        this.chevron = chevron;
        this.confirmPassword = confirmPassword;
        this.confirmPasswordDivider = confirmPasswordDivider;
        this.confirmPasswordError = confirmPasswordError;
        this.confirmPasswordHeader = confirmPasswordHeader;
        this.country = country;
        this.countryDivider = countryDivider;
        this.countryHeader = countryHeader;
        this.countryHint = countryHint;
        this.doctorId = doctorId;
        this.doctorIdDivider = doctorIdDivider;
        this.doctorIdError = doctorIdError;
        this.doctorIdHeader = doctorIdHeader;
        this.doctorIdLayout = doctorIdLayout;
        this.email = email;
        this.emailDivider = emailDivider;
        this.emailError = emailError;
        this.emailHeader = emailHeader;
        this.firstname = firstname;
        this.firstnameDivider = firstnameDivider;
        this.firstnameError = firstnameError;
        this.firstnameHeader = firstnameHeader;
        this.firstnameLayout = firstnameLayout;
        this.flag = flag;
        this.hospital = hospital;
        this.hospitalDivider = hospitalDivider;
        this.hospitalError = hospitalError;
        this.hospitalHeader = hospitalHeader;
        this.hospitalLayout = hospitalLayout;
        this.imageView = imageView;
        this.lastname = lastname;
        this.lastnameDivider = lastnameDivider;
        this.lastnameError = lastnameError;
        this.lastnameHeader = lastnameHeader;
        this.lastnameLayout = lastnameLayout;
        this.password = password;
        this.passwordDivider = passwordDivider;
        this.passwordError = passwordError;
        this.passwordHeader = passwordHeader;
        this.phone = phone;
        this.phoneDivider = phoneDivider;
        this.phoneError = phoneError;
        this.phoneHeader = phoneHeader;
        this.phoneLayout = phoneLayout;
        this.spacer = spacer;
        this.speciality = speciality;
        this.specialityDivider = specialityDivider;
        this.specialityHeader = specialityHeader;
        this.specialityLayout = specialityLayout;
        this.submitButton = submitButton;
    }
    /**
     * Abstract here; getFragment reflects only what an implementation stores in mFragment.
     */
    public abstract void setFragment(@Nullable com.obnefen.realitycheck.fragments.login.RegistrationFragment fragment);
    @Nullable
    public com.obnefen.realitycheck.fragments.login.RegistrationFragment getFragment() {
        return mFragment;
    }
    /**
     * attachToRoot follows LayoutInflater: when true, the layout is added to root, which must then
     * be non-null. When false, a non-null root only supplies layout parameters.
     */
    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as a plain Object and inflates fragment_registration through
     * ViewDataBinding.inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and unattached, so the caller adds the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the parentless overload, with an explicit component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
    }
    /**
     * For a view already inflated from fragment_registration, using the default component.
     */
    @NonNull
    public static FragmentRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bind(Object, View, int) is ViewDataBinding's lookup, and the cast assumes it returns this
     * binding type for the given layout.
     */
    @NonNull
    @Deprecated
    public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
    }
}
