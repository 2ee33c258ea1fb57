/*
 * Binds the list_item_medication layout, a CardView root that includes a basic_medication_row
 * binding, to a MedicationViewModel. Setters record changes as bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits, picks a background for the included
 * row from the model's disabled state and selected dose, and passes the model and background down.
 * The included row binding is held as innerMedicationRow, so invalidation, pending-binding checks,
 * lifecycle owner and execution are all forwarded to it.
 */
package com.obnefen.realitycheck.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel;

public class ListItemMedicationBindingImpl extends ListItemMedicationBinding {

  /**
   * Describes the one include: the view in slot 0 contains a basic_medication_row layout whose
   * binding fills slot 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"basic_medication_row"},
            new int[] {1},
            new int[] {R.layout.basic_medication_row});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final CardView mboundView0;

  public ListItemMedicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into an array of 2 slots, slot 0 the root CardView and
    // slot 1 the included row's binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ListItemMedicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 lets the included row binding be observed as local field 0, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.obnefen.realitycheck.databinding.BasicMedicationRowBinding) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 marks everything stale; executeBindings tests it together with the model bit 0x2
        // through the mask 0xa.
        mDirtyFlags = 0x8L;
    }
    // The included row keeps its own dirty flags, so it has to be invalidated separately.
    innerMedicationRow.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the included row counts as pending here too, because executeBindings
    // runs it.
    if (innerMedicationRow.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 14 and 58 are routed to the model and background setters; any other id returns false.
    if (14 == variableId) {
        setModel((com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel) variable);
    }
    else if (58 == variableId) {
        setOptionalBackground((android.graphics.drawable.Drawable) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel model) {
    this.mModel = model;
    synchronized(this) {
        // Bit 0x2 makes the next executeBindings recompute the row background and push the new
        // model to the included row.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setOptionalBackground(@Nullable android.graphics.drawable.Drawable optionalBackground) {
    this.mOptionalBackground = optionalBackground;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    innerMedicationRow.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInnerMedicationRow((com.obnefen.realitycheck.databinding.BasicMedicationRowBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 from the included row sets bit 0x1, which does not enter the background logic; the
   * row itself is still run by executeBindingsOn.
   */
  private boolean onChangeInnerMedicationRow(BasicMedicationRowBinding InnerMedicationRow, int fieldId) {
    if (fieldId == 0) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MedicationViewModel model = mModel;
    boolean modelIsDisabled = false;
    boolean modelSelectedDoseNotNull = false;
    Drawable selectedDoseBackground = null;
    Drawable innerMedicationRowBackground = null;

    // Example: a model with disabled true adds only 0x20, so the selected-dose block is skipped
    // and the dark gray border is used; a null model reads as not disabled.
    if ((dirtyFlags & 0xaL) != 0) {
        // read model.disabled
        if (model != null) {
            modelIsDisabled = model.isDisabled();
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (modelIsDisabled) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    // Reached only when the model is not disabled. A non-null selected dose gives the blue border,
    // otherwise no border; bits 0x80 and 0x40 record which branch was taken.
    if ((dirtyFlags & 0x10L) != 0) {
        // read model.selectedDose != null
        modelSelectedDoseNotNull = ((model != null) ? model.getSelectedDose() : null) != null;
        if ((dirtyFlags & 0x10L) != 0) {
            if (modelSelectedDoseNotNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // read model.selectedDose != null ? @drawable/background_border_blue_medium_stroke : @drawable/background_no_border
        selectedDoseBackground = getDrawableFromResource(getRoot(), modelSelectedDoseNotNull ? R.drawable.background_border_blue_medium_stroke : R.drawable.background_no_border);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // read model.disabled ? @drawable/background_border_dark_gray_medium_stroke : selected dose background
        innerMedicationRowBackground = modelIsDisabled ? getDrawableFromResource(getRoot(), R.drawable.background_border_dark_gray_medium_stroke) : selectedDoseBackground;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.innerMedicationRow.setBackground(innerMedicationRowBackground);
        this.innerMedicationRow.setModel(model);
    }
    // Runs the included row's pending bindings even when only its own fields changed.
    executeBindingsOn(innerMedicationRow);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
