/*
 * Binds the list_item_untolerated_drug layout, a CardView holding a ConstraintLayout with an icon,
 * drug name, class name and selection indicator, to an UntoleratedDrugViewModel. setItem or
 * invalidateAll sets a dirty bit and requests a rebind; executeBindings then reads the item's
 * icon, name, class and selected state once and writes them to the views. The selected flag
 * decides both the indicator drawable and the content border. No observable fields are watched, so
 * changes inside an item show only after setItem or invalidateAll is called again.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.untolerated_drugs.model.UntoleratedDrugViewModel;
import com.obnefen.realitycheck.utils.extensions.views.ImageViewKt;

public class ListItemUntoleratedDrugBindingImpl extends ListItemUntoleratedDrugBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts; only the guideline is located by its id, into slot 6.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vertical_center_guide, 6);
  }
  // views
  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ListItemUntoleratedDrugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The tree maps into 7 slots: 0 card, 1 content layout, 2 icon, 3 class text, 4 name text, 5
    // indicator, 6 guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListItemUntoleratedDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.medicineClass.setTag(null);
    this.medicineIcon.setTag(null);
    this.selectedIndicator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks all views stale and bit 0x1 is the item bit; executeBindings acts on
        // either through the mask 0x3.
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
    // Only id 18 is accepted and routed to setItem; every other id returns false.
    if (18 == variableId) {
        setItem((com.obnefen.realitycheck.feature.untolerated_drugs.model.UntoleratedDrugViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable UntoleratedDrugViewModel item) {
    this.mItem = item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field reports here and the answer is always
    // false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UntoleratedDrugViewModel item = mItem;
    java.lang.String drugName = null;
    boolean itemSelected = false;
    java.lang.String itemDrugClassName = null;
    int itemIconRes = 0;
    Drawable selectedIndicatorDrawable = null;
    Drawable contentBackground = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // A null item keeps the defaults: null texts, icon resource 0 and not selected, which
            // yields the add-sign indicator and no border.
            if (item != null) {
                    // read item.iconRes
                    itemIconRes = item.getIconRes();
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.drugName
                    drugName = item.getDrugName();
                    // read item.drugClassName
                    itemDrugClassName = item.getDrugClassName();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 to 0x20 record which branch of the selected choice was taken; nothing
                // below tests them.
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // read item.selected ? @drawable/ic_checkmark_red : @drawable/ic_add_sign_red
            selectedIndicatorDrawable = getDrawableFromResource(selectedIndicator, itemSelected ? R.drawable.ic_checkmark_red : R.drawable.ic_add_sign_red);
            // read item.selected ? @drawable/background_border_red_medium_stroke : @drawable/background_no_border
            contentBackground = getDrawableFromResource(mboundView1, itemSelected ? R.drawable.background_border_red_medium_stroke : R.drawable.background_no_border);
    }
    // Example: an item with selected true gets the red checkmark and the red medium border on the
    // content layout; selected false gets the red add sign and no border.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView1, contentBackground);
        TextViewBindingAdapter.setText(this.mboundView4, drugName);
        TextViewBindingAdapter.setText(this.medicineClass, itemDrugClassName);
        // The icon goes through the app's ImageViewKt extension with a resource id, while the
        // indicator receives an already resolved Drawable.
        ImageViewKt.setDrawableResource(this.medicineIcon, itemIconRes);
        ImageViewBindingAdapter.setImageDrawable(this.selectedIndicator, selectedIndicatorDrawable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
