/*
 * Connects the about screen's layout to its view references and fills seven nested
 * about_item_layout bindings with items from AboutItemFactory. The constructor maps the inflated
 * tree into a 12-slot array, registers the nested bindings as children and calls invalidateAll,
 * which sets the 0x10 bit and asks for a rebind. executeBindings then takes and clears the dirty
 * bits under the lock, fetches one item per AboutItemType when 0x10 is set, and runs every nested
 * binding in the same pass. Three of the nested bindings set their own bits through onFieldChange
 * when they change, and hasPendingBindings reports work pending in this binding or in any nested
 * one.
 */
package com.obnefen.realitycheck.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final AboutItemLayoutBinding mboundView11;
    @NonNull
    private final AboutItemLayoutBinding mboundView12;
    @NonNull
    private final AboutItemLayoutBinding mboundView13;
    @NonNull
    private final AboutItemLayoutBinding mboundView14;
    static {
        // Twelve slots: 0 and 1 are the two LinearLayouts, 2 to 8 are the seven includes placed
        // inside slot 1, and 9 to 11 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"about_item_layout", "about_item_layout", "about_item_layout", "about_item_layout", "about_item_layout", "about_item_layout", "about_item_layout"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.obnefen.realitycheck.R.layout.about_item_layout, com.obnefen.realitycheck.R.layout.about_item_layout, com.obnefen.realitycheck.R.layout.about_item_layout, com.obnefen.realitycheck.R.layout.about_item_layout, com.obnefen.realitycheck.R.layout.about_item_layout, com.obnefen.realitycheck.R.layout.about_item_layout, com.obnefen.realitycheck.R.layout.about_item_layout});
        // Views reached by id rather than by binding tag, each mapped to its slot in the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.about_eula_button, 9);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.about_instructions_button, 10);
        sViewsWithIds.put(com.obnefen.realitycheck.R.id.about_instructions_button_icon, 11);
    }

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, which are the three nested bindings
        // handled in onFieldChange; the remaining arguments hand slots 9 to 11 and three of the
        // included bindings to the base class.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.obnefen.realitycheck.databinding.AboutItemLayoutBinding) bindings[8]
            , (com.obnefen.realitycheck.databinding.AboutItemLayoutBinding) bindings[6]
            , (com.obnefen.realitycheck.databinding.AboutItemLayoutBinding) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; setRootTag below then marks the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obnefen.realitycheck.databinding.AboutItemLayoutBinding) bindings[2];
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.obnefen.realitycheck.databinding.AboutItemLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.obnefen.realitycheck.databinding.AboutItemLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.obnefen.realitycheck.databinding.AboutItemLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        setRootTag(root);
        // Replaces the field's starting -1L with 0x10, so the first pass sees the bit that the
        // item lookups test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit executeBindings tests, so setting it makes all seven items
                // get fetched again; the nested bindings are invalidated too, so their own work is
                // redone.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        endorsedByLayout.invalidateAll();
        specialAcknowledgements.invalidateAll();
        aboutPartner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits first, then each nested binding in turn, and stops at the
            // first one that has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (endorsedByLayout.hasPendingBindings()) {
            return true;
        }
        if (specialAcknowledgements.hasPendingBindings()) {
            return true;
        }
        if (aboutPartner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (1 == variableId) {
            setParent((com.obnefen.realitycheck.activities.AboutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParent(@Nullable com.obnefen.realitycheck.activities.AboutActivity Parent) {
        // Stores the activity without setting a dirty bit or requesting a rebind, and
        // executeBindings never reads it, so a new value changes nothing on screen.
        this.mParent = Parent;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the base class and to all seven nested bindings, so they all
        // observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        endorsedByLayout.setLifecycleOwner(lifecycleOwner);
        specialAcknowledgements.setLifecycleOwner(lifecycleOwner);
        aboutPartner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the three included bindings registered by the base class; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEndorsedByLayout((com.obnefen.realitycheck.databinding.AboutItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAboutPartner((com.obnefen.realitycheck.databinding.AboutItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeSpecialAcknowledgements((com.obnefen.realitycheck.databinding.AboutItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEndorsedByLayout(com.obnefen.realitycheck.databinding.AboutItemLayoutBinding EndorsedByLayout, int fieldId) {
        // Field id 0 means the whole object changed; only then is bit 0x1 set and true returned,
        // which lets a rebind be scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutPartner(com.obnefen.realitycheck.databinding.AboutItemLayoutBinding AboutPartner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialAcknowledgements(com.obnefen.realitycheck.databinding.AboutItemLayoutBinding SpecialAcknowledgements, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x10 bit from invalidateAll reloads the items. For example, a change from
        // endorsedByLayout leaves dirtyFlags at 0x1, which skips this block and only re-runs the
        // nested bindings below.
        if ((dirtyFlags & 0x10L) != 0) {

                // Each item comes from AboutItemFactory, given its type and the root view's
                // context.
                aboutPartner.setAboutItem(com.obnefen.realitycheck.feature.about.AboutItemFactory.INSTANCE.get(com.obnefen.realitycheck.feature.about.model.AboutItemType.Partner, getRoot().getContext()));
                endorsedByLayout.setAboutItem(com.obnefen.realitycheck.feature.about.AboutItemFactory.INSTANCE.get(com.obnefen.realitycheck.feature.about.model.AboutItemType.EndorsedBy, getRoot().getContext()));
                mboundView11.setAboutItem(com.obnefen.realitycheck.feature.about.AboutItemFactory.INSTANCE.get(com.obnefen.realitycheck.feature.about.model.AboutItemType.About, getRoot().getContext()));
                mboundView12.setAboutItem(com.obnefen.realitycheck.feature.about.AboutItemFactory.INSTANCE.get(com.obnefen.realitycheck.feature.about.model.AboutItemType.Version, getRoot().getContext()));
                mboundView13.setAboutItem(com.obnefen.realitycheck.feature.about.AboutItemFactory.INSTANCE.get(com.obnefen.realitycheck.feature.about.model.AboutItemType.Company, getRoot().getContext()));
                mboundView14.setAboutItem(com.obnefen.realitycheck.feature.about.AboutItemFactory.INSTANCE.get(com.obnefen.realitycheck.feature.about.model.AboutItemType.Contact, getRoot().getContext()));
                specialAcknowledgements.setAboutItem(com.obnefen.realitycheck.feature.about.AboutItemFactory.INSTANCE.get(com.obnefen.realitycheck.feature.about.model.AboutItemType.SpecialAcknowledgements, getRoot().getContext()));
        }
        // batch executePendingBindings
        executeBindingsOn(mboundView11);
        // Runs the pending work of every nested binding in this pass, whether or not this
        // binding's own bits were set.
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(endorsedByLayout);
        executeBindingsOn(specialAcknowledgements);
        executeBindingsOn(aboutPartner);

    }
    /* flag mapping
        flag 0 (0x1L): endorsedByLayout
        flag 1 (0x2L): aboutPartner
        flag 2 (0x4L): specialAcknowledgements
        flag 4 (0x10L): null
    flag mapping end*/
}
