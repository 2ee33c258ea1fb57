/*
 * Binds a root layout holding a title, a container and two included child bindings, one for an
 * info row and one for a button container, and feeds two view models into it. Each setter stores
 * its model, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, passes each model to its child only when that model's bit (or the
 * full-invalidate bit) is set, and fades the container when the buttons model reports it is
 * ignored. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both children,
 * so parent and children stay in step. Access to the flag word is synchronized on this.
 */
package com.obnefen.realitycheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnefen.realitycheck.R;

public class RecommendationRootViewBindingImpl extends RecommendationRootViewBinding  {

    /**
     * Describes the two layouts included under the view in slot 0, placed at binding slots 2 and
     * 3, in a table sized for the 5 binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"recommendation_info_row_view", "recommendation_buttons_container"},
            new int[] {2, 3},
            new int[] {R.layout.recommendation_info_row_view,
                R.layout.recommendation_buttons_container});
        // The title has no binding expression, so it is found by its id and given slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommendation_root_title, 4);
    }
    // views
    @NonNull
    private final com.obnefen.realitycheck.databinding.RecommendationInfoRowViewBinding recommendationInfoRowInclude;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obnefen.realitycheck.databinding.RecommendationButtonsContainerBinding recommendationButtonsContainer;

    /**
     * mapBindings walks the view tree into a 5-slot array: 0 is the root LinearLayout, 1 the
     * recommendations container, 2 and 3 the included bindings, and 4 the title.
     */
    public RecommendationRootViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecommendationRootViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.recommendationInfoRowInclude = (com.obnefen.realitycheck.databinding.RecommendationInfoRowViewBinding) bindings[2];
        // Registering the child makes this binding its container, so the child's rebinds are
        // driven by this binding's passes.
        setContainedBinding(this.recommendationInfoRowInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendationButtonsContainer = (com.obnefen.realitycheck.databinding.RecommendationButtonsContainerBinding) bindings[3];
        setContainedBinding(this.recommendationButtonsContainer);
        this.recommendationsContainer.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Runs in the constructor so the first binding pass pushes every value even if no setter
        // has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It does not overlap the model bits 0x1 and 0x2,
                // but the masks 0x5 and 0x6 in executeBindings both include it, so every branch
                // runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        recommendationInfoRowInclude.invalidateAll();
        recommendationButtonsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendationInfoRowInclude.hasPendingBindings()) {
            return true;
        }
        if (recommendationButtonsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 19 routes to the buttons model and id 29 to the info row model. Any other id returns
        // false and changes nothing. A value of the wrong type fails its cast.
        boolean variableSet = true;
        if (19 == variableId) {
            setButtonsModel((com.obnefen.realitycheck.feature.recommendations.model.RecommendationButtonsViewModel) variable);
        }
        else if (29 == variableId) {
            setInfoRowModel((com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonsModel(@Nullable com.obnefen.realitycheck.feature.recommendations.model.RecommendationButtonsViewModel ButtonsModel) {
        // A null model is accepted. Bit 0x1 marks it for the next pass, and
        // notifyPropertyChanged(19) reports the change to property listeners.
        this.mButtonsModel = ButtonsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setInfoRowModel(@Nullable com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel InfoRowModel) {
        // Same sequence as the buttons setter, using bit 0x2 and id 29.
        this.mInfoRowModel = InfoRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendationInfoRowInclude.setLifecycleOwner(lifecycleOwner);
        recommendationButtonsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0f default is only left in place when the 0x5 mask is clear, and in that case
        // setAlpha is never called.
        float recommendationsContainerAndroidAlphaButtonsModelIgnored0Float10Float05 = 0f;
        com.obnefen.realitycheck.feature.recommendations.model.RecommendationButtonsViewModel buttonsModel = mButtonsModel;
        com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel infoRowModel = mInfoRowModel;
        boolean buttonsModelIgnored = false;

        // Example: after setButtonsModel alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the
        // alpha is computed and the buttons child is updated. 0x1 & 0x6 is zero, so the info row
        // keeps its model.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null buttons model counts as not ignored, which gives an alpha of 1.0.
                if (buttonsModel != null) {
                    // read buttonsModel.ignored
                    buttonsModelIgnored = buttonsModel.isIgnored();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(buttonsModelIgnored) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read buttonsModelIgnored ? 0.5f : 1.0f
                recommendationsContainerAndroidAlphaButtonsModelIgnored0Float10Float05 = ((buttonsModelIgnored) ? (0.5f) : (1.0f));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                recommendationInfoRowInclude.setModel(infoRowModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The child receives the model, including null, and renders it when executeBindingsOn
            // runs below.
            recommendationButtonsContainer.setModel(buttonsModel);
            // View.setAlpha is only available from API level 11, so older builds skip the fade.
            if (getBuildSdkInt() >= 11) {

                    this.recommendationsContainer.setAlpha(recommendationsContainerAndroidAlphaButtonsModelIgnored0Float10Float05);
            }
        }
        // The children run their bindings only after this pass has handed them new models, so they
        // show the new values in the same pass.
        executeBindingsOn(recommendationInfoRowInclude);
        executeBindingsOn(recommendationButtonsContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonsModel
        flag 1 (0x2L): infoRowModel
        flag 2 (0x4L): null
        flag 3 (0x8L): buttonsModel.ignored ? 0.5f : 1.0f
        flag 4 (0x10L): buttonsModel.ignored ? 0.5f : 1.0f
    flag mapping end*/
}
