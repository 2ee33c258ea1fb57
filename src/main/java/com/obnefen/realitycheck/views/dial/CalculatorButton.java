/*
 * Checkable frame that inflates the calculator button layout into itself and copies its checked
 * flag onto the layout's calculatorImage view. toggle and setChecked share one path, and the image
 * is told only about changes.
 */
package com.obnefen.realitycheck.views.dial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.realitycheck.databinding.CalculatorButtonLayoutBinding;

public class CalculatorButton extends FrameLayout implements Checkable {
    private CalculatorButtonLayoutBinding viewBinding;
    /**
     * Starts false, and inflation does not set the image's state, so the image keeps its own
     * initial state until the first change.
     */
    private boolean checked;

    public CalculatorButton(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CalculatorButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalculatorButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        viewBinding = CalculatorButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void setChecked(boolean newChecked) {
        // A repeated value is ignored: setChecked(false) on a new button does nothing and does not
        // call setChecked on the image.
        if (checked != newChecked) {
            checked = newChecked;
            if (viewBinding != null && viewBinding.calculatorImage != null) {
                viewBinding.calculatorImage.setChecked(checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
