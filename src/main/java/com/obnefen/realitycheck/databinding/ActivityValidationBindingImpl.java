/*
 * Concrete binding for activity_validation that holds no variables: the constructor locates the
 * root LinearLayout, description and button once, and afterwards the class keeps only a dirty
 * flag. executeBindings clears that flag and writes nothing to the views.
 */
package com.obnefen.realitycheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnefen.realitycheck.R;

public class ActivityValidationBindingImpl extends ActivityValidationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values are slots in the array that mapBindings fills; slot 0 is the root, so slots 1 and 2
    // give three entries, matching the count passed in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.validation_description, 1);
    sViewsWithIds.put(R.id.validation_button, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ActivityValidationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityValidationBindingImpl(DataBindingComponent bindingComponent, View root,
      @Nullable Object[] bindings) {
    super(bindingComponent, root,  0, (android.widget.Button) bindings[2], (android.widget.TextView) bindings[1]);


    mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The plain tag is cleared, and setRootTag attaches this binding to the root so it can be
    // looked up from the view later.
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag here; while it is set, hasPendingBindings reports true until the
      // next executeBindings.
      mDirtyFlags = 1L;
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
    // Returns true for every variable id without storing anything, since no variable is handled.
    boolean variableSet = true;
      return variableSet;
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
  }
}
