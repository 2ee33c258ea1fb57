/*
 * Keeps the start-treatment screen's two patient cards, their labels and the start button in step
 * with the controller's selected patient type, and sends their clicks back to the controller.
 * Setting the controller, or a change reported by its selectedItem field, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and recolours every view from the current selection. Only on a full invalidation does it
 * also attach the three click listeners, whose ids 1 to 3 _internalCallbackOnClick turns into
 * controller calls.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.shared.models.PatientType;

/**
 * Six slots: 0 the root, 1 and 3 the new- and recurring-patient cards, 2 and 4 their labels, 5 the
 * start button. The card matching controller.selectedItem is highlighted, and the button shows the
 * selected border colour once a card is chosen.
 */
public class ActivityStartTreatmentBindingImpl extends ActivityStartTreatmentBinding implements com.obnefen.realitycheck.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because mapBindings finds all six views through their binding tags: there are
     * no included layouts and no views found only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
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
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityStartTreatmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns six views indexed by the slot numbers
        // listed above; the private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStartTreatmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, number 0, for controller.selectedItem.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // The binding tags were only needed for mapping, so they are cleared and the views' tags
        // become free for other use.
        this.cardviewNewPatient.setTag(null);
        this.cardviewRecurringPatient.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be found from
        // the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obnefen.realitycheck.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obnefen.realitycheck.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obnefen.realitycheck.generated.callback.OnClickListener(this, 3);
        // Marking everything dirty makes the first pass colour the views and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because the 0x7 mask in executeBindings includes that
                // bit and so recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id that setController also passes to notifyPropertyChanged; any other id
        // returns false, telling the caller the variable was not set.
        if (45 == variableId) {
            setController((com.obnefen.realitycheck.activities.StartTreatmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.obnefen.realitycheck.activities.StartTreatmentActivity Controller) {
        this.mController = Controller;
        synchronized(this) {
            // The next pass re-reads selectedItem from the new controller; a null controller
            // leaves both cards unselected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so any other id is ignored.
                return onChangeControllerSelectedItem((androidx.databinding.ObservableField<PatientType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControllerSelectedItem(androidx.databinding.ObservableField<PatientType> ControllerSelectedItem, int fieldId) {
        // ObservableField.set notifies with BR._all.
        if (fieldId == com.obnefen.realitycheck.BR._all) {
            synchronized(this) {
                    // Returning true makes the base class request a rebind, which then runs with
                    // bit 0x1 set.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change reported during the
            // pass sets new bits and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.obnefen.realitycheck.activities.StartTreatmentActivity controller = mController;
        androidx.databinding.ObservableField<PatientType> controllerSelectedItem = null;
        PatientType controllerSelectedItemGet = null;
        int cardviewNewPatientBackgroundColor = 0;
        int cardviewRecurringPatientBackgroundColor = 0;
        int mboundView2TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView5BackgroundColor = 0;

        // Any of the three bits recomputes every colour, since each colour depends on the one
        // selected value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (controller != null) {
                    // read controller.selectedItem
                    controllerSelectedItem = controller.getSelectedItem();
                }
                // Re-registered on every pass, so a new controller is observed too.
                updateRegistration(0, controllerSelectedItem);

                if (controllerSelectedItem != null) {
                    // read controller.selectedItem.get()
                    controllerSelectedItemGet = controllerSelectedItem.get();
                }
                // Example: selection New gives the new-patient card colorPrimary with white text,
                // the recurring card white with dark_gray text, and the button the selected border
                // colour. With no controller or a null value, both cards stay white and the button
                // uses the unselected colour.
                boolean selectedIsNew = controllerSelectedItemGet == PatientType.New;
                boolean selectedIsRecurring = controllerSelectedItemGet == PatientType.Recurring;

                // getColorFromResource resolves the colour through the given view's context.
                cardviewNewPatientBackgroundColor = (selectedIsNew) ? (getColorFromResource(cardviewNewPatient, R.color.colorPrimary)) : (getColorFromResource(cardviewNewPatient, R.color.white));
                mboundView2TextColor = (selectedIsNew) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.dark_gray));
                cardviewRecurringPatientBackgroundColor = (selectedIsRecurring) ? (getColorFromResource(cardviewRecurringPatient, R.color.colorPrimary)) : (getColorFromResource(cardviewRecurringPatient, R.color.white));
                mboundView4TextColor = (selectedIsRecurring) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.dark_gray));
                // The button shows the unselected border colour until a card is chosen.
                mboundView5BackgroundColor = (controllerSelectedItemGet == null) ? (getColorFromResource(mboundView5, R.color.inputSelectorBorderUnselected)) : (getColorFromResource(mboundView5, R.color.inputSelectorBorderSelected));
        }
        // The listeners read mController at click time, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardviewNewPatient.setOnClickListener(mCallback1);
            this.cardviewRecurringPatient.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.cardviewNewPatient.setCardBackgroundColor(cardviewNewPatientBackgroundColor);
            this.cardviewRecurringPatient.setCardBackgroundColor(cardviewRecurringPatientBackgroundColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            // The colour is wrapped in a ColorDrawable because the background is set as a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView5BackgroundColor));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once, so the null check and the call use the same controller.
        com.obnefen.realitycheck.activities.StartTreatmentActivity controller = mController;
        // Clicks made before setController are ignored.
        if (controller == null) {
            return;
        }
        // Any id other than 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                controller.onClick(PatientType.New);
                break;
            }
            case 2: {
                controller.onClick(PatientType.Recurring);
                break;
            }
            case 3: {
                controller.onButtonClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller.selectedItem
        flag 1 (0x2L): controller
        flag 2 (0x4L): null
    flag mapping end*/
}
