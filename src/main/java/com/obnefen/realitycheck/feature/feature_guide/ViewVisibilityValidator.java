/*
 * Lets the guide skip items whose view the implementation reports as not fully visible.
 */
package com.obnefen.realitycheck.feature.feature_guide;

import android.view.View;

public interface ViewVisibilityValidator {
    public boolean isViewFullyVisible(View view);
}
