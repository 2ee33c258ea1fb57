/*
 * Concrete binding for basic_dialog_header that forwards the header model's fields into an
 * included BasicIconTitleViewBinding. Two dirty bits drive executeBindings: 0x1 is set by
 * setHeaderModel and 0x2 by invalidateAll, which also invalidates the included binding. Setters
 * only mark bits and request a rebind. executeBindings later reads the model, pushes the values to
 * the child and then runs the child's own bindings.
 */
package com.obnefen.realitycheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.viewmodels.IconTitleViewModel;

public class BasicDialogHeaderBindingImpl extends BasicDialogHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include table maps root slot 0 to the basic_icon_title_view layout in slot 1; the close
    // icon takes slot 2 by id, giving the count of 3 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"basic_icon_title_view"},
            new int[] {1},
            new int[] {R.layout.basic_icon_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_dialog_close_icon, 2);
  }

  @NonNull
  private final com.obnefen.realitycheck.databinding.BasicIconTitleViewBinding mboundView1;

  private long mDirtyFlags = -1L;
  public BasicDialogHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BasicDialogHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      @Nullable Object[] bindings) {
    super(bindingComponent, root,  0, (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[0]);


    this.listDialogTopContainer.setTag(null);
    mboundView1 = (com.obnefen.realitycheck.databinding.BasicIconTitleViewBinding) bindings[1];
    // Registering the child makes its rebind requests go through this binding.
    setContainedBinding(mboundView1);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included view counts as pending here, because the child is executed from
    // this binding's executeBindings.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 is the header model's variable id; any other id is rejected with false.
    if (5 == variableId) {
      setHeaderModel((com.obnefen.realitycheck.viewmodels.IconTitleViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHeaderModel(@Nullable IconTitleViewModel HeaderModel) {
    this.mHeaderModel = HeaderModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    mboundView1.setLifecycleOwner(lifecycleOwner);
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
    java.lang.String headerModelSubtitle = null;
    com.obnefen.realitycheck.viewmodels.IconTitleViewModel headerModel = mHeaderModel;
    java.lang.Integer headerModelIconRes = null;
    java.lang.String headerModelTitle = null;
    java.lang.Integer headerModelTitleColorRes = null;

    // Mask 0x3 matches either a new model or a full invalidation, so the model is read in both
    // cases; a null model leaves all four values null.
    if ((dirtyFlags & 0x3L) != 0) {



      if (headerModel != null) {
        // read headerModel.subtitle
        headerModelSubtitle = headerModel.getSubtitle();
        // read headerModel.iconRes
        headerModelIconRes = headerModel.getIconRes();
        // read headerModel.title
        headerModelTitle = headerModel.getTitle();
        // read headerModel.titleColorRes
        headerModelTitleColorRes = headerModel.getTitleColorRes();
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The tint is a fixed color, so it is sent only on full invalidation. After construction the
      // flags are 0x2 and this runs, while a later setHeaderModel sets only 0x1 and skips it.
      this.mboundView1.setOptionalIconTintRes(com.obnefen.realitycheck.R.color.normalBlue);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setTitle(headerModelTitle);
      this.mboundView1.setOptionalTitleColor(headerModelTitleColorRes);
      this.mboundView1.setSubtitle(headerModelSubtitle);
      this.mboundView1.setAdministrationIconRes(headerModelIconRes);
    }
    // Runs the child's pending bindings right away so its views reflect the values just set.
    executeBindingsOn(mboundView1);
  }
}
