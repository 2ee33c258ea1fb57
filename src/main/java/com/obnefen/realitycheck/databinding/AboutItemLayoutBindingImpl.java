/*
 * Implements the about-item binding. setAboutItem stores the item, sets dirty bit 0x1 and requests
 * a rebind, and executeBindings later copies the item's drawable, info text and title into the
 * three views. The dirty bits are read and written under synchronized(this), so a setter and a
 * binding pass never lose each other's bits. The item itself is not observed, so edits inside an
 * AboutItem show up only after setAboutItem or invalidateAll is called again.
 */
package com.obnefen.realitycheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.feature.about.model.AboutItem;

public class AboutItemLayoutBindingImpl extends AboutItemLayoutBinding {

  /**
   * Both tables are null: there are no included layouts and no views found only by id, so
   * mapBindings locates every view through its binding tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AboutItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array. Index 0 is the root LinearLayout, 1 the icon, 2 the
    // title and 3 the info text, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AboutItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is registered and onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The tags only served mapBindings to find the views; clearing them leaves getTag free for
    // other code.
    this.aboutItemIcon.setTag(null);
    this.aboutItemInfoText.setTag(null);
    this.aboutItemTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so later lookups of the root's binding return this instance.
    setRootTag(root);
    // Forces the first pass to fill every view even if setAboutItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is separate from setAboutItem's 0x1, but executeBindings tests the mask 0x3, so
        // either bit rebinds all three views.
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
    // Any other id returns false, so generic callers can tell this layout declares no such
    // variable.
    boolean variableSet = true;
      // 44 is the id of the aboutItem variable
      if (44 == variableId) {
          setAboutItem((com.obnefen.realitycheck.feature.about.model.AboutItem) variable);
        }
        else {
          variableSet = false;
        }
    return variableSet;
  }

    @Override
    public void setAboutItem(@Nullable AboutItem AboutItem) {
        this.mAboutItem = AboutItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the new item at once, while requestRebind only schedules
        // executeBindings, so several setter calls fold into one pass.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slot is registered, so every change is ignored and false is returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set during this pass schedule another pass
    // instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.obnefen.realitycheck.feature.about.model.AboutItem aboutItem = mAboutItem;
    java.lang.String aboutItemTitleAboutItemTitle = null;
    java.lang.String aboutItemInfoTextAboutItemInfoText = null;
    android.graphics.drawable.Drawable aboutItemDrawable = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three locals stay null, which clears the icon and both
                // texts.
                if (aboutItem != null) {
                    // read aboutItem.title
                    aboutItemTitleAboutItemTitle = aboutItem.getTitle();
                    // read aboutItem.infoText
                    aboutItemInfoTextAboutItemInfoText = aboutItem.getInfoText();
                    // read aboutItem.drawable
                    aboutItemDrawable = aboutItem.getDrawable();
                }
        }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.aboutItemIcon, aboutItemDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutItemInfoText, aboutItemInfoTextAboutItemInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutItemTitle, aboutItemTitleAboutItemTitle);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
