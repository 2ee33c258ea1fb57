/*
 * Binds the replace layout, which has an outer container, a drug stops container, a drug
 * suggestions container and an included info row, to three variables. Each setter records a dirty
 * bit (0x1 optionalBackgroundRes, 0x2 infoRowModel, 0x4 isEnabled) and requests a rebind.
 * invalidateAll sets 0x8, which every mask in executeBindings contains. executeBindings applies
 * the container background and alpha, passes the model to the info row and then runs the info
 * row's own bindings.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obnefen.realitycheck.R;

public class RecommendationReplaceViewBindingImpl extends RecommendationReplaceViewBinding {

    /**
     * The included info row fills slot 2 of the four-slot array built by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"recommendation_info_row_view"},
            new int[] {2},
            new int[] {com.obnefen.realitycheck.R.layout.recommendation_info_row_view});
        // drug_suggestions_container is reached by id alone and lands in slot 3; it is exposed
        // through the parent field but receives no bound values here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drug_suggestions_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerView;
    @NonNull
    private final com.obnefen.realitycheck.databinding.RecommendationInfoRowViewBinding infoRowBinding;

    public RecommendationReplaceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is drugStopsContainer and slot 3 is drugSuggestionsContainer; slot 0 is the outer
     * container kept privately.
     */
    private RecommendationReplaceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.drugStopsContainer.setTag(null);
        this.containerView = (android.widget.LinearLayout) bindings[0];
        this.containerView.setTag(null);
        this.infoRowBinding = (com.obnefen.realitycheck.databinding.RecommendationInfoRowViewBinding) bindings[2];
        setContainedBinding(this.infoRowBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit is also the only bit that triggers the
                // drugStopsContainer reset in executeBindings.
                mDirtyFlags = 0x8L;
        }
        infoRowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or the info row still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoRowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids: 49 optionalBackgroundRes, 29 infoRowModel, 25 isEnabled
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false; a value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (49 == variableId) {
            setOptionalBackgroundRes((java.lang.Integer) variable);
        }
        else if (29 == variableId) {
            setInfoRowModel((com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel) variable);
        }
        else if (25 == variableId) {
            setIsEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks its bit, notifies the property id and requests a rebind, in that
     * order, so the scheduled pass sees the bit.
     */
    public void setOptionalBackgroundRes(@Nullable java.lang.Integer OptionalBackgroundRes) {
        this.mOptionalBackgroundRes = OptionalBackgroundRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setInfoRowModel(@Nullable com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel InfoRowModel) {
        this.mInfoRowModel = InfoRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoRowBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the bits under the lock so changes made by setters during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer optionalBackgroundRes = mOptionalBackgroundRes;
        com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel infoRowModel = mInfoRowModel;
        java.lang.Boolean isEnabled = mIsEnabled;
        android.graphics.drawable.Drawable containerBackground = null;
        int optionalBackgroundResId = 0;
        boolean hasOptionalBackgroundRes = false;
        java.lang.Boolean isEnabledJavaLangObjectNull = false;
        float isEnabledFloat1 = 0;

        // Mask 0x9: null or 0 unboxes to 0 and selects background_gray_rounded; any other value is
        // loaded as a drawable id from the root context.
        if ((dirtyFlags & 0x9L) != 0) {

                // read optionalBackgroundRes, unboxed to 0 when null
                optionalBackgroundResId = safeUnbox(optionalBackgroundRes);
                hasOptionalBackgroundRes = optionalBackgroundResId != 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if(hasOptionalBackgroundRes) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read optionalBackgroundRes != 0 ? optionalBackgroundRes : @drawable/background_gray_rounded
                containerBackground = ((hasOptionalBackgroundRes) ? (ContextCompat.getDrawable(getRoot().getContext(), optionalBackgroundResId)) : (getDrawableFromResource(containerView, R.drawable.background_gray_rounded)));
        }
        // Mask 0xc: only Boolean.TRUE gives alpha 1.0, while null and false give 0.6.
        if ((dirtyFlags & 0xcL) != 0) {

                if (isEnabled != null) {
                    // read isEnabled.booleanValue()
                    isEnabledJavaLangObjectNull = isEnabled.booleanValue();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if(isEnabledJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                isEnabledFloat1 = ((isEnabledJavaLangObjectNull) ? (1.0f) : (0.6f));
        }
        // No variable feeds this background, so it is cleared to null only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.drugStopsContainer, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(this.containerView, containerBackground);
        }
        // Alpha is set only from API level 11, where View.setAlpha exists.
        if ((dirtyFlags & 0xcL) != 0) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    this.containerView.setAlpha(isEnabledFloat1);
            }
        }
        // Mask 0xa: the info row gets the model but stays visible even when the model is null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.infoRowBinding.setModel(infoRowModel);
        }
        // Applies the info row's pending bindings after its model was set above.
        executeBindingsOn(infoRowBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
