/*
 * Image view that always shows the white back-arrow drawable, which each of the three constructors
 * sets through init.
 */
package com.obnefen.realitycheck.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.obnefen.realitycheck.R;

public class ArrowImageView extends AppCompatImageView {
    public ArrowImageView(Context context) {
        super(context);
        init(context);
    }

    public ArrowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ArrowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after super, so it replaces any image that the XML attributes set.
     */
    private void init(Context context) {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_white_24dp));
    }
}
