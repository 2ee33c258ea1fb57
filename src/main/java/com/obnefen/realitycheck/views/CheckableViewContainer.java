/*
 * Frame layout that can be checked and exposes that as the state_checked drawable state, so
 * state-list drawables on it react. setChecked stores the flag and refreshes drawable state, which
 * calls onCreateDrawableState to add or leave out the checked state.
 */
package com.obnefen.realitycheck.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckableViewContainer extends FrameLayout implements Checkable {

    private static final int[] checkedStateSet = {android.R.attr.state_checked};
    private boolean checked = false;

    public CheckableViewContainer(@NonNull Context context) {
        super(context);
    }

    public CheckableViewContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableViewContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Rebuilds the drawable state even when the value did not change.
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
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot for state_checked, because mergeDrawableStates writes into this
        // array and would have no room without the +1.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }
}
