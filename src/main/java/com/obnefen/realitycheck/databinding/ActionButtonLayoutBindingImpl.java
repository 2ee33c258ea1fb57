/*
 * Implements the action-button binding and pushes the model's text, colors, enabled state and
 * badge into the views. setViewModel registers the model in slot 0 and sets bit 0x1. onFieldChange
 * then maps each changed property to its own dirty bit. executeBindings reads and writes only what
 * the collected bits require. Bit 0x80 marks a full invalidation. Bits 0x100 to 0x800 are added
 * only inside executeBindings, once it knows whether a model is present.
 */
package com.obnefen.realitycheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.statemodels.ActionButtonViewModel;

public class ActionButtonLayoutBindingImpl extends ActionButtonLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the title switcher is listed here, because it has an id but nothing bound to it, so
    // mapBindings finds it by id and stores it at index 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_button_title_switcher, 4);
  }

  public ActionButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: 0 is the root, 1 the title, 2 the badge switcher, 3 the badge and 4 the title
    // switcher.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActionButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the view model, which setViewModel registers in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextSwitcher) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextSwitcher) bindings[4]
        );
    this.actionButtonBadge.setTag(null);
    this.actionButtonBadgeSwitcher.setTag(null);
    this.actionButtonRoot.setTag(null);
    this.actionButtonTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 appears in every view's mask (0x91, 0x89, 0x83, 0x85, 0xa1, 0xc1), so a full
        // invalidation refreshes every view.
        mDirtyFlags = 0x80L;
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
      // 28 is the id of the viewModel variable
      if (28 == variableId) {
          setViewModel((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) variable);
        }
        else {
          variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ActionButtonViewModel ViewModel) {
    // Moves the change listener from the previous model to this one, or drops it for null, so only
    // the current model's changes reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the only registration, so every tracked change comes from the view model.
      case 0 :
        return onChangeViewModel((com.obnefen.realitycheck.statemodels.ActionButtonViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Each property sets one bit: 0x2 background, 0x4 enabled, 0x8 text color, 0x10 text, 0x20 badge
   * visibility and 0x40 badge string. Returning true asks the library to schedule a rebind.
   */
  private boolean onChangeViewModel(ActionButtonViewModel ViewModel, int fieldId) {
    // whole view model changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // viewModel.backgroundColorRes
    else if (fieldId == 10) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // viewModel.enabled
    else if (fieldId == 35) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // viewModel.textColor
    else if (fieldId == 22) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // viewModel.text
    else if (fieldId == 15) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // viewModel.badgeVisibility
    else if (fieldId == 50) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // viewModel.badgeString
    else if (fieldId == 38) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // Other properties don't touch this layout, so their changes cause no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.obnefen.realitycheck.statemodels.ActionButtonViewModel viewModel = mViewModel;
    java.lang.String viewModelBadgeString = null;
    java.lang.String viewModelText = null;
    int viewModelBadgeVisibility = 0;
    boolean viewModelNotNull = false;
    boolean viewModelEnabled = false;
    int viewModelTextColor = 0;
    int viewModelBackgroundColorRes = 0;
    int titleTextColor = 0;
    int backgroundColor = 0;

    // 0xff covers every bit that can be set from outside this method; the higher bits are added
    // below.
    if ((dirtyFlags & 0xffL) != 0) {


        if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        // 0x8b covers model swap, background, text color and full invalidation, which are the
        // cases where one of the two colors needs the null check.
        if ((dirtyFlags & 0x8bL) != 0) {
                // read viewModel != null
                viewModelNotNull = viewModel != null;
            // The null decision is recorded as an extra bit. For example, a text-color change
            // (0x8) with a model present adds 0x200, so only getTextColor runs below and the
            // background is left alone.
            if((dirtyFlags & 0x89L) != 0) {
                if(viewModelNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Same split for the background, where 0x800 gates reading the model's color resource.
            if((dirtyFlags & 0x83L) != 0) {
                if(viewModelNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.badgeVisibility
                    viewModelBadgeVisibility = viewModel.getBadgeVisibility();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.badgeString
                    viewModelBadgeString = viewModel.getBadgeString();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.isEnabled();
                }
        }
    }
    // Runs only when a model exists and the title color is dirty.
    if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.textColor
                viewModelTextColor = viewModel.getTextColor();
            }
    }
    if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                // read viewModel.backgroundColorRes
                viewModelBackgroundColorRes = viewModel.getBackgroundColorRes();
            }
    }
    // Either value goes to ContextCompat.getColor, so getTextColor must return a color resource id
    // rather than an ARGB value. An unknown id throws Resources.NotFoundException.
    if ((dirtyFlags & 0x89L) != 0) {
            // without a view model the title falls back to gray
            titleTextColor = ContextCompat.getColor(getRoot().getContext(),
                    viewModelNotNull ? viewModelTextColor : R.color.grayText);
    }
    // The background resource is resolved the same way and then wrapped in a ColorDrawable below.
    if ((dirtyFlags & 0x83L) != 0) {
            // without a view model the background falls back to white
            backgroundColor = ContextCompat.getColor(getRoot().getContext(),
                    viewModelNotNull ? viewModelBackgroundColorRes : R.color.white);
    }
    // batch finished
    if ((dirtyFlags & 0xc1L) != 0) {

            // Without a model the string is null, which clears the badge text.
            TextViewBindingAdapter.setText(this.actionButtonBadge, viewModelBadgeString);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

            // The value goes straight to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
            // Without a model it stays 0, which is View.VISIBLE.
            this.actionButtonBadgeSwitcher.setVisibility(viewModelBadgeVisibility);
    }
    if ((dirtyFlags & 0x83L) != 0) {

            ViewBindingAdapter.setBackground(this.actionButtonRoot, Converters.convertColorToDrawable(backgroundColor));
    }
    if ((dirtyFlags & 0x85L) != 0) {

            // Without a model this stays false, so the button is disabled.
            this.actionButtonRoot.setEnabled(viewModelEnabled);
    }
    if ((dirtyFlags & 0x89L) != 0) {

            this.actionButtonTitle.setTextColor(titleTextColor);
    }
    if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.actionButtonTitle, viewModelText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
