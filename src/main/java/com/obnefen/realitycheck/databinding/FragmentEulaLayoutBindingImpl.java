/*
 * Links the EULA layout's views to its binding and keeps the description text in step with the
 * controller. setController, or setVariable with id 45, stores the controller, sets dirty bit 0
 * and requests a rebind, while invalidateAll sets bit 1 instead. executeBindings takes and clears
 * the flags under the instance lock. If either bit is set, it reads the country-dependent EULA
 * text from the controller and writes it to the description view.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.realitycheck.R;

public class FragmentEulaLayoutBindingImpl extends FragmentEulaLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 and 1 (the root and the description) are found by tag, and the constructor
        // clears both tags.
        sViewsWithIds.put(R.id.eula_button_container, 2);
        sViewsWithIds.put(R.id.eula_disagree_button, 3);
        sViewsWithIds.put(R.id.eula_agree_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEulaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 through 4, the highest index in the table being 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEulaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.eulaDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh. It is enough by itself because executeBindings tests
                // the mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is recognized. Any other id returns false and leaves the controller
        // unchanged.
        if (45 == variableId) {
            setController((com.obnefen.realitycheck.fragments.on_boarding.OnBoardingEulaFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.obnefen.realitycheck.fragments.on_boarding.OnBoardingEulaFragment Controller) {
        // The field is written before the flag is set, so the next executeBindings pass reads the
        // new controller.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id, 45, that setVariable accepts.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String controllerCountryDependentEulaText = null;
        // Copied into a local variable so the whole pass uses one controller, even if
        // setController runs during the pass.
        com.obnefen.realitycheck.fragments.on_boarding.OnBoardingEulaFragment controller = mController;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setController(null) the flags are 0x1, and 0x1 & 0x3 is nonzero.
                // The controller is null, so the text stays null and setText still receives it.
                if (controller != null) {
                    // read controller.getCountryDependentEulaText()
                    controllerCountryDependentEulaText = controller.getCountryDependentEulaText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eulaDescription, controllerCountryDependentEulaText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): null
    flag mapping end*/
}
