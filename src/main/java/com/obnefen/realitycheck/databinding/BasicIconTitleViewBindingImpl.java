/*
 * Pushes seven bindable values into the basic_icon_title_view layout's six views. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind: 0x1 administration icon,
 * 0x2 recommendation icon, 0x4 alpha, 0x8 tint, 0x10 title, 0x20 title color, 0x40 subtitle.
 * invalidateAll sets 0x80. executeBindings takes and clears the flags under the lock, derives
 * visibility and alpha only for inputs whose bit or 0x80 is set, and then applies them, leaving
 * views for other inputs untouched.
 */
package com.obnefen.realitycheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BasicIconTitleViewBindingImpl extends BasicIconTitleViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id table is needed because mapBindings finds the root and five children through their
    // binding tags, giving the count of 6.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.ImageView mboundView2;

  @NonNull
  private final android.widget.LinearLayout mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  /**
   * Starts with every bit set so the object counts as dirty before the constructor's invalidateAll
   * narrows it to 0x80.
   */
  private long mDirtyFlags = -1L;
  public BasicIconTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BasicIconTitleViewBindingImpl(DataBindingComponent bindingComponent, View root,
      @Nullable Object[] bindings) {
    super(bindingComponent, root,  0);


    mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each view's binding tag is cleared once the view is held in a field.
    mboundView0.setTag(null);
    mboundView1 = (android.widget.ImageView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (android.widget.ImageView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (android.widget.LinearLayout) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (android.widget.TextView) bindings[4];
    mboundView4.setTag(null);
    mboundView5 = (android.widget.TextView) bindings[5];
    mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is the full-refresh bit; every apply mask below includes it, so one executeBindings
      // updates all six views.
      mDirtyFlags = 128L;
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
    // Ids outside these seven are rejected with false; a value of the wrong type fails at the
    // cast.
    if (3 == variableId) {
      setAdministrationIconRes((java.lang.Integer) variable);
    }
    else if (9 == variableId) {
      setRecommendationIconRes((java.lang.Integer) variable);
    }
    else if (41 == variableId) {
      setOptionalAlpha((java.lang.Float) variable);
    }
    else if (46 == variableId) {
      setOptionalIconTintRes((java.lang.Integer) variable);
    }
    else if (33 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (12 == variableId) {
      setOptionalTitleColor((java.lang.Integer) variable);
    }
    else if (26 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdministrationIconRes(@Nullable Integer AdministrationIconRes) {
    this.mAdministrationIconRes = AdministrationIconRes;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    // Each setter follows this order: store the value, mark it dirty under the lock, notify
    // observers of the property id, then schedule the rebind.
    super.requestRebind();
  }
  @Override
  public void setRecommendationIconRes(@Nullable Integer RecommendationIconRes) {
    this.mRecommendationIconRes = RecommendationIconRes;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setOptionalAlpha(@Nullable Float OptionalAlpha) {
    this.mOptionalAlpha = OptionalAlpha;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setOptionalIconTintRes(@Nullable Integer OptionalIconTintRes) {
    this.mOptionalIconTintRes = OptionalIconTintRes;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setOptionalTitleColor(@Nullable Integer OptionalTitleColor) {
    this.mOptionalTitleColor = OptionalTitleColor;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(26);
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
      // Copying and clearing under the lock means a setter running during the applies below marks
      // a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer administrationIconRes = mAdministrationIconRes;
    java.lang.Integer recommendationIconRes = mRecommendationIconRes;
    java.lang.Float optionalAlpha = mOptionalAlpha;
    java.lang.Integer optionalIconTintRes = mOptionalIconTintRes;
    java.lang.String title = mTitle;
    java.lang.Integer optionalTitleColor = mOptionalTitleColor;
    java.lang.String subtitle = mSubtitle;

                // Defaults for the derived values; each is overwritten only when its input or the
                // full-refresh bit is dirty.
                int adminIconControllVisibilityVal = 0;
                java.lang.Float optionalAlphaFloat1unboxed = 0f;
        int adminIconControllVisibility = 0;
        int recommendedIconControllVisibility = 0;
        boolean optionalAlphaBoolean = false;
        int subtitleControllVisibility = 0;
        boolean subtitleBoolean = false;
        float optionalAlphaFloat = 0f;

        // 0x81 covers the administration icon and full refresh: a null id yields 0x8 (View.GONE),
        // and any id yields 0 (View.VISIBLE).
        if ((dirtyFlags & 0x81L) != 0) {
                boolean administrationIconResBoolean = administrationIconRes != null;

                if ((dirtyFlags & 0x81L) != 0) {
                    if (administrationIconResBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                        if (administrationIconResBoolean) {
                                adminIconControllVisibilityVal = 0;
                        }
                        else {
                                adminIconControllVisibilityVal = 0x8;
                        }
        adminIconControllVisibility = adminIconControllVisibilityVal;
        }
        if ((dirtyFlags & 0x82L) != 0) {
                boolean recommendationIconResBoolean = recommendationIconRes != null;

                if ((dirtyFlags & 0x82L) != 0) {
                    if (recommendationIconResBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                        // Same rule for the recommendation icon: present means visible, null means
                        // gone.
                        recommendedIconControllVisibility = ((recommendationIconResBoolean) ? (0x0) : (0x8));
        }
        // For example, setOptionalAlpha(0.5f) sets bit 0x4, so 0.5 is unboxed here and later
        // applied to the inner container; setting null gives 1.0.
        if ((dirtyFlags & 0x84L) != 0) {
                    optionalAlphaBoolean = optionalAlpha != null;
                if ((dirtyFlags & 0x84L) != 0) {
                    if (optionalAlphaBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read optionalAlpha != null
                    if (optionalAlphaBoolean) {
                        // read optionalAlpha
                        optionalAlphaFloat1unboxed = optionalAlpha;

                            optionalAlphaFloat = optionalAlphaFloat1unboxed;
                        }
                    else {
                            // fully opaque when no alpha is given
                            optionalAlphaFloat = 1.0f;
                    }
                }
        if ((dirtyFlags & 0xc0L) != 0) {
                    // A null subtitle makes the subtitle view gone; any string, even an empty one,
                    // keeps it visible.
                    subtitleBoolean = subtitle != null;
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (subtitleBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                        subtitleControllVisibility = ((subtitleBoolean) ? (0x0) : (0x8));
                    }
        // View.setAlpha exists from API 11, so older builds skip it; the alpha goes to the second
        // LinearLayout, not to the root.
        if ((dirtyFlags & 0x84L) != 0 && getBuildSdkInt() >= 11) {

            this.mboundView3.setAlpha(optionalAlphaFloat);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The drawable is set even when the id is null, leaving null handling to the
            // extension, and the visibility computed above is applied alongside it.
            com.obnefen.realitycheck.utils.extensions.views.ImageViewKt.setDrawableResource(this.mboundView1, administrationIconRes);
            this.mboundView1.setVisibility(adminIconControllVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The tint applies only to the administration icon and has its own bit, so changing it
            // does not reload the drawable.
            com.obnefen.realitycheck.utils.extensions.views.ImageViewKt.setOptionalTint(this.mboundView1, optionalIconTintRes);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            com.obnefen.realitycheck.utils.extensions.views.ImageViewKt.setDrawableResource(this.mboundView2, recommendationIconRes);
            this.mboundView2.setVisibility(recommendedIconControllVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Title text and title color have separate bits: setTitle sets 0x10, which matches
            // 0x90 but not 0xa0, so the color is not reapplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The color resource may be null and is passed to the text view extension unchanged.
            com.obnefen.realitycheck.utils.extensions.views.TextViewKt.setOptionalTextColor(this.mboundView4, optionalTitleColor);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Text and visibility share mask 0xc0, so a subtitle change updates both together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, subtitle);
            this.mboundView5.setVisibility(subtitleControllVisibility);
        }
    }
}
