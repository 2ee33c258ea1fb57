/*
 * Text view for guide labels that, in every constructor, sets white text and adds bold to whatever
 * typeface it already has.
 */
package com.obnefen.realitycheck.feature.feature_guide;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obnefen.realitycheck.R;

public class FeatureGuideTextView extends AppCompatTextView {
    public FeatureGuideTextView(Context context) {
        super(context);
        init();
    }

    public FeatureGuideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeatureGuideTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        // Passing the current typeface keeps its family and only adds bold.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
