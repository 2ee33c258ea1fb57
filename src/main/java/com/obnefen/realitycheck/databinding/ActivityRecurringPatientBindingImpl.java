/*
 * Binds the recurring-patient layout to its controller. It reads the controller's three option
 * constants and its observable selected item, colours two cards, two labels and one further text
 * view to show the chosen option, and routes clicks back to the controller. State changes set bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings later snapshots and
 * clears those bits, recomputes the colours and applies them. The selected item is observed as
 * local field 0, so a change to it re-enters through onFieldChange and marks bit 0x1.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.realitycheck.BR;
import com.obnefen.realitycheck.R;

public class ActivityRecurringPatientBindingImpl extends ActivityRecurringPatientBinding implements com.obnefen.realitycheck.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings receives no included layouts and no extra id lookups.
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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityRecurringPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: index 0 is the root LinearLayout, 1 and 3 are the cards, and 2, 4
        // and 5 are text views, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRecurringPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only controller.selectedItem is observed.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // Once a view is mapped, its lookup tag is cleared.
        this.cardviewLessThan.setTag(null);
        this.cardviewMoreThan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.obnefen.realitycheck.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.obnefen.realitycheck.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.obnefen.realitycheck.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass, which is the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 falls inside the 0x7 mask, so it forces
                // every colour to be recomputed and the listeners to be reattached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers hold, so bits set on another
            // thread are seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 45 is the id of the "controller" variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setController((com.obnefen.realitycheck.activities.RecurringPatientActivity) variable);
        }
        else {
            // Any other variable id does not belong to this layout, and returning false tells the
            // caller it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.obnefen.realitycheck.activities.RecurringPatientActivity Controller) {
        // Bit 0x2 marks the controller as changed. notifyPropertyChanged(45) informs observers of
        // the controller property, and requestRebind defers the actual view update.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControllerSelectedItem((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerSelectedItem(androidx.databinding.ObservableInt ControllerSelectedItem, int fieldId) {
        // Only a whole-object change (BR._all) counts. Any other field id marks nothing and is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing together means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int controllerMORETHANTHREEMONTHS = 0;
        int controllerLESSTHANTHREEMONTHS = 0;
        androidx.databinding.ObservableInt controllerSelectedItem = null;
        int controllerINVALIDSELECTION = 0;
        com.obnefen.realitycheck.activities.RecurringPatientActivity controller = mController;
        int controllerSelectedItemGet = 0;
        boolean selectedIsLessThan = false;
        boolean selectedIsInvalid = false;
        boolean selectedIsMoreThan = false;
        int cardviewLessThanBackgroundColor = 0;
        int cardviewMoreThanBackgroundColor = 0;
        int mboundView2TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5BackgroundColor = 0;

        // Any of 0x1, 0x2 or 0x4 recomputes everything from the controller; a change to the
        // selection alone takes the same full path.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no controller, all three constants and the selected value stay 0, so every
                // comparison below is true. Both cards then get colorPrimary, both labels get
                // white text and mboundView5 gets inputSelectorBorderUnselected.
                if (controller != null) {
                    // read controller.MORE_THAN_THREE_MONTHS
                    controllerMORETHANTHREEMONTHS = controller.getMORE_THAN_THREE_MONTHS();
                    // read controller.LESS_THAN_THREE_MONTHS
                    controllerLESSTHANTHREEMONTHS = controller.getLESS_THAN_THREE_MONTHS();
                    // read controller.INVALID_SELECTION
                    controllerINVALIDSELECTION = controller.getINVALID_SELECTION();
                    // read controller.selectedItem
                    controllerSelectedItem = controller.getSelectedItem();
                }
                // Re-registers local field 0 against the current observable, or against none when
                // it is null, so later changes to a new controller's selectedItem reach
                // onFieldChange.
                updateRegistration(0, controllerSelectedItem);


                if (controllerSelectedItem != null) {
                    // read controller.selectedItem.get()
                    controllerSelectedItemGet = controllerSelectedItem.get();
                }
                // read (controller.selectedItem.get()) == (controller.LESS_THAN_THREE_MONTHS)
                selectedIsLessThan = (controllerSelectedItemGet) == (controllerLESSTHANTHREEMONTHS);
                // read (controller.selectedItem.get()) == (controller.INVALID_SELECTION)
                selectedIsInvalid = (controllerSelectedItemGet) == (controllerINVALIDSELECTION);
                // read (controller.selectedItem.get()) == (controller.MORE_THAN_THREE_MONTHS)
                selectedIsMoreThan = (controllerSelectedItemGet) == (controllerMORETHANTHREEMONTHS);
            if ((dirtyFlags & 0x7L) != 0) {
                if(selectedIsLessThan) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= selectedIsInvalid ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(selectedIsMoreThan) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }


                // Example: if selectedItem holds the LESS_THAN_THREE_MONTHS value and that value
                // differs from the other two constants, only selectedIsLessThan is true.
                // cardviewMoreThan turns colorPrimary and mboundView4 white, cardviewLessThan
                // stays white, mboundView2 stays dark_gray and mboundView5 gets
                // inputSelectorBorderSelected.
                cardviewMoreThanBackgroundColor = (selectedIsLessThan) ? (getColorFromResource(cardviewMoreThan, R.color.colorPrimary)) : (getColorFromResource(cardviewMoreThan, R.color.white));
                mboundView4TextColor = (selectedIsLessThan) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.dark_gray));
                mboundView5BackgroundColor = (selectedIsInvalid) ? (getColorFromResource(mboundView5, R.color.inputSelectorBorderUnselected)) : (getColorFromResource(mboundView5, R.color.inputSelectorBorderSelected));
                mboundView2TextColor = (selectedIsMoreThan) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.dark_gray));
                cardviewLessThanBackgroundColor = (selectedIsMoreThan) ? (getColorFromResource(cardviewLessThan, R.color.colorPrimary)) : (getColorFromResource(cardviewLessThan, R.color.white));
        }
        // Listeners are set only when bit 0x4 is present, not on controller or selection changes;
        // they read mController at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardviewLessThan.setOnClickListener(mCallback11);
            this.cardviewMoreThan.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardviewLessThan.setCardBackgroundColor(cardviewLessThanBackgroundColor);
            this.cardviewMoreThan.setCardBackgroundColor(cardviewMoreThanBackgroundColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            // mboundView5 receives its colour as a background drawable built from the colour int,
            // not through a colour setter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView5BackgroundColor));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller
        com.obnefen.realitycheck.activities.RecurringPatientActivity controller = mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 comes from cardviewLessThan and passes MORE_THAN_THREE_MONTHS, the value for
            // which executeBindings colours cardviewLessThan colorPrimary.
            case 1: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.onClick(controller.getMORE_THAN_THREE_MONTHS());
                }
                break;
            }
            // Id 2 comes from cardviewMoreThan and passes LESS_THAN_THREE_MONTHS, the value for
            // which executeBindings colours cardviewMoreThan colorPrimary.
            case 2: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.onClick(controller.getLESS_THAN_THREE_MONTHS());
                }
                break;
            }
            // Id 3 comes from mboundView5 and calls onButtonClicked whatever the selection. In
            // every case a click with no controller does nothing.
            case 3: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.onButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
