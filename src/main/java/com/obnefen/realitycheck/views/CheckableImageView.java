/*
 * Makes an image view checkable by keeping a boolean flag and adding state_checked to its drawable
 * state while the flag is set. setChecked and toggle both change the flag and call
 * refreshDrawableState, which makes the framework call onCreateDrawableState again.
 */
package com.obnefen.realitycheck.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that can be checked; while checked its drawable state holds state_checked, so
 * state-list drawables show the checked image.
 */
public class CheckableImageView extends AppCompatImageView implements Checkable {

    /**
     * One array is shared by all instances and is only read, as the source for the merge.
     */
    private static final int[] checkedStateSet = {android.R.attr.state_checked};
    private boolean checked = false;

    public CheckableImageView(@NonNull Context context) {
        super(context);
    }

    public CheckableImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Without this call, the drawable would keep showing its old state until some other state
        // change.
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks the base class for one extra slot, so that mergeDrawableStates has room to add
        // state_checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }
}
