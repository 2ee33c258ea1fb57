/*
 * Binds one MedicationViewModel to a recommended-medicine card that has an included icon-and-title
 * header, an action icon, a recommendations row with an efficacy text and two drawables, and a
 * background. The static tables and mapBindings turn the inflated layout into a 13-slot array, and
 * the constructor pulls its views out of that array. setModel, invalidateAll and changes to the
 * included binding set bits in mDirtyFlags and ask for a rebind. executeBindings then takes those
 * bits, reads the model once, works out visibility, alpha and tint values, and pushes them to the
 * views and to the included binding.
 */
package com.obnefen.realitycheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel;

public class ItemRecommendedMedicineBindingImpl extends ItemRecommendedMedicineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot count of 13 must match the count passed to mapBindings in the public
        // constructor, because every index used below (0 to 12) is an index into that array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 2 holds an included basic_icon_title_view whose binding goes into slot
        // 8, which the constructor hands to the base class as the included header binding.
        sIncludes.setIncludes(2
                , new String[]{"basic_icon_title_view"}
                , new int[]{8}
                , new int[]{com.obnefen.realitycheck.R.layout.basic_icon_title_view});
        // These views have ids but no expressions, so they get slots 9 to 12 only so that the base
        // class can expose them: the separator and the efficacy, hypo-risk and weight rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.separator, 9);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.medicine_efficacy, 10);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.medicine_hypo_risk, 11);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.medicine_weight, 12);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    /**
     * Bit 0x1 means the included binding changed, 0x2 means a new model was set and 0x4 means
     * everything was invalidated; the starting value of -1 marks all bits until invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemRecommendedMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-entry array, using sIncludes for the
        // included header and sViewsWithIds for views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemRecommendedMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included header binding, and that
        // field is what onFieldChange watches.
        super(bindingComponent, root, 1
                , (com.obnefen.realitycheck.databinding.BasicIconTitleViewBinding) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.view.View) bindings[9]
        );
        // Each bound view's tag is cleared once it is in its slot, so the tags mapBindings used to
        // find views are not left on them.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The first binding pass is queued here, so a card with no model yet still gets the
        // null-model defaults from executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing wipes any earlier bits, and 0x4 falls inside the 0x6
            // mask, so the next pass rereads every model value; the included binding holds its own
            // dirty state, so it is invalidated separately.
            mDirtyFlags = 0x4L;
        }
        basicIconTitleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is still waiting inside the included header counts as pending for this card
        // too.
        if (basicIconTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted, and it goes through setModel; any other id returns
        // false, so callers can tell the variable was not taken.
        if (14 == variableId) {
            setModel((com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MedicationViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // The 0x2 bit is set under the same lock that executeBindings uses when it takes and
            // clears the flags, so an update cannot be lost in between.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so it has to be passed on or any
        // observers it has would not follow this card's lifecycle.
        basicIconTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included header binding; no other fields exist, so any
                // other id reports no change.
                return onChangeBasicIconTitleView((com.obnefen.realitycheck.databinding.BasicIconTitleViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBasicIconTitleView(com.obnefen.realitycheck.databinding.BasicIconTitleViewBinding BasicIconTitleView, int fieldId) {
        // Only field id 0 of the header marks bit 0x1, and that bit alone skips every model read
        // below but still reaches executeBindingsOn at the end.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setModel made while views are being
        // updated sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelGetOptionalIconTint = null;
        com.obnefen.realitycheck.feature.treatment.current.model.MedicationViewModel model = mModel;
        int modelGetMedicationIconRes = 0;
        java.lang.String modelGetTitle = null;
        java.lang.String modelGetEfficacy = null;
        java.lang.String modelGetSubtitle = null;
        boolean modelGetShowAsDone = false;
        int modelGetWeightDrawable = 0;
        java.lang.Integer modelGetRecommendationIconRes = null;
        int modelGetHypoRiskDrawable = 0;
        boolean modelShowRecommendations = false;
        int modelGetCardBackground = 0;
        int modelIsDisabledDisabledButton = 0;
        boolean modelIsDisabled = false;
        float optionalAlpha = 0f;
        boolean modelGetActionIconResNull = false;
        java.lang.Integer modelGetActionIconRes = null;
        int viewGoneViewVISIBLE = 0;
        int viewInvisibleViewVISIBLE = 0;
        int optionalIconTintDisabledButton = 0;

        // 0x6 covers a new model (0x2) and a full invalidate (0x4); a header-only change (0x1)
        // leaves every local at its default and writes no views.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null model every value keeps its default: recommendations GONE, alpha 1,
            // action icon INVISIBLE and tint resource 0.
            if (model != null) {
                // read model.showRecommendations()
                modelShowRecommendations = model.showRecommendations();
                // read model.hypoRiskDrawable
                modelGetHypoRiskDrawable = model.getHypoRiskDrawable();
                // read model.cardBackground
                modelGetCardBackground = model.getCardBackground();
                // read model.medicationIconRes
                modelGetMedicationIconRes = model.getMedicationIconRes();
                // read model.weightDrawable
                modelGetWeightDrawable = model.getWeightDrawable();
                // read model.title
                modelGetTitle = model.getTitle();
                // read model.efficacy
                modelGetEfficacy = model.getEfficacy();
                // read model.showAsDone
                modelGetShowAsDone = model.getShowAsDone();
                // read model.isDisabled
                modelIsDisabled = model.isDisabled();
                // read model.recommendationIconRes
                modelGetRecommendationIconRes = model.getRecommendationIconRes();
                // read model.subtitle
                modelGetSubtitle = model.getSubtitle();
                // read model.actionIconRes
                modelGetActionIconRes = model.getActionIconRes();
            }
            // The bits from 0x8 to 0x1000 are only set in the local copy to record which side of
            // each condition was taken; among them only 0x20 (not disabled) is read again below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelShowRecommendations) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelGetShowAsDone) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelIsDisabled) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            // read model.showRecommendations() ? View.VISIBLE : View.GONE
            viewGoneViewVISIBLE = ((modelShowRecommendations) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.showAsDone ? 0.5f : 1f
            optionalAlpha = ((modelGetShowAsDone) ? (0.5f) : (1f));
            // read model.actionIconRes != null
            modelGetActionIconResNull = (modelGetActionIconRes) != (null);
            // read model.isDisabled ? @color/disabledButton : 0
            modelIsDisabledDisabledButton = ((modelIsDisabled) ? (com.obnefen.realitycheck.R.color.disabledButton) : (0));
            // A non-null actionIconRes leaves the icon VISIBLE; a null one makes it INVISIBLE, so
            // it keeps its space, whereas a false showRecommendations makes the recommendations
            // row GONE.
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelGetActionIconResNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // read model.actionIconRes != null ? View.VISIBLE : View.INVISIBLE
            viewInvisibleViewVISIBLE = ((modelGetActionIconResNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The optional tint is read only when the model is not disabled (bit 0x20); safeUnbox
        // turns a null Integer into 0.
        if ((dirtyFlags & 0x20L) != 0) {


            if (model != null) {
                // read model.getOptionalIconTint()
                modelGetOptionalIconTint = model.getOptionalIconTint();
            }

            // read safeUnbox(model.getOptionalIconTint())
            optionalIconTintDisabledButton = ViewDataBinding.safeUnbox(modelGetOptionalIconTint);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read model.isDisabled ? @color/disabledButton : model.getOptionalIconTint()
            if (modelIsDisabled) {
                // A disabled model replaces any tint with disabledButton, so getOptionalIconTint
                // is not called in that case.
                optionalIconTintDisabledButton = R.color.disabledButton;
            }
        }

        // For example, a model with showAsDone true, isDisabled true and a null actionIconRes
        // gives the header alpha 0.5 and the disabledButton tint and title color, and makes the
        // action icon invisible.
        if ((dirtyFlags & 0x6L) != 0) {

            this.basicIconTitleView.setAdministrationIconRes(modelGetMedicationIconRes);
            this.basicIconTitleView.setOptionalAlpha(optionalAlpha);
            this.basicIconTitleView.setOptionalIconTintRes(optionalIconTintDisabledButton);
            this.basicIconTitleView.setOptionalTitleColor(modelIsDisabledDisabledButton);
            this.basicIconTitleView.setRecommendationIconRes(modelGetRecommendationIconRes);
            this.basicIconTitleView.setSubtitle(modelGetSubtitle);
            this.basicIconTitleView.setTitle(modelGetTitle);
            com.obnefen.realitycheck.utils.extensions.views.ImageViewKt.setDrawableResource(this.icon, modelGetActionIconRes);
            this.icon.setVisibility(viewInvisibleViewVISIBLE);
            com.obnefen.realitycheck.utils.extensions.views.ImageViewKt.setOptionalTint(this.icon, modelIsDisabledDisabledButton);
            // The card background resource is applied to the inner LinearLayout in slot 1, not to
            // the CardView root.
            com.obnefen.realitycheck.utils.extensions.views.LinearLayoutKt.setBackgroundDrawable(this.mboundView1, modelGetCardBackground);
            this.mboundView4.setVisibility(viewGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelGetEfficacy);
            com.obnefen.realitycheck.utils.extensions.views.ImageViewKt.setDrawableResource(this.mboundView6, modelGetHypoRiskDrawable);
            com.obnefen.realitycheck.utils.extensions.views.ImageViewKt.setDrawableResource(this.mboundView7, modelGetWeightDrawable);
        }

        // The included header runs its own pending bindings last, after the values above were
        // passed to it, and also when only bit 0x1 was set.
        executeBindingsOn(basicIconTitleView);
    }
}
