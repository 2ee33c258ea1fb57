/*
 * Binds a GridIconTextViewModel to a checkable grid cell: the checked state, the icon, the name
 * text, the text colour and the icon tint. setItem stores the item and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags, then redraws all bound
 * views whenever either bit is set. All three bound views are located without an id table, so the
 * slot array is just the root container and its two children.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obnefen.realitycheck.R;

public class GridItemIconTextLayoutBindingImpl extends GridItemIconTextLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds the three views through their layout tags, giving
        // exactly 3 slots.
        sViewsWithIds = null;
    }

    public GridItemIconTextLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GridItemIconTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view is itself the checkable container, so the container field comes from slot
        // 0.
        super(bindingComponent, root, 0
            , (com.obnefen.realitycheck.views.CheckableViewContainer) bindings[0]
            , (com.obnefen.realitycheck.views.CheckableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the views, leaving each view's tag
        // empty; setRootTag then stores this binding on the root.
        this.gridItemCheckableContainer.setTag(null);
        this.gridItemIcon.setTag(null);
        this.gridItemIconDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything; executeBindings tests the mask 0x3, so this
                // bit or setItem's bit 0x1 triggers the same full update.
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
        // 18 is the id of the "item" variable
        if (18 == variableId) {
            // Any other object passed for this id fails the cast with a ClassCastException.
            setItem((com.obnefen.realitycheck.feature.comorbidities.ui.GridIconTextViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.obnefen.realitycheck.feature.comorbidities.ui.GridIconTextViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit under the lock shared with executeBindings; the views update only
            // when the scheduled rebind runs.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to any observers of the item property before scheduling the rebind.
        notifyPropertyChanged(18);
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
        java.lang.Integer itemIconRes = null;
        int itemCheckedTextColorRes = 0;
        int itemCheckedIconTintRes = 0;
        int gridItemDescriptionTVColor = 0;
        int gridItemIconTVColor = 0;
        // Reads the field once, so every view in this pass is drawn from the same item even if
        // setItem runs meanwhile.
        com.obnefen.realitycheck.feature.comorbidities.ui.GridIconTextViewModel item = mItem;
        boolean itemChecked = false;
        int itemName = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the defaults stay in place: a null icon, unchecked, and a name
                // resource of 0.
                if (item != null) {
                    // read item.iconRes
                    itemIconRes = item.getIconRes();
                    // read item.checked
                    itemChecked = item.isChecked();
                    // read item.name
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemChecked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.checked ? @color/white : @color/darkGrayText
                itemCheckedTextColorRes = ((itemChecked) ? (R.color.white) : (R.color.darkGrayText));
                // read item.checked ? @color/white : @color/normalBlue
                itemCheckedIconTintRes = ((!itemChecked) ? (R.color.normalBlue) : (R.color.white));
                // Turns the colour resource ids into actual colour values through the root view's
                // context.
                gridItemDescriptionTVColor = ContextCompat.getColor(getRoot().getContext(), itemCheckedTextColorRes);
                gridItemIconTVColor = ContextCompat.getColor(getRoot().getContext(), itemCheckedIconTintRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.gridItemCheckableContainer.setChecked(itemChecked);
            com.obnefen.realitycheck.utils.extensions.views.ImageViewKt.setDrawableResource(this.gridItemIcon, itemIconRes);
            // Treats the name as a string resource id and looks up the text.
            this.gridItemIconDescription.setText(itemName);
            this.gridItemIconDescription.setTextColor(gridItemDescriptionTVColor);
            // setImageTintList exists only from API 21, so on older builds the icon keeps its
            // untinted colour while the text colour still changes.
            if (getBuildSdkInt() >= 21) {
                this.gridItemIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(gridItemIconTVColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
