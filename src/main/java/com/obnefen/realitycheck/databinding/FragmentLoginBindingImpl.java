/*
 * Binds the login layout to a LoginFragment in both directions. The fragment's email and password
 * text and its two error flags go into the views. Edited text goes back into the fragment's
 * observables, and two button clicks go to fragment methods. Each source of change (setFragment,
 * invalidateAll or a watched observable) only sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose bits are
 * set. It registers the observables under slots 0 to 3, so that onFieldChange can map a later
 * change back to its bit.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The class is also the Listener for both click wrappers, so every click reaches
 * _internalCallbackOnClick with the source id the wrapper was built with.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.obnefen.realitycheck.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no id-to-index table for
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of emailEditText once executeBindings has attached the watcher,
        // and copies the current text into fragment.emailObservable. With no fragment, or a
        // fragment whose observable is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Writes the edited text back into fragment.emailObservable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // fragment.getEmailObservable()
            androidx.databinding.ObservableField<java.lang.String> fragmentEmailObservable;
            // fragment
            com.obnefen.realitycheck.fragments.login.LoginFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                // The getter is called on every edit, so the text goes to whatever observable the
                // fragment returns right now.
                fragmentEmailObservable = fragment.getEmailObservable();

                boolean fragmentEmailObservableJavaLangObjectNull = (fragmentEmailObservable) != (null);
                if (fragmentEmailObservableJavaLangObjectNull) {

                    // When the value differs and this binding is registered on the observable, the
                    // set raises flag 0x1, and executeBindings writes the same text back into
                    // emailEditText. The library's setText adapter leaves a view alone when its
                    // text already matches, so the round trip stops there.
                    fragmentEmailObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the email listener, from passEditText into fragment.passwordObservable; a
     * change there returns as flag 0x8.
     */
    private androidx.databinding.InverseBindingListener passEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into fragment.passwordObservable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passEditText);
            // localize variables for thread safety
            // fragment.getPasswordObservable()
            androidx.databinding.ObservableField<java.lang.String> fragmentPasswordObservable;
            // fragment
            com.obnefen.realitycheck.fragments.login.LoginFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragmentPasswordObservable = fragment.getPasswordObservable();

                boolean fragmentPasswordObservableJavaLangObjectNull = (fragmentPasswordObservable) != (null);
                if (fragmentPasswordObservableJavaLangObjectNull) {

                    fragmentPasswordObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Both wrappers are built once in the constructor, with ids 2 and 1, and are attached to the
     * buttons only in the 0x20 pass of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The 7 is the size of the array mapBindings returns; the private constructor reads indices 0
     * to 6 from it.
     */
    public FragmentLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching updateRegistration ids 0 to 3 and the
        // cases in onFieldChange. Index 0 is kept in this class as the root LinearLayout, and the
        // other six go to the superclass.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            );
        // Each mapped view's tag is cleared once the array has been read, the root included.
        this.emailEditText.setTag(null);
        this.emailError.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passEditText.setTag(null);
        this.passwordError.setTag(null);
        this.validationButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obnefen.realitycheck.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick: id 1 leads to
        // onForgotPassword and id 2 to onLoginClicked.
        mCallback1 = new com.obnefen.realitycheck.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; invalidateAll replaces the initial all-ones value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes the 0x3f test and every per-field mask (0x31, 0x32, 0x34, 0x38). One
                // call therefore re-reads all four observables and refreshes every view. It is
                // also the only flag that attaches the text watchers and click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as every writer, so a bit set by setFragment, an observable
        // change or invalidateAll is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 54, the id that setFragment reports through notifyPropertyChanged, is accepted.
        // A value there that is not a LoginFragment fails the cast. Any other id returns false and
        // stores nothing.
        if (54 == variableId) {
            setFragment((com.obnefen.realitycheck.fragments.login.LoginFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.obnefen.realitycheck.fragments.login.LoginFragment Fragment) {
        // The fragment is stored before the flag is raised, so a rebind that sees 0x10 also sees
        // the new fragment. Null is allowed: executeBindings then registers null in all four slots
        // and shows both error views as GONE.
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x10 is in every per-field mask, so a new fragment re-reads all four observables. It
            // does not reattach the watchers or click listeners, because only 0x20 does that.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // matches the observable registered there; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentEmailObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentEmailError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFragmentPasswordError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFragmentPasswordObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentEmailObservable(androidx.databinding.ObservableField<java.lang.String> FragmentEmailObservable, int fieldId) {
        // Only a change reported as BR._all raises bit 0x1; any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == com.obnefen.realitycheck.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for emailError, which owns bit 0x2.
     */
    private boolean onChangeFragmentEmailError(androidx.databinding.ObservableBoolean FragmentEmailError, int fieldId) {
        if (fieldId == com.obnefen.realitycheck.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for passwordError, which owns bit 0x4.
     */
    private boolean onChangeFragmentPasswordError(androidx.databinding.ObservableBoolean FragmentPasswordError, int fieldId) {
        if (fieldId == com.obnefen.realitycheck.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for passwordObservable, which owns bit 0x8.
     */
    private boolean onChangeFragmentPasswordObservable(androidx.databinding.ObservableField<java.lang.String> FragmentPasswordObservable, int fieldId) {
        if (fieldId == com.obnefen.realitycheck.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets a fresh bit, and the next pass handles it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read fragment.emailObservable
        androidx.databinding.ObservableField<java.lang.String> fragmentEmailObservable = null;
        java.lang.String fragmentEmailObservableGet = null;
        // read fragment.emailError.get()
        boolean fragmentEmailErrorGet = false;
        // read fragment.emailError
        androidx.databinding.ObservableBoolean fragmentEmailError = null;
        // read fragment.emailError.get() ? View.VISIBLE : View.GONE
        int fragmentEmailErrorViewVISIBLEViewGONE = 0;
        // read fragment.passwordError.get()
        boolean fragmentPasswordErrorGet = false;
        // read fragment.passwordError
        androidx.databinding.ObservableBoolean fragmentPasswordError = null;
        // read fragment.passwordError.get() ? View.VISIBLE : View.GONE
        int fragmentPasswordErrorViewVISIBLEViewGONE = 0;
        // read fragment.passwordObservable
        androidx.databinding.ObservableField<java.lang.String> fragmentPasswordObservable = null;
        java.lang.String fragmentPasswordObservableGet = null;
        // fragment
        com.obnefen.realitycheck.fragments.login.LoginFragment fragment = mFragment;



        // 0x3f covers bits 0 to 5: the four observables, the fragment and the full invalidate.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 combines emailObservable, fragment and full invalidate. Example: a change
                // to emailObservable alone gives 0x1, which passes here and fails 0x32, 0x34 and
                // 0x38. Only the email text is then re-read and set.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (fragment != null) {
                            // read fragment.emailObservable
                            fragmentEmailObservable = fragment.getEmailObservable();
                        }
                        // The observable is registered even when null. A null drops whatever was
                        // watched in slot 0 before, and a non-null value is watched so its changes
                        // reach onChangeFragmentEmailObservable.
                        updateRegistration(0, fragmentEmailObservable);


                        // With no fragment or no observable the text stays null, and setText
                        // receives that null.
                        if (fragmentEmailObservable != null) {
                            // read fragment.emailObservable.get()
                            fragmentEmailObservableGet = fragmentEmailObservable.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (fragment != null) {
                            // read fragment.emailError
                            fragmentEmailError = fragment.getEmailError();
                        }
                        // Slot 1, so emailError changes reach onChangeFragmentEmailError.
                        updateRegistration(1, fragmentEmailError);


                        // A missing fragment or flag leaves the value false, and the error view
                        // falls back to GONE.
                        if (fragmentEmailError != null) {
                            // read fragment.emailError.get()
                            fragmentEmailErrorGet = fragmentEmailError.get();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(fragmentEmailErrorGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read fragment.emailError.get() ? View.VISIBLE : View.GONE
                        fragmentEmailErrorViewVISIBLEViewGONE = ((fragmentEmailErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (fragment != null) {
                            // read fragment.passwordError
                            fragmentPasswordError = fragment.getPasswordError();
                        }
                        // Slot 2, so passwordError changes reach onChangeFragmentPasswordError.
                        updateRegistration(2, fragmentPasswordError);


                        if (fragmentPasswordError != null) {
                            // read fragment.passwordError.get()
                            fragmentPasswordErrorGet = fragmentPasswordError.get();
                        }
                    if((dirtyFlags & 0x34L) != 0) {
                        if(fragmentPasswordErrorGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read fragment.passwordError.get() ? View.VISIBLE : View.GONE
                        fragmentPasswordErrorViewVISIBLEViewGONE = ((fragmentPasswordErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (fragment != null) {
                            // read fragment.passwordObservable
                            fragmentPasswordObservable = fragment.getPasswordObservable();
                        }
                        // Slot 3, so passwordObservable changes reach
                        // onChangeFragmentPasswordObservable.
                        updateRegistration(3, fragmentPasswordObservable);


                        if (fragmentPasswordObservable != null) {
                            // read fragment.passwordObservable.get()
                            fragmentPasswordObservableGet = fragmentPasswordObservable.get();
                        }
                }
        }
        // View writes use the same masks as the reads above, so a view is touched only when its
        // value was recomputed in this pass. Without the masks, locals still at null or false
        // would overwrite the view.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, fragmentEmailObservableGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on the 0x20 pass. The watcher has no before, on or after callbacks,
            // only the inverse listener that copies edits into the fragment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            // loginButton gets the wrapper with id 1, which _internalCallbackOnClick sends to
            // onForgotPassword.
            this.loginButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passEditTextandroidTextAttrChanged);
            // validationButton gets the wrapper with id 2, which ends in onLoginClicked.
            this.validationButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: emailError turning true raises 0x2, the flag is re-read as true, and this
            // view becomes VISIBLE. False gives GONE, not INVISIBLE.
            this.emailError.setVisibility(fragmentEmailErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passEditText, fragmentPasswordObservableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.passwordError.setVisibility(fragmentPasswordErrorViewVISIBLEViewGONE);
        }
    }
    /**
     * The fragment is read at click time, so a click before setFragment, or after it is set to
     * null, does nothing. A source id other than 1 or 2 matches no case and is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.obnefen.realitycheck.fragments.login.LoginFragment fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull;

        switch(sourceId) {
            case 2: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onLoginClicked();
                }
                break;
            }
            case 1: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onForgotPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.emailObservable
        flag 1 (0x2L): fragment.emailError
        flag 2 (0x4L): fragment.passwordError
        flag 3 (0x8L): fragment.passwordObservable
        flag 4 (0x10L): fragment
        flag 5 (0x20L): null
        flag 6 (0x40L): fragment.passwordError.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): fragment.passwordError.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): fragment.emailError.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): fragment.emailError.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
