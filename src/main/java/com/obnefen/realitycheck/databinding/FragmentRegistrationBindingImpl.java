/*
 * Binds a registration form layout to a RegistrationFragment. The constructor finds 64 views and
 * clears their tags, and each binding pass copies the fragment's observable values into those
 * views. A pass is triggered in three ways: setFragment sets flag bit 38, invalidateAll sets bit
 * 39, and each of 38 observables sets its own bit 0 to 37 through onFieldChange once
 * updateRegistration has hooked it up during a pass. executeBindings takes and clears those bits
 * under the object lock, recomputes only the values whose masks match, and writes them to the
 * views. Inverse listeners copy edited text, checkbox state and the spinner value back into the
 * fragment, and two click callbacks call fragment methods.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.realitycheck.BR;
import com.obnefen.realitycheck.R;

/**
 * Besides being the binding, the class implements the callback Listener interface. The two
 * OnClickListener objects built in the constructor pass every click back here through
 * _internalCallbackOnClick, tagged with source id 1 or 2.
 */
public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding implements com.obnefen.realitycheck.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts. It is handed to mapBindings unchanged,
     * together with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 48 to 63 of the bindings array. mapBindings fills these slots
     * by looking up the ids, while slots 0 to 47 hold the tagged, bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class in the static initializer and shared by every instance, because
        // mapBindings only reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.country_header goes into slot 48. The private constructor then casts
        // bindings[48] to TextView and passes it to the superclass in the position that matches
        // that field.
        sViewsWithIds.put(R.id.country_header, 48);
        sViewsWithIds.put(R.id.imageView, 49);
        sViewsWithIds.put(R.id.chevron, 50);
        sViewsWithIds.put(R.id.country_divider, 51);
        sViewsWithIds.put(R.id.firstname_layout, 52);
        sViewsWithIds.put(R.id.firstname_header, 53);
        sViewsWithIds.put(R.id.lastname_layout, 54);
        sViewsWithIds.put(R.id.lastname_header, 55);
        sViewsWithIds.put(R.id.email_header, 56);
        sViewsWithIds.put(R.id.phone_header, 57);
        sViewsWithIds.put(R.id.doctorId_header, 58);
        sViewsWithIds.put(R.id.speciality_header, 59);
        sViewsWithIds.put(R.id.hospital_header, 60);
        sViewsWithIds.put(R.id.password_header, 61);
        sViewsWithIds.put(R.id.confirm_password_header, 62);
        // Slot 63 is the highest index used, which is why the public constructor asks mapBindings
        // for an array of 64 entries (indices 0 to 63).
        sViewsWithIds.put(R.id.spacer, 63);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Views with no id of their own are kept in these mboundView fields, named after their slots.
     * The ImageViews at slots 4, 8, 12, 17, 22, 27, 31, 35 and 39 have only their visibility
     * driven, each by one of the fragment's tick flags.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView31;
    @NonNull
    private final android.widget.ImageView mboundView35;
    @NonNull
    private final android.widget.ImageView mboundView39;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Slot 46 is a TextView that executeBindings enables only while a country is selected. It is
     * wired to mCallback9, so a click reaches _internalCallbackOnClick with source id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * This listener and mCallback9 above are final and created once in the constructor.
     * executeBindings attaches them only on a full invalidation (bit 39), so a new fragment set
     * later is still reached because the click handler reads mFragment when the click happens.
     */
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener agreeOnTermsCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the agreeOnTermsCheckbox check state changes and copies the new state into
        // fragment.agreeOnTerms. It is registered through
        // CompoundButtonBindingAdapter.setListeners on the first full pass, and it reads mFragment
        // on every call, so swapping fragments never needs it attached again.
        @Override
        public void onChange() {
            // Inverse of fragment.agreeOnTerms.get()
            //         is fragment.agreeOnTerms.set(agreeOnTermsCheckbox.isChecked())
            boolean fragmentAgreeOnTermsGet = false;
            androidx.databinding.ObservableBoolean fragmentAgreeOnTerms = null;
            // mFragment is copied into a local first so the null check and the getter call below
            // see the same object, even if setFragment runs on another thread meanwhile.
            com.obnefen.realitycheck.fragments.login.RegistrationFragment fragmentObject = mFragment;
            boolean fragmentJavaLangObjectNull = false;

            // The widget is read before the fragment checks. With a null fragment or a null
            // agreeOnTerms observable the value is simply dropped and nothing is written.
            fragmentAgreeOnTermsGet = agreeOnTermsCheckbox.isChecked();
            fragmentJavaLangObjectNull = (fragmentObject) != (null);
            if (fragmentJavaLangObjectNull) {

                fragmentAgreeOnTerms = fragmentObject.getAgreeOnTerms();

                boolean fragmentAgreeOnTermsJavaLangObjectNull = false;

                fragmentAgreeOnTermsJavaLangObjectNull = (fragmentAgreeOnTerms) != (null);
                if (fragmentAgreeOnTermsJavaLangObjectNull) {

                    // The conditional passes the checked state through unchanged. Setting the
                    // ObservableBoolean notifies this binding through slot 10, which marks bit
                    // 0x400 and leads to a pass that calls setChecked with the same value. That
                    // setter leaves the button alone when its state already matches, so the round
                    // trip does not loop.
                    fragmentAgreeOnTerms.set(((fragmentAgreeOnTermsGet) ? (true) : (false)));
                }
            }
        }
    };
    /**
     * Same pattern as the agreeOnTerms listener, but for the agreeOther checkbox, feeding
     * fragment.agreeOther. A write there comes back through onFieldChange slot 1, bit 0x2.
     */
    private androidx.databinding.InverseBindingListener agreeOtherandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.agreeOther.get()
            //         is fragment.agreeOther.set(agreeOther.isChecked())
            boolean fragmentAgreeOtherGet = false;
            androidx.databinding.ObservableBoolean fragmentAgreeOther = null;
            com.obnefen.realitycheck.fragments.login.RegistrationFragment fragmentObject = mFragment;
            boolean fragmentJavaLangObjectNull = false;

            // The box's current check state is taken at change time. It only reaches the fragment
            // when both mFragment and its agreeOther observable are non-null.
            fragmentAgreeOtherGet = agreeOther.isChecked();
            fragmentJavaLangObjectNull = (fragmentObject) != (null);
            if (fragmentJavaLangObjectNull) {

                fragmentAgreeOther = fragmentObject.getAgreeOther();

                boolean fragmentAgreeOtherJavaLangObjectNull = false;

                fragmentAgreeOtherJavaLangObjectNull = (fragmentAgreeOther) != (null);
                if (fragmentAgreeOtherJavaLangObjectNull) {

                    // An ObservableBoolean write here triggers onChangeFragmentAgreeOther. The
                    // next pass then re-applies this same state to the checkbox through
                    // setChecked, which does nothing when the box is already in that state.
                    fragmentAgreeOther.set(((fragmentAgreeOtherGet) ? (true) : (false)));
                }
            }
        }
    };
    /**
     * Text-change listener for the confirmPassword field. The adapter's setTextWatcher calls it
     * after each edit, and it copies the field's text into fragment.confirmPassword. It is
     * installed once, on the full pass triggered by bit 39.
     */
    private androidx.databinding.InverseBindingListener confirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.confirmPassword.get()
            //         is fragment.confirmPassword.set((java.lang.String) callbackArg0)
            androidx.databinding.ObservableField<java.lang.String> fragmentConfirmPassword = null;
            com.obnefen.realitycheck.fragments.login.RegistrationFragment fragmentObject = mFragment;
            boolean fragmentJavaLangObjectNull = false;
            // getTextString turns the EditText's current content into a String. That String is
            // what gets stored, not the editable buffer itself.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPassword);

            fragmentJavaLangObjectNull = (fragmentObject) != (null);
            if (fragmentJavaLangObjectNull) {

                fragmentConfirmPassword = fragmentObject.getConfirmPassword();

                boolean fragmentConfirmPasswordJavaLangObjectNull = false;

                fragmentConfirmPasswordJavaLangObjectNull = (fragmentConfirmPassword) != (null);
                if (fragmentConfirmPasswordJavaLangObjectNull) {

                    // Storing the string notifies slot 34 (bit 0x400000000). The following pass
                    // calls TextViewBindingAdapter.setText with the same text, and that adapter
                    // skips the write when the content is unchanged, so the cursor and selection
                    // survive typing.
                    fragmentConfirmPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the doctorId field. It copies typed text into fragment.doctorId, and
     * the change is then reported back through slot 21, bit 0x200000.
     */
    private androidx.databinding.InverseBindingListener doctorIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.doctorId.get()
            //         is fragment.doctorId.set((java.lang.String) callbackArg0)
            androidx.databinding.ObservableField<java.lang.String> fragmentDoctorId = null;
            com.obnefen.realitycheck.fragments.login.RegistrationFragment fragmentObject = mFragment;
            boolean fragmentJavaLangObjectNull = false;
            // The text is captured before checking the fragment. If mFragment or its doctorId
            // observable is null, the edit stays only in the view.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(doctorId);

            fragmentJavaLangObjectNull = (fragmentObject) != (null);
            if (fragmentJavaLangObjectNull) {

                fragmentDoctorId = fragmentObject.getDoctorId();

                boolean fragmentDoctorIdJavaLangObjectNull = false;

                fragmentDoctorIdJavaLangObjectNull = (fragmentDoctorId) != (null);
                if (fragmentDoctorIdJavaLangObjectNull) {

                    // After this set, onChangeFragmentDoctorId flags bit 0x200000 and
                    // executeBindings writes the value back to the same view. Unchanged text is
                    // not rewritten.
                    fragmentDoctorId.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies each edit of the email field into fragment.email. The resulting notification uses
     * slot 35, bit 0x800000000, which also drives the text write in the next pass.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.email.get()
            //         is fragment.email.set((java.lang.String) callbackArg0)
            androidx.databinding.ObservableField<java.lang.String> fragmentEmail = null;
            com.obnefen.realitycheck.fragments.login.RegistrationFragment fragmentObject = mFragment;
            boolean fragmentJavaLangObjectNull = false;
            // The captured text is whatever the field holds after the edit, including an empty
            // string when the user clears it.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);

            fragmentJavaLangObjectNull = (fragmentObject) != (null);
            if (fragmentJavaLangObjectNull) {

                fragmentEmail = fragmentObject.getEmail();

                boolean fragmentEmailJavaLangObjectNull = false;

                fragmentEmailJavaLangObjectNull = (fragmentEmail) != (null);
                if (fragmentEmailJavaLangObjectNull) {

                    fragmentEmail.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the firstname field. Slot 6 (bit 0x40) carries the fragment's change
     * back into executeBindings.
     */
    private androidx.databinding.InverseBindingListener firstnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.firstname.get()
            //         is fragment.firstname.set((java.lang.String) callbackArg0)
            androidx.databinding.ObservableField<java.lang.String> fragmentFirstname = null;
            com.obnefen.realitycheck.fragments.login.RegistrationFragment fragmentObject = mFragment;
            boolean fragmentJavaLangObjectNull = false;
            // Read from the firstname EditText at the moment the text watcher fires, not when the
            // pass runs.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstname);

            fragmentJavaLangObjectNull = (fragmentObject) != (null);
            if (fragmentJavaLangObjectNull) {

                fragmentFirstname = fragmentObject.getFirstname();

                boolean fragmentFirstnameJavaLangObjectNull = false;

                fragmentFirstnameJavaLangObjectNull = (fragmentFirstname) != (null);
                if (fragmentFirstnameJavaLangObjectNull) {

                    fragmentFirstname.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the hospital field. Edits flow into fragment.hospital and return
     * through slot 23, bit 0x800000.
     */
    private androidx.databinding.InverseBindingListener hospitalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.hospital.get()
            //         is fragment.hospital.set((java.lang.String) callbackArg0)
            androidx.databinding.ObservableField<java.lang.String> fragmentHospital = null;
            com.obnefen.realitycheck.fragments.login.RegistrationFragment fragmentObject = mFragment;
            boolean fragmentJavaLangObjectNull = false;
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hospital);

            fragmentJavaLangObjectNull = (fragmentObject) != (null);
            if (fragmentJavaLangObjectNull) {

                fragmentHospital = fragmentObject.getHospital();

                boolean fragmentHospitalJavaLangObjectNull = false;

                fragmentHospitalJavaLangObjectNull = (fragmentHospital) != (null);
                if (fragmentHospitalJavaLangObjectNull) {

                    fragmentHospital.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the lastname field. Edits flow into fragment.lastname and return
     * through slot 15, bit 0x8000.
     */
    private androidx.databinding.InverseBindingListener lastnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.lastname.get()
            //         is fragment.lastname.set((java.lang.String) callbackArg0)
            androidx.databinding.ObservableField<java.lang.String> fragmentLastname = null;
            com.obnefen.realitycheck.fragments.login.RegistrationFragment fragmentObject = mFragment;
            boolean fragmentJavaLangObjectNull = false;
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastname);

            fragmentJavaLangObjectNull = (fragmentObject) != (null);
            if (fragmentJavaLangObjectNull) {

                fragmentLastname = fragmentObject.getLastname();

                boolean fragmentLastnameJavaLangObjectNull = false;

                fragmentLastnameJavaLangObjectNull = (fragmentLastname) != (null);
                if (fragmentLastnameJavaLangObjectNull) {

                    fragmentLastname.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the password field. Edits flow into fragment.password and return
     * through slot 5, bit 0x20, which in turn drives setText on the password view.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.password.get()
            //         is fragment.password.set((java.lang.String) callbackArg0)
            androidx.databinding.ObservableField<java.lang.String> fragmentPassword = null;
            com.obnefen.realitycheck.fragments.login.RegistrationFragment fragmentObject = mFragment;
            boolean fragmentJavaLangObjectNull = false;
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);

            fragmentJavaLangObjectNull = (fragmentObject) != (null);
            if (fragmentJavaLangObjectNull) {

                fragmentPassword = fragmentObject.getPassword();

                boolean fragmentPasswordJavaLangObjectNull = false;

                fragmentPasswordJavaLangObjectNull = (fragmentPassword) != (null);
                if (fragmentPasswordJavaLangObjectNull) {

                    fragmentPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the phone field. Edits flow into fragment.phone and return through slot
     * 9, bit 0x200.
     */
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.phone.get()
            //         is fragment.phone.set((java.lang.String) callbackArg0)
            androidx.databinding.ObservableField<java.lang.String> fragmentPhone = null;
            com.obnefen.realitycheck.fragments.login.RegistrationFragment fragmentObject = mFragment;
            boolean fragmentJavaLangObjectNull = false;
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);

            fragmentJavaLangObjectNull = (fragmentObject) != (null);
            if (fragmentJavaLangObjectNull) {

                fragmentPhone = fragmentObject.getPhone();

                boolean fragmentPhoneJavaLangObjectNull = false;

                fragmentPhoneJavaLangObjectNull = (fragmentPhone) != (null);
                if (fragmentPhoneJavaLangObjectNull) {

                    fragmentPhone.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Unlike the text and checkbox listeners, this one is not attached with the other listeners in
     * the bit 39 block. It is handed to SpinnerKt.bindSpinnerData together with the current
     * speciality value every time bit 0x80000 or bit 38 or 39 triggers that write.
     */
    private androidx.databinding.InverseBindingListener specialityselectedValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of fragment.speciality.get()
            //         is fragment.speciality.set((java.lang.String) callbackArg0)
            androidx.databinding.ObservableField<java.lang.String> fragmentSpeciality = null;
            com.obnefen.realitycheck.fragments.login.RegistrationFragment fragmentObject = mFragment;
            boolean fragmentJavaLangObjectNull = false;
            // The spinner's value comes from SpinnerKt.captureSelectedValue. It is stored as a
            // String in fragment.speciality, and that change returns through slot 19.
            java.lang.String callbackArg0 = com.obnefen.realitycheck.utils.extensions.views.SpinnerKt.captureSelectedValue(speciality);

            fragmentJavaLangObjectNull = (fragmentObject) != (null);
            if (fragmentJavaLangObjectNull) {

                fragmentSpeciality = fragmentObject.getSpeciality();

                boolean fragmentSpecialityJavaLangObjectNull = false;

                fragmentSpecialityJavaLangObjectNull = (fragmentSpeciality) != (null);
                if (fragmentSpecialityJavaLangObjectNull) {

                    fragmentSpeciality.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffl;
    /**
     * The two flag words share one layout: bits 0 to 37 match onFieldChange slots, bit 38 means a
     * new fragment was set, and bit 39 means a full invalidation. The all-ones starting values
     * never reach a pass, because the constructor's invalidateAll replaces them with bit 39 alone.
     * Every read and write of both words happens inside synchronized(this).
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffl;

    /**
     * Entry point used to inflate-and-bind. mapBindings walks the root's view tree and returns a
     * 64-entry array that the private constructor then slices into typed fields.
     */
    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 is the array length, one entry per view slot 0 to 63, and must cover the highest slot
        // that sViewsWithIds or a view tag refers to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into the superclass fields and the local mboundView fields, then
     * sets up the click callbacks and schedules the first pass. It ends with invalidateAll, so it
     * must run completely before any setter is called.
     */
    private FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 38 is the count of observable slots handed to the superclass, matching ids 0 to 37 used
        // by updateRegistration and onFieldChange. Each bindings entry is cast to the type the
        // matching superclass parameter expects, so a layout whose view types differ would fail
        // here with a ClassCastException.
        super(bindingComponent, root, 38
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.EditText) bindings[40]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[56]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.EditText) bindings[36]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[61]
            , (android.widget.EditText) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Space) bindings[63]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[59]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[47]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the tag free for other code. Views located by id, such as the headers, are not cleared
        // here.
        this.agreeOnTermsCheckbox.setTag(null);
        this.agreeOther.setTag(null);
        this.agreeOtherText.setTag(null);
        this.confirmPassword.setTag(null);
        this.confirmPasswordDivider.setTag(null);
        this.confirmPasswordError.setTag(null);
        this.country.setTag(null);
        this.countryHint.setTag(null);
        this.doctorId.setTag(null);
        this.doctorIdDivider.setTag(null);
        this.doctorIdError.setTag(null);
        this.doctorIdLayout.setTag(null);
        this.email.setTag(null);
        this.emailDivider.setTag(null);
        this.emailError.setTag(null);
        this.firstname.setTag(null);
        this.firstnameDivider.setTag(null);
        this.firstnameError.setTag(null);
        this.flag.setTag(null);
        this.hospital.setTag(null);
        this.hospitalDivider.setTag(null);
        this.hospitalError.setTag(null);
        this.hospitalLayout.setTag(null);
        this.lastname.setTag(null);
        this.lastnameDivider.setTag(null);
        this.lastnameError.setTag(null);
        // Slot 0 is the layout's root ScrollView. It is kept locally because the superclass takes
        // no field for it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView39 = (android.widget.ImageView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.password.setTag(null);
        this.passwordDivider.setTag(null);
        this.passwordError.setTag(null);
        this.phone.setTag(null);
        this.phoneDivider.setTag(null);
        this.phoneError.setTag(null);
        this.phoneLayout.setTag(null);
        this.speciality.setTag(null);
        this.specialityDivider.setTag(null);
        this.specialityLayout.setTag(null);
        this.submitButton.setTag(null);
        // Marks the root view with this binding so the library can later find the binding from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.obnefen.realitycheck.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on: 1 comes from the
        // agreeOtherText click and 2 from the mboundView46 click.
        mCallback8 = new com.obnefen.realitycheck.generated.callback.OnClickListener(this, 1);
        // Sets bit 39 and requests a rebind. Since every compute block and the listener-attach
        // block test bit 39, the first pass fills all views and installs all watchers.
        invalidateAll();
    }

    /**
     * Forces a complete refresh. Assigning bit 39 replaces any pending bits instead of adding to
     * them, which loses nothing because each mask used in executeBindings already includes bit 39.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings taking and clearing the same
        // flags on another thread.
        synchronized(this) {
                mDirtyFlags = 0x8000000000l;
                mDirtyFlags_1 = 0x0l;
        }
        // requestRebind schedules a later pass instead of binding immediately, so several changes
        // in a row are handled together in one executeBindings call.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed. Any set bit in either word counts, and the check is
     * made under the same lock that guards every write to the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic variable setter used by code that only knows the binding id. Only id 54, the
     * fragment variable, is accepted, and other ids return false so the caller knows the value was
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the binding id of the "fragment" variable
        if (54 == variableId) {
            // The cast means passing id 54 with an object that is not a RegistrationFragment
            // throws ClassCastException instead of being ignored.
            setFragment((com.obnefen.realitycheck.fragments.login.RegistrationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the fragment the form reads from. mFragment is assigned before the flag is raised, so
     * the pass that follows always reads the new object, and bit 38 makes every compute block run
     * again and re-register every slot against the new fragment's observables.
     */
    @Override
    public void setFragment(@Nullable com.obnefen.realitycheck.fragments.login.RegistrationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 38 alone does not re-attach the text watchers or click listeners (those need bit
            // 39). They keep working because they read mFragment when they run.
            mDirtyFlags |= 0x4000000000l;
        }
        // Tells anyone observing this binding that property 54 changed, separately from the view
        // refresh requested next.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered with updateRegistration notifies.
     * localFieldId is the slot number used at registration, so each case must name the same
     * observable type that was registered under that slot, or the cast fails.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot k maps to flag bit 2^k. For example, case 22, selectedCountry, sets 0x400000 (bit
        // 22), and case 37, confirmPasswordError, sets 0x2000000000 (bit 37).
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentPhoneError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFragmentAgreeOther((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFragmentTickEmail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFragmentHospitalError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFragmentTickPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFragmentPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFragmentFirstname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFragmentPasswordError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeFragmentTickConfirmPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeFragmentPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeFragmentAgreeOnTerms((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeFragmentIsDoctorIdVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeFragmentDoctorIdError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeFragmentTickLastname((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeFragmentCanSubmit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeFragmentLastname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeFragmentTickHospital((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeFragmentTickPhone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeFragmentTickFirstName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeFragmentSpeciality((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeFragmentIsPhoneVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeFragmentDoctorId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeFragmentSelectedCountry((androidx.databinding.ObservableField<com.obnefen.realitycheck.shared.models.Country>) object, fieldId);
            case 23 :
                return onChangeFragmentHospital((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeFragmentFirstnameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeFragmentTickDoctorId((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeFragmentIsSpecialityVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeFragmentIsHospitalVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeFragmentTickSpeciality((androidx.databinding.ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeFragmentEmailError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeFragmentAgreeOtherVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 31 :
                return onChangeFragmentCountryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeFragmentSelectedFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 33 :
                return onChangeFragmentSpecialityError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 34 :
                return onChangeFragmentConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeFragmentEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeFragmentLastnameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 37 :
                return onChangeFragmentConfirmPasswordError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Returning false for an unknown slot tells the base class nothing changed, so no rebind
        // is requested.
        return false;
    }
    /**
     * Handles phoneError. Only a whole-object notification (BR._all, the id ObservableBoolean and
     * ObservableField use when their value is set) marks bit 0x1. Returning true lets the base
     * class request a rebind, which recomputes the phone divider colour and error visibility.
     */
    private boolean onChangeFragmentPhoneError(androidx.databinding.ObservableBoolean FragmentPhoneError, int fieldId) {
        // Notifications for any other property id are ignored, so only value changes of the
        // observable itself reach the view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentAgreeOther(androidx.databinding.ObservableBoolean FragmentAgreeOther, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTickEmail(androidx.databinding.ObservableBoolean FragmentTickEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHospitalError(androidx.databinding.ObservableBoolean FragmentHospitalError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTickPassword(androidx.databinding.ObservableBoolean FragmentTickPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 (slot 5) leads only to a setText on the password field, not to the password error
     * styling. That styling waits on passwordError's own bit 0x80.
     */
    private boolean onChangeFragmentPassword(androidx.databinding.ObservableField<java.lang.String> FragmentPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentFirstname(androidx.databinding.ObservableField<java.lang.String> FragmentFirstname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentPasswordError(androidx.databinding.ObservableBoolean FragmentPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTickConfirmPassword(androidx.databinding.ObservableBoolean FragmentTickConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentPhone(androidx.databinding.ObservableField<java.lang.String> FragmentPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentAgreeOnTerms(androidx.databinding.ObservableBoolean FragmentAgreeOnTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentIsDoctorIdVisible(androidx.databinding.ObservableBoolean FragmentIsDoctorIdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentDoctorIdError(androidx.databinding.ObservableBoolean FragmentDoctorIdError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTickLastname(androidx.databinding.ObservableBoolean FragmentTickLastname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * canSubmit's bit 0x4000 drives both the submit button's background colour and its enabled
     * state in a single apply block.
     */
    private boolean onChangeFragmentCanSubmit(androidx.databinding.ObservableBoolean FragmentCanSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLastname(androidx.databinding.ObservableField<java.lang.String> FragmentLastname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTickHospital(androidx.databinding.ObservableBoolean FragmentTickHospital, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTickPhone(androidx.databinding.ObservableBoolean FragmentTickPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTickFirstName(androidx.databinding.ObservableBoolean FragmentTickFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSpeciality(androidx.databinding.ObservableField<java.lang.String> FragmentSpeciality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentIsPhoneVisible(androidx.databinding.ObservableBoolean FragmentIsPhoneVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentDoctorId(androidx.databinding.ObservableField<java.lang.String> FragmentDoctorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 holds an ObservableField of Country. Only whether its value is null matters to the
     * views, but any set of the field still raises bit 0x400000 and recomputes that test.
     */
    private boolean onChangeFragmentSelectedCountry(androidx.databinding.ObservableField<com.obnefen.realitycheck.shared.models.Country> FragmentSelectedCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHospital(androidx.databinding.ObservableField<java.lang.String> FragmentHospital, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentFirstnameError(androidx.databinding.ObservableBoolean FragmentFirstnameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTickDoctorId(androidx.databinding.ObservableBoolean FragmentTickDoctorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentIsSpecialityVisible(androidx.databinding.ObservableBoolean FragmentIsSpecialityVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentIsHospitalVisible(androidx.databinding.ObservableBoolean FragmentIsHospitalVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTickSpeciality(androidx.databinding.ObservableBoolean FragmentTickSpeciality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentEmailError(androidx.databinding.ObservableBoolean FragmentEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentAgreeOtherVisible(androidx.databinding.ObservableBoolean FragmentAgreeOtherVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentCountryText(androidx.databinding.ObservableField<java.lang.String> FragmentCountryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * selectedFlag is the only ObservableInt among the slots. Its bit, 0x100000000, is bit 32 and
     * so lies above the 32-bit range, which is why all the masks are long literals.
     */
    private boolean onChangeFragmentSelectedFlag(androidx.databinding.ObservableInt FragmentSelectedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentSpecialityError(androidx.databinding.ObservableBoolean FragmentSpecialityError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentConfirmPassword(androidx.databinding.ObservableField<java.lang.String> FragmentConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentEmail(androidx.databinding.ObservableField<java.lang.String> FragmentEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLastnameError(androidx.databinding.ObservableBoolean FragmentLastnameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000000 is the highest observable slot, 37. Bit 38 comes after it, for setFragment,
     * and bit 39 last, for invalidateAll.
     */
    private boolean onChangeFragmentConfirmPasswordError(androidx.databinding.ObservableBoolean FragmentConfirmPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. It first reads every observable whose mask matches the
     * pending bits into locals, re-registering each slot against the current fragment. It then
     * writes those locals into the views under the same masks, so a value is only written when it
     * was also computed.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied into a local and zeroed in one locked step. Any notification during
        // the rest of the pass sets bits in mDirtyFlags again and so triggers another pass, rather
        // than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0x0;
        }
        // All reads use this local snapshot of the fragment, so a concurrent setFragment cannot
        // mix two fragments within one pass. That call raises bit 38 and leads to another pass.
        com.obnefen.realitycheck.fragments.login.RegistrationFragment fragment = mFragment;
        int fragmentPhoneDividerColor = 0;
        int fragmentPhoneErrorVisibility = 0;
        boolean fragmentAgreeOtherGet = false;
        int fragmentTickEmailVisibility = 0;
        int fragmentHospitalDividerColor = 0;
        int fragmentHospitalErrorVisibility = 0;
        int fragmentTickPasswordVisibility = 0;
        java.lang.String fragmentPasswordGet = null;
        java.lang.String fragmentFirstnameGet = null;
        int fragmentPasswordErrorVisibility = 0;
        int fragmentTickConfirmPasswordVisibility = 0;
        java.lang.String fragmentPhoneGet = null;
        boolean fragmentAgreeOnTermsGet = false;
        int fragmentIsDoctorIdVisibleVisibility = 0;
        int fragmentPasswordDividerColor = 0;
        int fragmentDoctorIdDividerColor = 0;
        int fragmentConfirmPasswordDividerColor = 0;
        int fragmentDoctorIdErrorVisibility = 0;
        int fragmentTickLastnameVisibility = 0;
        boolean fragmentCanSubmitGet = false;
        int fragmentSubmitButtonColor = 0;
        java.lang.String fragmentLastnameGet = null;
        int fragmentSubmitButtonTextInt = 0;
        int fragmentTickHospitalVisibility = 0;
        int fragmentTickPhoneVisibility = 0;
        int fragmentTickFirstNameVisibility = 0;
        java.lang.String fragmentSpecialityGet = null;
        int fragmentIsPhoneVisibleVisibility = 0;
        java.lang.String fragmentDoctorIdGet = null;
        boolean fragmentSelectedCountryGetJavaLangObjectNull = false;
        java.lang.String fragmentHospitalGet = null;
        int fragmentFirstnameDividerColor = 0;
        int fragmentFirstnameErrorVisibility = 0;
        int fragmentTickDoctorIdVisibility = 0;
        int fragmentIsSpecialityVisibleVisibility = 0;
        int fragmentIsHospitalVisibleVisibility = 0;
        int fragmentTickSpecialityVisibility = 0;
        int fragmentEmailDividerColor = 0;
        int fragmentEmailErrorVisibility = 0;
        int fragmentAgreeOtherVisibleVisibility = 0;
        java.lang.String fragmentCountryTextGet = null;
        int fragmentCountryTextVisibility = 0;
        int fragmentCountryHintVisibility = 0;
        int fragmentSelectedFlagGet = 0;
        int fragmentSpecialityDividerColor = 0;
        java.lang.String fragmentConfirmPasswordGet = null;
        java.lang.String fragmentEmailGet = null;
        int fragmentLastnameDividerColor = 0;
        int fragmentLastnameErrorVisibility = 0;
        int fragmentConfirmPasswordErrorVisibility = 0;

        // 0xffffffffff covers bits 0 to 39, so the whole compute phase is skipped when no tracked
        // bit is set. The defaults declared above then stay unused, because every apply mask is
        // also inside these bits.
        if ((dirtyFlags & 0xffffffffffl) != 0) {

                // Each compute mask is the slot bit plus bits 38 and 39. Here, 0xc000000001 =
                // 0x8000000000 | 0x4000000000 | 0x1, so phoneError is re-read when it notifies,
                // when a fragment is set, or on a full invalidation.
                if ((dirtyFlags & 0xc000000001l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentPhoneError = null;
                        boolean fragmentPhoneErrorGet = false;
                        if (fragment != null) {
                            // read fragment.phoneError
                            fragmentPhoneError = fragment.getPhoneError();
                        }
                        // Passing the current observable, possibly null, into slot 0 moves the
                        // registration to it. A null clears the slot, so a fragment without a
                        // phoneError stops any notifications from an older observable.
                        updateRegistration(0, fragmentPhoneError);

                        if (fragmentPhoneError != null) {
                            // read fragment.phoneError.get()
                            fragmentPhoneErrorGet = fragmentPhoneError.get();
                        }
                        if (fragmentPhoneErrorGet) {
                                dirtyFlags |= 0x2000000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000000l;
                        }
                        // read fragment.phoneError.get() ? @color/redText : @color/dark_blue
                        fragmentPhoneDividerColor = ((fragmentPhoneErrorGet) ? (getColorFromResource(phoneDivider, R.color.redText)) : (getColorFromResource(phoneDivider, R.color.dark_blue)));
                        // read fragment.phoneError.get() ? View.VISIBLE : View.GONE
                        fragmentPhoneErrorVisibility = fragmentPhoneErrorGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // agreeOther's value only feeds setChecked on the agreeOther box. With a null
                // fragment or observable, the box is set unchecked because the default stays
                // false.
                if ((dirtyFlags & 0xc000000002l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentAgreeOther = null;
                        if (fragment != null) {
                            // read fragment.agreeOther
                            fragmentAgreeOther = fragment.getAgreeOther();
                        }
                        updateRegistration(1, fragmentAgreeOther);

                        if (fragmentAgreeOther != null) {
                            // read fragment.agreeOther.get()
                            fragmentAgreeOtherGet = fragmentAgreeOther.get();
                        }
                }

                // tickEmail decides only whether slot 12's ImageView is VISIBLE or GONE. GONE also
                // removes the image's space from the layout.
                if ((dirtyFlags & 0xc000000004l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentTickEmail = null;
                        boolean fragmentTickEmailGet = false;
                        if (fragment != null) {
                            // read fragment.tickEmail
                            fragmentTickEmail = fragment.getTickEmail();
                        }
                        updateRegistration(2, fragmentTickEmail);

                        if (fragmentTickEmail != null) {
                            // read fragment.tickEmail.get()
                            fragmentTickEmailGet = fragmentTickEmail.get();
                        }
                        if (fragmentTickEmailGet) {
                                dirtyFlags |= 0x8000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000l;
                        }
                        // read fragment.tickEmail.get() ? View.VISIBLE : View.GONE
                        fragmentTickEmailVisibility = fragmentTickEmailGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // hospitalError works like the other error flags: true gives a redText divider and
                // a VISIBLE error view, and false gives dark_blue and GONE. getColorFromResource
                // resolves the colour through hospitalDivider's own context.
                if ((dirtyFlags & 0xc000000008l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentHospitalError = null;
                        boolean fragmentHospitalErrorGet = false;
                        if (fragment != null) {
                            // read fragment.hospitalError
                            fragmentHospitalError = fragment.getHospitalError();
                        }
                        updateRegistration(3, fragmentHospitalError);

                        if (fragmentHospitalError != null) {
                            // read fragment.hospitalError.get()
                            fragmentHospitalErrorGet = fragmentHospitalError.get();
                        }
                        // read fragment.hospitalError.get() ? View.VISIBLE : View.GONE
                        fragmentHospitalErrorVisibility = fragmentHospitalErrorGet ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read fragment.hospitalError.get() ? @color/redText : @color/dark_blue
                        fragmentHospitalDividerColor = ((fragmentHospitalErrorGet) ? (getColorFromResource(hospitalDivider, R.color.redText)) : (getColorFromResource(hospitalDivider, R.color.dark_blue)));
                }

                // tickPassword controls slot 35's ImageView. A null fragment leaves the flag
                // false, so the image is GONE.
                if ((dirtyFlags & 0xc000000010l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentTickPassword = null;
                        boolean fragmentTickPasswordGet = false;
                        if (fragment != null) {
                            // read fragment.tickPassword
                            fragmentTickPassword = fragment.getTickPassword();
                        }
                        updateRegistration(4, fragmentTickPassword);

                        if (fragmentTickPassword != null) {
                            // read fragment.tickPassword.get()
                            fragmentTickPasswordGet = fragmentTickPassword.get();
                        }
                        // read fragment.tickPassword.get() ? View.VISIBLE : View.GONE
                        fragmentTickPasswordVisibility = fragmentTickPasswordGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // The password text is read here but written to the view only by the 0xc000000020
                // apply block. A null observable or value writes null to the field.
                if ((dirtyFlags & 0xc000000020l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> fragmentPassword = null;
                        if (fragment != null) {
                            // read fragment.password
                            fragmentPassword = fragment.getPassword();
                        }
                        updateRegistration(5, fragmentPassword);

                        if (fragmentPassword != null) {
                            // read fragment.password.get()
                            fragmentPasswordGet = fragmentPassword.get();
                        }
                }

                // firstname's text feeds setText on the firstname field. Slot 6 keeps this binding
                // notified of later changes made by the fragment.
                if ((dirtyFlags & 0xc000000040l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> fragmentFirstname = null;
                        if (fragment != null) {
                            // read fragment.firstname
                            fragmentFirstname = fragment.getFirstname();
                        }
                        updateRegistration(6, fragmentFirstname);

                        if (fragmentFirstname != null) {
                            // read fragment.firstname.get()
                            fragmentFirstnameGet = fragmentFirstname.get();
                        }
                }

                // passwordError decides two things at once. For example, true makes passwordError
                // VISIBLE and gives passwordDivider a redText ColorDrawable, while false makes it
                // GONE with dark_blue.
                if ((dirtyFlags & 0xc000000080l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentPasswordError = null;
                        boolean fragmentPasswordErrorGet = false;
                        if (fragment != null) {
                            // read fragment.passwordError
                            fragmentPasswordError = fragment.getPasswordError();
                        }
                        updateRegistration(7, fragmentPasswordError);

                        if (fragmentPasswordError != null) {
                            // read fragment.passwordError.get()
                            fragmentPasswordErrorGet = fragmentPasswordError.get();
                        }
                        if (fragmentPasswordErrorGet) {
                                dirtyFlags |= 0x200000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x100000000000000l;
                        }
                        // read fragment.passwordError.get() ? View.VISIBLE : View.GONE
                        fragmentPasswordErrorVisibility = fragmentPasswordErrorGet ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read fragment.passwordError.get() ? @color/redText : @color/dark_blue
                        fragmentPasswordDividerColor = ((fragmentPasswordErrorGet) ? (getColorFromResource(passwordDivider, R.color.redText)) : (getColorFromResource(passwordDivider, R.color.dark_blue)));
                }

                // tickConfirmPassword controls slot 39's ImageView. This slot number is unrelated
                // to flag bit 39.
                if ((dirtyFlags & 0xc000000100l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentTickConfirmPassword = null;
                        boolean fragmentTickConfirmPasswordGet = false;
                        if (fragment != null) {
                            // read fragment.tickConfirmPassword
                            fragmentTickConfirmPassword = fragment.getTickConfirmPassword();
                        }
                        updateRegistration(8, fragmentTickConfirmPassword);

                        if (fragmentTickConfirmPassword != null) {
                            // read fragment.tickConfirmPassword.get()
                            fragmentTickConfirmPasswordGet = fragmentTickConfirmPassword.get();
                        }
                        if (fragmentTickConfirmPasswordGet) {
                                dirtyFlags |= 0x20000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000l;
                        }
                        // read fragment.tickConfirmPassword.get() ? View.VISIBLE : View.GONE
                        fragmentTickConfirmPasswordVisibility = fragmentTickConfirmPasswordGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                if ((dirtyFlags & 0xc000000200l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> fragmentPhone = null;
                        if (fragment != null) {
                            // read fragment.phone
                            fragmentPhone = fragment.getPhone();
                        }
                        updateRegistration(9, fragmentPhone);

                        if (fragmentPhone != null) {
                            // read fragment.phone.get()
                            fragmentPhoneGet = fragmentPhone.get();
                        }
                }

                // agreeOnTerms' value drives only setChecked on the agreeOnTerms checkbox. Whether
                // that box is enabled depends on selectedCountry instead.
                if ((dirtyFlags & 0xc000000400l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentAgreeOnTerms = null;
                        if (fragment != null) {
                            // read fragment.agreeOnTerms
                            fragmentAgreeOnTerms = fragment.getAgreeOnTerms();
                        }
                        updateRegistration(10, fragmentAgreeOnTerms);

                        if (fragmentAgreeOnTerms != null) {
                            // read fragment.agreeOnTerms.get()
                            fragmentAgreeOnTermsGet = fragmentAgreeOnTerms.get();
                        }
                }

                // The isDoctorIdVisible observable shows or hides the whole doctorIdLayout. GONE
                // collapses its space, so the fields below move up.
                if ((dirtyFlags & 0xc000000800l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentIsDoctorIdVisible = null;
                        boolean fragmentIsDoctorIdVisibleGet = false;
                        if (fragment != null) {
                            // read fragment.isDoctorIdVisible
                            fragmentIsDoctorIdVisible = fragment.isDoctorIdVisible();
                        }
                        updateRegistration(11, fragmentIsDoctorIdVisible);

                        if (fragmentIsDoctorIdVisible != null) {
                            // read fragment.isDoctorIdVisible.get()
                            fragmentIsDoctorIdVisibleGet = fragmentIsDoctorIdVisible.get();
                        }
                        // read fragment.isDoctorIdVisible.get() ? View.VISIBLE : View.GONE
                        fragmentIsDoctorIdVisibleVisibility = fragmentIsDoctorIdVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // doctorIdError's divider colour and error visibility are computed together, from
                // one read of the flag.
                if ((dirtyFlags & 0xc000001000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentDoctorIdError = null;
                        boolean fragmentDoctorIdErrorGet = false;
                        if (fragment != null) {
                            // read fragment.doctorIdError
                            fragmentDoctorIdError = fragment.getDoctorIdError();
                        }
                        updateRegistration(12, fragmentDoctorIdError);

                        if (fragmentDoctorIdError != null) {
                            // read fragment.doctorIdError.get()
                            fragmentDoctorIdErrorGet = fragmentDoctorIdError.get();
                        }
                        // read fragment.doctorIdError.get() ? @color/redText : @color/dark_blue
                        fragmentDoctorIdDividerColor = ((fragmentDoctorIdErrorGet) ? (getColorFromResource(doctorIdDivider, R.color.redText)) : (getColorFromResource(doctorIdDivider, R.color.dark_blue)));
                        // read fragment.doctorIdError.get() ? View.VISIBLE : View.GONE
                        fragmentDoctorIdErrorVisibility = fragmentDoctorIdErrorGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // tickLastname controls slot 8's ImageView.
                if ((dirtyFlags & 0xc000002000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentTickLastname = null;
                        boolean fragmentTickLastnameGet = false;
                        if (fragment != null) {
                            // read fragment.tickLastname
                            fragmentTickLastname = fragment.getTickLastname();
                        }
                        updateRegistration(13, fragmentTickLastname);

                        if (fragmentTickLastname != null) {
                            // read fragment.tickLastname.get()
                            fragmentTickLastnameGet = fragmentTickLastname.get();
                        }
                        if (fragmentTickLastnameGet) {
                                dirtyFlags |= 0x800000000000l;
                        }
                        else {
                                dirtyFlags |= 0x400000000000l;
                        }
                        // read fragment.tickLastname.get() ? View.VISIBLE : View.GONE
                        fragmentTickLastnameVisibility = fragmentTickLastnameGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // canSubmit feeds the submit button's enabled state directly. Its colour is chosen
                // as blueText when true and disabledButton when false, then used as a flat
                // ColorDrawable background.
                if ((dirtyFlags & 0xc000004000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentCanSubmit = null;
                        if (fragment != null) {
                            // read fragment.canSubmit
                            fragmentCanSubmit = fragment.getCanSubmit();
                        }
                        updateRegistration(14, fragmentCanSubmit);

                        if (fragmentCanSubmit != null) {
                            // read fragment.canSubmit.get()
                            fragmentCanSubmitGet = fragmentCanSubmit.get();
                        }
                        if (fragmentCanSubmitGet) {
                                dirtyFlags |= 0x80000000000l;
                        }
                        else {
                                dirtyFlags |= 0x40000000000l;
                        }
                        // read fragment.canSubmit.get() ? @color/blueText : @color/disabledButton
                        fragmentSubmitButtonColor = ((fragmentCanSubmitGet) ? (getColorFromResource(submitButton, R.color.blueText)) : (getColorFromResource(submitButton, R.color.disabledButton)));
                }

                // lastname's text is read for the lastname field's setText. Slot 15 carries later
                // changes.
                if ((dirtyFlags & 0xc000008000l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> fragmentLastname = null;
                        if (fragment != null) {
                            // read fragment.lastname
                            fragmentLastname = fragment.getLastname();
                        }
                        updateRegistration(15, fragmentLastname);

                        if (fragmentLastname != null) {
                            // read fragment.lastname.get()
                            fragmentLastnameGet = fragmentLastname.get();
                        }
                }

                // buttonText is a plain getter, not an observable, so it is read only when a
                // fragment is set or on a full invalidation. Later changes to its value do not
                // appear until one of those happens. The int is later used as a string resource
                // id.
                if ((dirtyFlags & 0xc000000000l) != 0 && fragment != null) {
                        // read fragment.buttonText
                        fragmentSubmitButtonTextInt = fragment.getButtonText();
                }

                // tickHospital controls slot 31's ImageView.
                if ((dirtyFlags & 0xc000010000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentTickHospital = null;
                        boolean fragmentTickHospitalGet = false;
                        if (fragment != null) {
                            // read fragment.tickHospital
                            fragmentTickHospital = fragment.getTickHospital();
                        }
                        updateRegistration(16, fragmentTickHospital);

                        if (fragmentTickHospital != null) {
                            // read fragment.tickHospital.get()
                            fragmentTickHospitalGet = fragmentTickHospital.get();
                        }
                        // read fragment.tickHospital.get() ? View.VISIBLE : View.GONE
                        fragmentTickHospitalVisibility = fragmentTickHospitalGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // tickPhone controls slot 17's ImageView.
                if ((dirtyFlags & 0xc000020000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentTickPhone = null;
                        boolean fragmentTickPhoneGet = false;
                        if (fragment != null) {
                            // read fragment.tickPhone
                            fragmentTickPhone = fragment.getTickPhone();
                        }
                        updateRegistration(17, fragmentTickPhone);

                        if (fragmentTickPhone != null) {
                            // read fragment.tickPhone.get()
                            fragmentTickPhoneGet = fragmentTickPhone.get();
                        }
                        // read fragment.tickPhone.get() ? View.VISIBLE : View.GONE
                        fragmentTickPhoneVisibility = fragmentTickPhoneGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // tickFirstName controls slot 4's ImageView.
                if ((dirtyFlags & 0xc000040000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentTickFirstName = null;
                        boolean fragmentTickFirstNameGet = false;
                        if (fragment != null) {
                            // read fragment.tickFirstName
                            fragmentTickFirstName = fragment.getTickFirstName();
                        }
                        updateRegistration(18, fragmentTickFirstName);

                        if (fragmentTickFirstName != null) {
                            // read fragment.tickFirstName.get()
                            fragmentTickFirstNameGet = fragmentTickFirstName.get();
                        }
                        if (fragmentTickFirstNameGet) {
                                dirtyFlags |= 0x8000000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000000l;
                        }
                        // read fragment.tickFirstName.get() ? View.VISIBLE : View.GONE
                        fragmentTickFirstNameVisibility = fragmentTickFirstNameGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // speciality's current value is passed to the spinner helper rather than to a text
                // setter. Slot 19 is the same slot the spinner's inverse listener causes to
                // notify.
                if ((dirtyFlags & 0xc000080000l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> fragmentSpeciality = null;
                        if (fragment != null) {
                            // read fragment.speciality
                            fragmentSpeciality = fragment.getSpeciality();
                        }
                        updateRegistration(19, fragmentSpeciality);

                        if (fragmentSpeciality != null) {
                            // read fragment.speciality.get()
                            fragmentSpecialityGet = fragmentSpeciality.get();
                        }
                }

                // isPhoneVisible shows or hides the whole phoneLayout.
                if ((dirtyFlags & 0xc000100000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentIsPhoneVisible = null;
                        boolean fragmentIsPhoneVisibleGet = false;
                        if (fragment != null) {
                            // read fragment.isPhoneVisible
                            fragmentIsPhoneVisible = fragment.isPhoneVisible();
                        }
                        updateRegistration(20, fragmentIsPhoneVisible);

                        if (fragmentIsPhoneVisible != null) {
                            // read fragment.isPhoneVisible.get()
                            fragmentIsPhoneVisibleGet = fragmentIsPhoneVisible.get();
                        }
                        // read fragment.isPhoneVisible.get() ? View.VISIBLE : View.GONE
                        fragmentIsPhoneVisibleVisibility = fragmentIsPhoneVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // doctorId's text feeds setText on the doctorId field. Slot 21 is registered even
                // while the layout is hidden, so the text stays current.
                if ((dirtyFlags & 0xc000200000l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> fragmentDoctorId = null;
                        if (fragment != null) {
                            // read fragment.doctorId
                            fragmentDoctorId = fragment.getDoctorId();
                        }
                        updateRegistration(21, fragmentDoctorId);

                        if (fragmentDoctorId != null) {
                            // read fragment.doctorId.get()
                            fragmentDoctorIdGet = fragmentDoctorId.get();
                        }
                }

                // Only a null test survives from selectedCountry. For example, a null field or
                // value gives false, which disables both the agreeOnTerms checkbox and the slot 46
                // text view.
                if ((dirtyFlags & 0xc000400000l) != 0) {
                        androidx.databinding.ObservableField<com.obnefen.realitycheck.shared.models.Country> fragmentSelectedCountryField = null;
                        com.obnefen.realitycheck.shared.models.Country fragmentSelectedCountryFieldGet = null;
                        if (fragment != null) {
                            // read fragment.selectedCountry
                            fragmentSelectedCountryField = fragment.getSelectedCountry();
                        }
                        updateRegistration(22, fragmentSelectedCountryField);

                        if (fragmentSelectedCountryField != null) {
                            // read fragment.selectedCountry.get()
                            fragmentSelectedCountryFieldGet = fragmentSelectedCountryField.get();
                        }
                        // read fragment.selectedCountry.get() != null
                        fragmentSelectedCountryGetJavaLangObjectNull = (fragmentSelectedCountryFieldGet) != (null);
                }

                // hospital's text feeds setText on the hospital field. Slot 23 carries later
                // changes.
                if ((dirtyFlags & 0xc000800000l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> fragmentHospital = null;
                        if (fragment != null) {
                            // read fragment.hospital
                            fragmentHospital = fragment.getHospital();
                        }
                        updateRegistration(23, fragmentHospital);

                        if (fragmentHospital != null) {
                            // read fragment.hospital.get()
                            fragmentHospitalGet = fragmentHospital.get();
                        }
                }

                // firstnameError sets firstnameError's visibility and the firstname divider
                // colour, in the same red/dark_blue and VISIBLE/GONE pattern as the other error
                // flags.
                if ((dirtyFlags & 0xc001000000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentFirstnameError = null;
                        boolean fragmentFirstnameErrorGet = false;
                        if (fragment != null) {
                            // read fragment.firstnameError
                            fragmentFirstnameError = fragment.getFirstnameError();
                        }
                        updateRegistration(24, fragmentFirstnameError);

                        if (fragmentFirstnameError != null) {
                            // read fragment.firstnameError.get()
                            fragmentFirstnameErrorGet = fragmentFirstnameError.get();
                        }
                        if (fragmentFirstnameErrorGet) {
                                dirtyFlags |= 0x200000000000l;
                        }
                        else {
                                dirtyFlags |= 0x100000000000l;
                        }
                        // read fragment.firstnameError.get() ? View.VISIBLE : View.GONE
                        fragmentFirstnameErrorVisibility = fragmentFirstnameErrorGet ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read fragment.firstnameError.get() ? @color/redText : @color/dark_blue
                        fragmentFirstnameDividerColor = ((fragmentFirstnameErrorGet) ? (getColorFromResource(firstnameDivider, R.color.redText)) : (getColorFromResource(firstnameDivider, R.color.dark_blue)));
                }

                // tickDoctorId controls slot 22's ImageView.
                if ((dirtyFlags & 0xc002000000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentTickDoctorId = null;
                        boolean fragmentTickDoctorIdGet = false;
                        if (fragment != null) {
                            // read fragment.tickDoctorId
                            fragmentTickDoctorId = fragment.getTickDoctorId();
                        }
                        updateRegistration(25, fragmentTickDoctorId);

                        if (fragmentTickDoctorId != null) {
                            // read fragment.tickDoctorId.get()
                            fragmentTickDoctorIdGet = fragmentTickDoctorId.get();
                        }
                        // read fragment.tickDoctorId.get() ? View.VISIBLE : View.GONE
                        fragmentTickDoctorIdVisibility = fragmentTickDoctorIdGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // isSpecialityVisible shows or hides the whole specialityLayout.
                if ((dirtyFlags & 0xc004000000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentIsSpecialityVisible = null;
                        boolean fragmentIsSpecialityVisibleGet = false;
                        if (fragment != null) {
                            // read fragment.isSpecialityVisible
                            fragmentIsSpecialityVisible = fragment.isSpecialityVisible();
                        }
                        updateRegistration(26, fragmentIsSpecialityVisible);

                        if (fragmentIsSpecialityVisible != null) {
                            // read fragment.isSpecialityVisible.get()
                            fragmentIsSpecialityVisibleGet = fragmentIsSpecialityVisible.get();
                        }
                        // read fragment.isSpecialityVisible.get() ? View.VISIBLE : View.GONE
                        fragmentIsSpecialityVisibleVisibility = fragmentIsSpecialityVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // isHospitalVisible shows or hides the whole hospitalLayout.
                if ((dirtyFlags & 0xc008000000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentIsHospitalVisible = null;
                        boolean fragmentIsHospitalVisibleGet = false;
                        if (fragment != null) {
                            // read fragment.isHospitalVisible
                            fragmentIsHospitalVisible = fragment.isHospitalVisible();
                        }
                        updateRegistration(27, fragmentIsHospitalVisible);

                        if (fragmentIsHospitalVisible != null) {
                            // read fragment.isHospitalVisible.get()
                            fragmentIsHospitalVisibleGet = fragmentIsHospitalVisible.get();
                        }
                        // read fragment.isHospitalVisible.get() ? View.VISIBLE : View.GONE
                        fragmentIsHospitalVisibleVisibility = fragmentIsHospitalVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // tickSpeciality controls slot 27's ImageView.
                if ((dirtyFlags & 0xc010000000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentTickSpeciality = null;
                        boolean fragmentTickSpecialityGet = false;
                        if (fragment != null) {
                            // read fragment.tickSpeciality
                            fragmentTickSpeciality = fragment.getTickSpeciality();
                        }
                        updateRegistration(28, fragmentTickSpeciality);

                        if (fragmentTickSpeciality != null) {
                            // read fragment.tickSpeciality.get()
                            fragmentTickSpecialityGet = fragmentTickSpeciality.get();
                        }
                        // read fragment.tickSpeciality.get() ? View.VISIBLE : View.GONE
                        fragmentTickSpecialityVisibility = fragmentTickSpecialityGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // emailError sets emailError's visibility and the email divider colour together.
                if ((dirtyFlags & 0xc020000000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentEmailError = null;
                        boolean fragmentEmailErrorGet = false;
                        if (fragment != null) {
                            // read fragment.emailError
                            fragmentEmailError = fragment.getEmailError();
                        }
                        updateRegistration(29, fragmentEmailError);

                        if (fragmentEmailError != null) {
                            // read fragment.emailError.get()
                            fragmentEmailErrorGet = fragmentEmailError.get();
                        }
                        if (fragmentEmailErrorGet) {
                                dirtyFlags |= 0x800000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000l;
                        }
                        // read fragment.emailError.get() ? View.VISIBLE : View.GONE
                        fragmentEmailErrorVisibility = fragmentEmailErrorGet ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read fragment.emailError.get() ? @color/redText : @color/dark_blue
                        fragmentEmailDividerColor = ((fragmentEmailErrorGet) ? (getColorFromResource(emailDivider, R.color.redText)) : (getColorFromResource(emailDivider, R.color.dark_blue)));
                }

                // One visibility drives two views, the agreeOther checkbox and the agreeOtherText
                // label, so they always appear and disappear together.
                if ((dirtyFlags & 0xc040000000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentAgreeOtherVisible = null;
                        boolean fragmentAgreeOtherVisibleGet = false;
                        if (fragment != null) {
                            // read fragment.agreeOtherVisible
                            fragmentAgreeOtherVisible = fragment.getAgreeOtherVisible();
                        }
                        updateRegistration(30, fragmentAgreeOtherVisible);

                        if (fragmentAgreeOtherVisible != null) {
                            // read fragment.agreeOtherVisible.get()
                            fragmentAgreeOtherVisibleGet = fragmentAgreeOtherVisible.get();
                        }
                        // read fragment.agreeOtherVisible.get() ? View.VISIBLE : View.GONE
                        fragmentAgreeOtherVisibleVisibility = fragmentAgreeOtherVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // A null countryText covers both a missing observable and a null value. For
                // example, null gives country INVISIBLE (space kept) and countryHint VISIBLE,
                // while "France" gives country VISIBLE and countryHint GONE, so exactly one of the
                // two shows.
                if ((dirtyFlags & 0xc080000000l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> fragmentCountryText = null;
                        boolean fragmentCountryTextGetIsNull = false;
                        if (fragment != null) {
                            // read fragment.countryText
                            fragmentCountryText = fragment.getCountryText();
                        }
                        updateRegistration(31, fragmentCountryText);

                        if (fragmentCountryText != null) {
                            // read fragment.countryText.get()
                            fragmentCountryTextGet = fragmentCountryText.get();
                        }
                        // read fragment.countryText.get() == null
                        fragmentCountryTextGetIsNull = (fragmentCountryTextGet) == (null);
                        // read fragment.countryText.get() == null ? View.INVISIBLE : View.VISIBLE
                        fragmentCountryTextVisibility = ((fragmentCountryTextGetIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read fragment.countryText.get() == null ? View.VISIBLE : View.GONE
                        fragmentCountryHintVisibility = fragmentCountryTextGetIsNull ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // The flag value stays 0 when the fragment or observable is null. It is passed as
                // an int to ImageViewKt.setFlag for the flag view.
                if ((dirtyFlags & 0xc100000000l) != 0) {
                        androidx.databinding.ObservableInt fragmentSelectedFlag = null;
                        if (fragment != null) {
                            // read fragment.selectedFlag
                            fragmentSelectedFlag = fragment.getSelectedFlag();
                        }
                        updateRegistration(32, fragmentSelectedFlag);

                        if (fragmentSelectedFlag != null) {
                            // read fragment.selectedFlag.get()
                            fragmentSelectedFlagGet = fragmentSelectedFlag.get();
                        }
                }

                // specialityError changes only the speciality divider colour. No error view
                // visibility is tied to it.
                if ((dirtyFlags & 0xc200000000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentSpecialityError = null;
                        boolean fragmentSpecialityErrorGet = false;
                        if (fragment != null) {
                            // read fragment.specialityError
                            fragmentSpecialityError = fragment.getSpecialityError();
                        }
                        updateRegistration(33, fragmentSpecialityError);

                        if (fragmentSpecialityError != null) {
                            // read fragment.specialityError.get()
                            fragmentSpecialityErrorGet = fragmentSpecialityError.get();
                        }
                        if (fragmentSpecialityErrorGet) {
                                dirtyFlags |= 0x80000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x40000000000000l;
                        }
                        // read fragment.specialityError.get() ? @color/redText : @color/dark_blue
                        fragmentSpecialityDividerColor = ((fragmentSpecialityErrorGet) ? (getColorFromResource(specialityDivider, R.color.redText)) : (getColorFromResource(specialityDivider, R.color.dark_blue)));
                }

                // confirmPassword's text feeds setText on the confirmPassword field. Slot 34
                // carries later changes.
                if ((dirtyFlags & 0xc400000000l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> fragmentConfirmPassword = null;
                        if (fragment != null) {
                            // read fragment.confirmPassword
                            fragmentConfirmPassword = fragment.getConfirmPassword();
                        }
                        updateRegistration(34, fragmentConfirmPassword);

                        if (fragmentConfirmPassword != null) {
                            // read fragment.confirmPassword.get()
                            fragmentConfirmPasswordGet = fragmentConfirmPassword.get();
                        }
                }

                // email's text feeds setText on the email field. Slot 35 carries later changes.
                if ((dirtyFlags & 0xc800000000l) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> fragmentEmail = null;
                        if (fragment != null) {
                            // read fragment.email
                            fragmentEmail = fragment.getEmail();
                        }
                        updateRegistration(35, fragmentEmail);

                        if (fragmentEmail != null) {
                            // read fragment.email.get()
                            fragmentEmailGet = fragmentEmail.get();
                        }
                }

                // The mask 0xd000000000 is bit 36 plus bits 38 and 39. It is the lastnameError
                // slot bit combined with the fragment and invalidate bits.
                if ((dirtyFlags & 0xd000000000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentLastnameError = null;
                        boolean fragmentLastnameErrorGet = false;
                        if (fragment != null) {
                            // read fragment.lastnameError
                            fragmentLastnameError = fragment.getLastnameError();
                        }
                        updateRegistration(36, fragmentLastnameError);

                        if (fragmentLastnameError != null) {
                            // read fragment.lastnameError.get()
                            fragmentLastnameErrorGet = fragmentLastnameError.get();
                        }
                        if (fragmentLastnameErrorGet) {
                                dirtyFlags |= 0x2000000000000l;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000l;
                        }
                        // read fragment.lastnameError.get() ? @color/redText : @color/dark_blue
                        fragmentLastnameDividerColor = ((fragmentLastnameErrorGet) ? (getColorFromResource(lastnameDivider, R.color.redText)) : (getColorFromResource(lastnameDivider, R.color.dark_blue)));
                        // read fragment.lastnameError.get() ? View.VISIBLE : View.GONE
                        fragmentLastnameErrorVisibility = fragmentLastnameErrorGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // The mask 0xe000000000 is bit 37 plus bits 38 and 39, so confirmPasswordError is
                // re-read on its own notification, on setFragment and on invalidateAll.
                if ((dirtyFlags & 0xe000000000l) != 0) {
                        androidx.databinding.ObservableBoolean fragmentConfirmPasswordError = null;
                        boolean fragmentConfirmPasswordErrorGet = false;
                        if (fragment != null) {
                            // read fragment.confirmPasswordError
                            fragmentConfirmPasswordError = fragment.getConfirmPasswordError();
                        }
                        updateRegistration(37, fragmentConfirmPasswordError);

                        if (fragmentConfirmPasswordError != null) {
                            // read fragment.confirmPasswordError.get()
                            fragmentConfirmPasswordErrorGet = fragmentConfirmPasswordError.get();
                        }
                        if (fragmentConfirmPasswordErrorGet) {
                                dirtyFlags |= 0x20000000000l;
                        }
                        else {
                                dirtyFlags |= 0x10000000000l;
                        }
                        // read fragment.confirmPasswordError.get() ? View.VISIBLE : View.GONE
                        fragmentConfirmPasswordErrorVisibility = fragmentConfirmPasswordErrorGet ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read fragment.confirmPasswordError.get() ? @color/redText : @color/dark_blue
                        fragmentConfirmPasswordDividerColor = ((fragmentConfirmPasswordErrorGet) ? (getColorFromResource(confirmPasswordDivider, R.color.redText)) : (getColorFromResource(confirmPasswordDivider, R.color.dark_blue)));
                }
        }

        // Writes begin here. Each test repeats the mask of the block that computed the value, so
        // views are only touched when their source was re-read in this pass.
        if ((dirtyFlags & 0xc000000400l) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeOnTermsCheckbox, fragmentAgreeOnTermsGet);
        }
        // Both views share the selectedCountry null test. Until a country is chosen, the terms
        // checkbox and slot 46 stay disabled and slot 46 cannot be clicked.
        if ((dirtyFlags & 0xc000400000l) != 0L) {
            this.agreeOnTermsCheckbox.setEnabled(fragmentSelectedCountryGetJavaLangObjectNull);
            this.mboundView46.setEnabled(fragmentSelectedCountryGetJavaLangObjectNull);
        }
        // Only bit 39 attaches the two click listeners, which happens on the first pass and after
        // any invalidateAll. setFragment alone does not re-run this.
        if ((dirtyFlags & 0x8000000000l) != 0L) {
            this.agreeOtherText.setOnClickListener(mCallback8);
            this.mboundView46.setOnClickListener(mCallback9);
        }
        // Text watchers and checked-change listeners are installed once per full invalidation, and
        // always after the views have been filled on the first pass. Passing null for the other
        // adapter callbacks leaves only the inverse listener active.
        if ((dirtyFlags & 0x8000000000l) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeOnTermsCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeOnTermsCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeOther, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreeOtherandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.doctorId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, doctorIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hospital, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hospitalandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        // setChecked returns early when the box already has this state, which stops agreeOther's
        // inverse listener from firing again.
        if ((dirtyFlags & 0xc000000002l) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeOther, fragmentAgreeOtherGet);
        }
        // The same visibility value is applied to both agreeOther views. They cannot get out of
        // step.
        if ((dirtyFlags & 0xc040000000l) != 0L) {
            this.agreeOther.setVisibility(fragmentAgreeOtherVisibleVisibility);
            this.agreeOtherText.setVisibility(fragmentAgreeOtherVisibleVisibility);
        }
        // setText with unchanged text is skipped by the adapter, so echoing a user's own typing
        // back does not move the cursor.
        if ((dirtyFlags & 0xc400000000l) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPassword, fragmentConfirmPasswordGet);
        }
        // Both writes here share mask 0xc000001000, so they change together whenever
        // doctorIdError changes.
        if ((dirtyFlags & 0xc000001000l) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.doctorIdDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(fragmentDoctorIdDividerColor));
            this.doctorIdError.setVisibility(fragmentDoctorIdErrorVisibility);
        }
        // This applies the confirm-password divider colour and error visibility. Its mask
        // 0xe000000000 matches the block that computed them.
        if ((dirtyFlags & 0xe000000000l) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmPasswordDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(fragmentConfirmPasswordDividerColor));
            this.confirmPasswordError.setVisibility(fragmentConfirmPasswordErrorVisibility);
        }
        // Text and visibility for the country row are applied together, so the hint and the value
        // never show at the same time.
        if ((dirtyFlags & 0xc080000000l) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, fragmentCountryTextGet);
            this.country.setVisibility(fragmentCountryTextVisibility);
            this.countryHint.setVisibility(fragmentCountryHintVisibility);
        }
        // Writes the doctorId text whether or not its layout is currently visible.
        if ((dirtyFlags & 0xc000200000l) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorId, fragmentDoctorIdGet);
        }
        // Hides or shows the whole doctorIdLayout, not only the field inside it.
        if ((dirtyFlags & 0xc000000800l) != 0L) {
            this.doctorIdLayout.setVisibility(fragmentIsDoctorIdVisibleVisibility);
        }
        // Writes the email text through the same change-skipping adapter as the other fields.
        if ((dirtyFlags & 0xc800000000l) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, fragmentEmailGet);
        }
        // The email divider colour becomes a ColorDrawable background, and the error view follows
        // the same emailError value.
        if ((dirtyFlags & 0xc020000000l) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emailDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(fragmentEmailDividerColor));
            this.emailError.setVisibility(fragmentEmailErrorVisibility);
        }
        // Writes the firstname text through the change-skipping adapter.
        if ((dirtyFlags & 0xc000000040l) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstname, fragmentFirstnameGet);
        }
        // Applies the firstname divider colour and error visibility from the single firstnameError
        // read.
        if ((dirtyFlags & 0xc001000000l) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstnameDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(fragmentFirstnameDividerColor));
            this.firstnameError.setVisibility(fragmentFirstnameErrorVisibility);
        }
        // A fragment with no flag observable still reaches setFlag, with the default value 0.
        if ((dirtyFlags & 0xc100000000l) != 0L) {
            com.obnefen.realitycheck.utils.extensions.views.ImageViewKt.setFlag(this.flag, fragmentSelectedFlagGet);
        }
        // Writes the hospital text through the change-skipping adapter.
        if ((dirtyFlags & 0xc000800000l) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospital, fragmentHospitalGet);
        }
        // Applies the hospital divider colour and error visibility from the single hospitalError
        // read.
        if ((dirtyFlags & 0xc000000008l) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hospitalDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(fragmentHospitalDividerColor));
            this.hospitalError.setVisibility(fragmentHospitalErrorVisibility);
        }
        // Hides or shows the whole hospitalLayout.
        if ((dirtyFlags & 0xc008000000l) != 0L) {
            this.hospitalLayout.setVisibility(fragmentIsHospitalVisibleVisibility);
        }
        // Writes the lastname text through the change-skipping adapter.
        if ((dirtyFlags & 0xc000008000l) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastname, fragmentLastnameGet);
        }
        // Applies the lastname divider colour and error visibility, under the same mask as the
        // block that computed them.
        if ((dirtyFlags & 0xd000000000l) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lastnameDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(fragmentLastnameDividerColor));
            this.lastnameError.setVisibility(fragmentLastnameErrorVisibility);
        }
        // The tick ImageViews are set one by one. Each follows its own flag and mask, so one
        // field's tick can change without touching the others.
        if ((dirtyFlags & 0xc000000004l) != 0L) {
            this.mboundView12.setVisibility(fragmentTickEmailVisibility);
        }
        // Slot 17 follows tickPhone under mask 0xc000020000.
        if ((dirtyFlags & 0xc000020000l) != 0L) {
            this.mboundView17.setVisibility(fragmentTickPhoneVisibility);
        }
        // Slot 22 follows tickDoctorId under mask 0xc002000000.
        if ((dirtyFlags & 0xc002000000l) != 0L) {
            this.mboundView22.setVisibility(fragmentTickDoctorIdVisibility);
        }
        // Slot 27 follows tickSpeciality under mask 0xc010000000.
        if ((dirtyFlags & 0xc010000000l) != 0L) {
            this.mboundView27.setVisibility(fragmentTickSpecialityVisibility);
        }
        // Slot 31 follows tickHospital under mask 0xc000010000.
        if ((dirtyFlags & 0xc000010000l) != 0L) {
            this.mboundView31.setVisibility(fragmentTickHospitalVisibility);
        }
        // Slot 35 follows tickPassword under mask 0xc000000010.
        if ((dirtyFlags & 0xc000000010l) != 0L) {
            this.mboundView35.setVisibility(fragmentTickPasswordVisibility);
        }
        // Slot 39 follows tickConfirmPassword under mask 0xc000000100.
        if ((dirtyFlags & 0xc000000100l) != 0L) {
            this.mboundView39.setVisibility(fragmentTickConfirmPasswordVisibility);
        }
        // Slot 4 follows tickFirstName under mask 0xc000040000.
        if ((dirtyFlags & 0xc000040000l) != 0L) {
            this.mboundView4.setVisibility(fragmentTickFirstNameVisibility);
        }
        // Slot 8 follows tickLastname under mask 0xc000002000.
        if ((dirtyFlags & 0xc000002000l) != 0L) {
            this.mboundView8.setVisibility(fragmentTickLastnameVisibility);
        }
        if ((dirtyFlags & 0xc000000020l) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, fragmentPasswordGet);
        }
        // The password divider colour and error visibility are applied here, from passwordError
        // (bit 0x80).
        if ((dirtyFlags & 0xc000000080l) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.passwordDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(fragmentPasswordDividerColor));
            this.passwordError.setVisibility(fragmentPasswordErrorVisibility);
        }
        // Writes the phone text through the change-skipping adapter.
        if ((dirtyFlags & 0xc000000200l) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, fragmentPhoneGet);
        }
        // Applies the phone divider colour and error visibility from the single phoneError read.
        if ((dirtyFlags & 0xc000000001l) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.phoneDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(fragmentPhoneDividerColor));
            this.phoneError.setVisibility(fragmentPhoneErrorVisibility);
        }
        // Hides or shows the whole phoneLayout.
        if ((dirtyFlags & 0xc000100000l) != 0L) {
            this.phoneLayout.setVisibility(fragmentIsPhoneVisibleVisibility);
        }
        // The spinner gets the current value and its inverse listener together on every matching
        // pass, not only once. It is the one inverse listener handed over outside the bit 39
        // block.
        if ((dirtyFlags & 0xc000080000l) != 0L) {
            com.obnefen.realitycheck.utils.extensions.views.SpinnerKt.bindSpinnerData(this.speciality, fragmentSpecialityGet, specialityselectedValueAttrChanged);
        }
        // Only the divider background changes for speciality errors.
        if ((dirtyFlags & 0xc200000000l) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.specialityDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(fragmentSpecialityDividerColor));
        }
        // Hides or shows the whole specialityLayout.
        if ((dirtyFlags & 0xc004000000l) != 0L) {
            this.specialityLayout.setVisibility(fragmentIsSpecialityVisibleVisibility);
        }
        // Colour and enabled state come from the same canSubmit read, so a disabled button always
        // carries the disabledButton colour.
        if ((dirtyFlags & 0xc000004000l) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, androidx.databinding.adapters.Converters.convertColorToDrawable(fragmentSubmitButtonColor));
            this.submitButton.setEnabled(fragmentCanSubmitGet);
        }
        // TextView.setText(int) treats the value as a string resource id. Like its computation, it
        // runs only on bits 38 and 39.
        if ((dirtyFlags & 0xc000000000l) != 0L) {
            this.submitButton.setText(fragmentSubmitButtonTextInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obnefen.realitycheck.fragments.login.RegistrationFragment fragment = mFragment;
        // Click dispatcher for both callbacks. The fragment is read once into a local, and a null
        // fragment makes either click do nothing.
        boolean fragmentJavaLangObjectNull = false;

        // sourceId is the id fixed when the listener was built in the constructor: 1 for
        // agreeOtherText and 2 for slot 46. Any other id falls through silently.
        switch(sourceId) {
            // Source 2 is the slot 46 text view, which is clickable only while a country is
            // selected and forwards to showPrivacyPolicy.
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showPrivacyPolicy();
                }
                break;
            }
            // Source 1 is the agreeOtherText label, which forwards to onAgreeOtherClicked. The
            // label's visibility follows agreeOtherVisible.
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onAgreeOtherClicked();
                }
                break;
            }
        }
    }
}
