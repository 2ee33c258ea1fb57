/*
 * Binds the register-for-code screen to a RegisterForCodeActivity. Nine observables read from the
 * activity drive the name, email and doctor ID text, their error labels and divider colors, the
 * country text and hint, the flag image and the submit button. Three text watchers push the typed
 * name, email and doctor ID back into the activity's fields. Pending work is kept as bits in
 * mDirtyFlags: one bit per observable (0x1 to 0x100), 0x200 for the activity variable and 0x400
 * for a full refresh. onFieldChange and setActivity set bits and request a rebind, and
 * executeBindings then takes and clears the bits under the object lock, rereads only the marked
 * values and writes only the matching views.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obnefen.realitycheck.R;

/**
 * Every view gets its value in executeBindings under a mask that names its source. The observables
 * are reached only through mActivity, so every mask also contains the activity bit 0x200 and the
 * refresh bit 0x400.
 */
public class ActivityRegisterForCodeBindingImpl extends ActivityRegisterForCodeBinding {

    /**
     * With no included layouts, neither hasPendingBindings nor executeBindings has any child
     * binding to consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that have an id but no binding expression, placed by mapBindings into slots
     * 14 to 20. The views with expressions fill slots 1 to 13, and the root fills slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.country_header, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.chevron, 16);
        sViewsWithIds.put(R.id.country_divider, 17);
        sViewsWithIds.put(R.id.name_header, 18);
        sViewsWithIds.put(R.id.email_header, 19);
        sViewsWithIds.put(R.id.doctorId_header, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Copies the doctor ID EditText's text into activity.doctorId whenever the user edits it. It
     * is attached only on a full refresh (bit 0x400) and reads mActivity at the moment it fires,
     * so a later setActivity needs no new watcher.
     */
    private InverseBindingListener doctorIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.doctorId.get()
            //         is activity.doctorId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(doctorId);
            // localize variables for thread safety
            // activity
            com.obnefen.realitycheck.activities.RegisterForCodeActivity activity = mActivity;
            // activity.doctorId
            androidx.databinding.ObservableField<java.lang.String> activityDoctorId = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            // With no activity, or an activity whose doctorId field is null, the typed text stays
            // in the view and no model copy is made.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityDoctorId = activity.getDoctorId();

                if (activityDoctorId != null) {
                    // Setting the field notifies onChangeActivityDoctorId, which marks 0x100, and
                    // the next pass calls setText with the same string.
                    // TextViewBindingAdapter.setText returns early when the contents are
                    // unchanged, so this round trip does not rewrite the view.
                    activityDoctorId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the doctor ID watcher, for the email EditText and activity.email; the write
     * comes back as dirty bit 0x80.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.email.get()
            //         is activity.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // activity
            com.obnefen.realitycheck.activities.RegisterForCodeActivity activity = mActivity;
            // activity.email
            androidx.databinding.ObservableField<java.lang.String> activityEmail = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityEmail = activity.getEmail();

                if (activityEmail != null) {
                    activityEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again, for the name EditText and activity.name; the write comes back as dirty
     * bit 0x2.
     */
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.name.get()
            //         is activity.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // activity
            com.obnefen.realitycheck.activities.RegisterForCodeActivity activity = mActivity;
            // activity.name
            androidx.databinding.ObservableField<java.lang.String> activityName = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityName = activity.getName();

                if (activityName != null) {
                    activityName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x400
     * before any pass runs. After construction, every read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ActivityRegisterForCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 21 slots: slot 0 is the
        // root ScrollView, slots 1 to 13 are the views with expressions, and slots 14 to 20 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterForCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots that updateRegistration uses (0 to 8). The views
        // follow in the order of the base class's constructor parameters, each cast from its slot;
        // a layout change that moves a slot makes the cast fail with ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            );
        // Removes the lookup tags that mapBindings used to find each bound view, now that the
        // views are held in fields.
        this.country.setTag(null);
        this.countryHint.setTag(null);
        this.doctorId.setTag(null);
        this.doctorIdDivider.setTag(null);
        this.doctorIdError.setTag(null);
        this.email.setTag(null);
        this.emailDivider.setTag(null);
        this.emailError.setTag(null);
        this.flag.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.nameDivider.setTag(null);
        this.nameError.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Schedules the first pass with bit 0x400, which is part of every mask. That pass
        // therefore reads all values and is the one that attaches the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since 0x400 is part of every mask in executeBindings,
                // any bits already pending are covered by the full pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 31 is known. Any other id returns false, so the caller can tell that
        // this layout has no such variable, and the value is ignored.
        boolean variableSet = true;
        // 31 is the id of the "activity" variable
        if (31 == variableId) {
            // A value that is not a RegisterForCodeActivity (and not null) fails this cast with
            // ClassCastException.
            setActivity((com.obnefen.realitycheck.activities.RegisterForCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obnefen.realitycheck.activities.RegisterForCodeActivity Activity) {
        // The field is written outside the lock. executeBindings copies it into a local once, so a
        // single pass never mixes two activities.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x200 is in every mask. The next pass therefore rereads all nine observables
            // from the new activity and moves each registration onto them, or drops each
            // registration when the activity is null.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that the activity variable (id 31) changed, before the
        // views are rebound.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // cast matches the type registered in that slot. A true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityEmailError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityCountryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActivityCanSubmit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeActivitySelectedFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeActivityNameError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeActivityDoctorIdError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeActivityEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeActivityDoctorId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    /**
     * fieldId 0 is the whole-object notice that ObservableBoolean, ObservableInt and
     * ObservableField send from set(); any other field id is ignored. Slot 0 (emailError) maps to
     * bit 0x1.
     */
    private boolean onChangeActivityEmailError(androidx.databinding.ObservableBoolean ActivityEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (name) maps to bit 0x2, with the same fieldId 0 rule.
     */
    private boolean onChangeActivityName(androidx.databinding.ObservableField<java.lang.String> ActivityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (countryText) maps to bit 0x4.
     */
    private boolean onChangeActivityCountryText(androidx.databinding.ObservableField<java.lang.String> ActivityCountryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (canSubmit) maps to bit 0x8.
     */
    private boolean onChangeActivityCanSubmit(androidx.databinding.ObservableBoolean ActivityCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (selectedFlag) maps to bit 0x10.
     */
    private boolean onChangeActivitySelectedFlag(androidx.databinding.ObservableInt ActivitySelectedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (nameError) maps to bit 0x20.
     */
    private boolean onChangeActivityNameError(androidx.databinding.ObservableBoolean ActivityNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (doctorIdError) maps to bit 0x40.
     */
    private boolean onChangeActivityDoctorIdError(androidx.databinding.ObservableBoolean ActivityDoctorIdError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (email) maps to bit 0x80; the email watcher's writes arrive here.
     */
    private boolean onChangeActivityEmail(androidx.databinding.ObservableField<java.lang.String> ActivityEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (doctorId) maps to bit 0x100; the doctor ID watcher's writes arrive here.
     */
    private boolean onChangeActivityDoctorId(androidx.databinding.ObservableField<java.lang.String> ActivityDoctorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // being written sets fresh bits and gets its own later pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one activity even if setActivity runs in the meantime.
        com.obnefen.realitycheck.activities.RegisterForCodeActivity activity = mActivity;
        // These defaults stand when the activity or an observable is null. False, 0 and null mean
        // the error labels are gone, the dividers dark blue, the country hint visible and the
        // submit button disabled.
        androidx.databinding.ObservableBoolean activityEmailError = null;
        boolean activityEmailErrorGet = false;
        int activityEmailErrorViewVisibility = 0;
        int activityEmailErrorColor = 0;
        androidx.databinding.ObservableField<java.lang.String> activityName = null;
        java.lang.String activityNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityCountryText = null;
        java.lang.String activityCountryTextGet = null;
        int countryHintVisibility = 0;
        int countryVisibility = 0;
        androidx.databinding.ObservableBoolean activityCanSubmit = null;
        boolean activityCanSubmitGet = false;
        int activityCanSubmitColor = 0;
        androidx.databinding.ObservableInt activitySelectedFlag = null;
        int activitySelectedFlagGet = 0;
        androidx.databinding.ObservableBoolean activityNameError = null;
        boolean activityNameErrorGet = false;
        int activityNameErrorViewVisibility = 0;
        int activityNameErrorColor = 0;
        androidx.databinding.ObservableBoolean activityDoctorIdError = null;
        boolean activityDoctorIdErrorGet = false;
        int activityDoctorIdErrorViewVisibility = 0;
        int activityDoctorIdErrorColor = 0;
        androidx.databinding.ObservableField<java.lang.String> activityEmail = null;
        java.lang.String activityEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityDoctorId = null;
        java.lang.String activityDoctorIdGet = null;

        // 0x7ff covers the eleven tracked bits. With none of them set, nothing is read and every
        // view block below is skipped.
        if (((dirtyFlags & 0x7ffL) != 0)) {


            // 0x601 means a full refresh (0x400), a new activity (0x200) or an emailError change
            // (0x1). Each block below follows the same pattern with its own bit. Example: after
            // setActivity alone, dirtyFlags is 0x200, every block runs, and the watcher block at
            // 0x400 does not.
            if (((dirtyFlags & 0x601L) != 0)) {

                    if (activity != null) {
                        // read activity.emailError
                        activityEmailError = activity.getEmailError();
                    }
                    // Moves the slot 0 listener onto the current emailError object, or removes it
                    // when that object is null, so that later set() calls reach onFieldChange.
                    updateRegistration(0, activityEmailError);


                    if (activityEmailError != null) {
                        // read activity.emailError.get()
                        activityEmailErrorGet = activityEmailError.get();
                    }
                // These higher bits only record the chosen branch in the local copy. The view
                // writes below test only the eleven low bits.
                if((dirtyFlags & 0x601L) != 0) {
                    if(activityEmailErrorGet) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read activity.emailError.get() ? 0 : 8
                activityEmailErrorViewVisibility = activityEmailErrorGet ? 0 : 8;
                // read activity.emailError.get() ? @color/redText : @color/dark_blue
                activityEmailErrorColor = activityEmailErrorGet ? getColorFromResource(emailDivider, R.color.redText) : getColorFromResource(emailDivider, R.color.dark_blue);
            }
            // 0x602 means a refresh, a new activity or a name change (0x2).
            if (((dirtyFlags & 0x602L) != 0)) {

                    if (activity != null) {
                        // read activity.name
                        activityName = activity.getName();
                    }
                    updateRegistration(1, activityName);


                    if (activityName != null) {
                        // read activity.name.get()
                        activityNameGet = activityName.get();
                    }
            }
            // 0x604 means a refresh, a new activity or a countryText change (0x4).
            if (((dirtyFlags & 0x604L) != 0)) {

                    if (activity != null) {
                        // read activity.countryText
                        activityCountryText = activity.getCountryText();
                    }
                    updateRegistration(2, activityCountryText);


                    if (activityCountryText != null) {
                        // read activity.countryText.get()
                        activityCountryTextGet = activityCountryText.get();
                    }


                // read activity.countryText.get() == null
                boolean countryTextNull = activityCountryTextGet == null;
                if((dirtyFlags & 0x604L) != 0) {
                    if(countryTextNull) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read activity.countryText.get() == null ? 0 : 8
                countryHintVisibility = countryTextNull ? 0 : 8;
                // read activity.countryText.get() == null ? 4 : 0
                countryVisibility = countryTextNull ? 4 : 0;
            }
            // 0x608 means a refresh, a new activity or a canSubmit change (0x8).
            if (((dirtyFlags & 0x608L) != 0)) {

                    if (activity != null) {
                        // read activity.canSubmit
                        activityCanSubmit = activity.getCanSubmit();
                    }
                    updateRegistration(3, activityCanSubmit);


                    if (activityCanSubmit != null) {
                        // read activity.canSubmit.get()
                        activityCanSubmitGet = activityCanSubmit.get();
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(activityCanSubmitGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read activity.canSubmit.get() ? @color/blueText : @color/disabledButton
                activityCanSubmitColor = activityCanSubmitGet ? getColorFromResource(submitButton, R.color.blueText) : getColorFromResource(submitButton, R.color.disabledButton);
            }
            // 0x610 means a selectedFlag change (0x10) plus the shared bits. A missing activity or
            // observable leaves the value at 0.
            if (((dirtyFlags & 0x610L) != 0)) {

                    if (activity != null) {
                        // read activity.selectedFlag
                        activitySelectedFlag = activity.getSelectedFlag();
                    }
                    updateRegistration(4, activitySelectedFlag);


                    if (activitySelectedFlag != null) {
                        // read activity.selectedFlag.get()
                        activitySelectedFlagGet = activitySelectedFlag.get();
                    }
            }
            // 0x620 means a nameError change (0x20); the color and visibility rules are the same
            // as for the email error, applied to nameDivider.
            if (((dirtyFlags & 0x620L) != 0)) {

                    if (activity != null) {
                        // read activity.nameError
                        activityNameError = activity.getNameError();
                    }
                    updateRegistration(5, activityNameError);


                    if (activityNameError != null) {
                        // read activity.nameError.get()
                        activityNameErrorGet = activityNameError.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(activityNameErrorGet) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read activity.nameError.get() ? @color/redText : @color/dark_blue
                activityNameErrorColor = activityNameErrorGet ? getColorFromResource(nameDivider, R.color.redText) : getColorFromResource(nameDivider, R.color.dark_blue);
                // read activity.nameError.get() ? 0 : 8
                activityNameErrorViewVisibility = activityNameErrorGet ? 0 : 8;
            }
            // 0x640 means a doctorIdError change (0x40); the same rules apply to doctorIdDivider.
            if (((dirtyFlags & 0x640L) != 0)) {

                    if (activity != null) {
                        // read activity.doctorIdError
                        activityDoctorIdError = activity.getDoctorIdError();
                    }
                    updateRegistration(6, activityDoctorIdError);


                    if (activityDoctorIdError != null) {
                        // read activity.doctorIdError.get()
                        activityDoctorIdErrorGet = activityDoctorIdError.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(activityDoctorIdErrorGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read activity.doctorIdError.get() ? @color/redText : @color/dark_blue
                activityDoctorIdErrorColor = activityDoctorIdErrorGet ? getColorFromResource(doctorIdDivider, R.color.redText) : getColorFromResource(doctorIdDivider, R.color.dark_blue);
                // read activity.doctorIdError.get() ? 0 : 8
                activityDoctorIdErrorViewVisibility = activityDoctorIdErrorGet ? 0 : 8;
            }
            // 0x680 means an email change (0x80).
            if (((dirtyFlags & 0x680L) != 0)) {

                    if (activity != null) {
                        // read activity.email
                        activityEmail = activity.getEmail();
                    }
                    updateRegistration(7, activityEmail);


                    if (activityEmail != null) {
                        // read activity.email.get()
                        activityEmailGet = activityEmail.get();
                    }
            }
            // 0x700 means a doctorId change (0x100) plus the refresh and activity bits.
            if (((dirtyFlags & 0x700L) != 0)) {

                    if (activity != null) {
                        // read activity.doctorId
                        activityDoctorId = activity.getDoctorId();
                    }
                    updateRegistration(8, activityDoctorId);


                    if (activityDoctorId != null) {
                        // read activity.doctorId.get()
                        activityDoctorIdGet = activityDoctorId.get();
                    }
            }
        }
        // The view writes reuse the masks of the read phase, so a view is written only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, activityCountryTextGet);
            this.country.setVisibility(countryVisibility);
            this.countryHint.setVisibility(countryHintVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorId, activityDoctorIdGet);
        }
        // Only a full refresh attaches the three watchers. setActivity does not attach them again,
        // because they read mActivity when they fire.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.doctorId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, doctorIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Converters turns the color int into a drawable, so it can serve as the divider's
            // background.
            ViewBindingAdapter.setBackground(this.doctorIdDivider, Converters.convertColorToDrawable(activityDoctorIdErrorColor));
            this.doctorIdError.setVisibility(activityDoctorIdErrorViewVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, activityEmailGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            ViewBindingAdapter.setBackground(this.emailDivider, Converters.convertColorToDrawable(activityEmailErrorColor));
            this.emailError.setVisibility(activityEmailErrorViewVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Passes the flag int, which is 0 when unset, to the setFlag extension on the flag
            // ImageView.
            com.obnefen.realitycheck.utils.extensions.views.ImageViewKt.setFlag(this.flag, activitySelectedFlagGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, activityNameGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            ViewBindingAdapter.setBackground(this.nameDivider, Converters.convertColorToDrawable(activityNameErrorColor));
            this.nameError.setVisibility(activityNameErrorViewVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The background color and the enabled state both follow canSubmit and are written
            // together in this block.
            ViewBindingAdapter.setBackground(this.submitButton, Converters.convertColorToDrawable(activityCanSubmitColor));
            this.submitButton.setEnabled(activityCanSubmitGet);
        }
    }
}
