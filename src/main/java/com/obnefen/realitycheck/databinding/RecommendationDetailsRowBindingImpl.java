/*
 * Binds a recommendation details row: a title TextView set from a string resource id, and an
 * included info row that receives the info model. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * later snapshots and clears those bits and pushes only the changed values into the views. The
 * included binding is invalidated, checked for pending work and bound together with this one, so
 * callers drive both through this object alone.
 */
package com.obnefen.realitycheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel;

public class RecommendationDetailsRowBindingImpl extends RecommendationDetailsRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root layout, 1 the title, 2 the included info row placed
        // under view 0, and 3 the view found by R.id.content_container.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                        new String[] {"recommendation_info_row_view"},
                        new int[] {2},
                        new int[] {R.layout.recommendation_info_row_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 3);
    }
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RecommendationInfoRowViewBinding mboundView0;

    public RecommendationDetailsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a four-slot array from the include table
        // and the id map; the private constructor then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecommendationDetailsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (RecommendationInfoRowViewBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single 0x4 bit, so the first
        // pass refreshes both the title and the info model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and the 0x6 masks in executeBindings, so a full
                // invalidation re-applies the title and the model.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id falls through to false, which tells the caller that this layout has no
        // such variable; a value of the wrong type throws ClassCastException at the cast.
        if (17 == variableId) {
            setTitleRes((Integer) variable);
        }
        else if (55 == variableId) {
            setInfoModel((RecommendationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleRes(@Nullable Integer TitleRes) {
        this.mTitleRes = TitleRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setInfoModel(@Nullable RecommendationInfoViewModel InfoModel) {
        this.mInfoModel = InfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so changes made outside
        // this binding never mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer titleRes = mTitleRes;
        RecommendationInfoViewModel infoModel = mInfoModel;
        int titleResInt0 = 0;

        // Example: after only setInfoModel the flags are 0x2, which misses the 0x5 mask, so the
        // title is left alone and only the info row is updated. A null titleRes unboxes to 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // read safeUnbox(titleRes)
            titleResInt0 = ViewDataBinding.safeUnbox(titleRes);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setModel(infoModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setText(titleResInt0);
        }
        // Runs the included binding's pending work now, in the same pass, rather than waiting for
        // its own scheduled rebind.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleRes
        flag 1 (0x2L): infoModel
        flag 2 (0x4L): null
    flag mapping end*/
}
