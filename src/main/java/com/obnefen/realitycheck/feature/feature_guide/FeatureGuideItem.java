/*
 * Holds one guide step: the view to highlight, the string resource for its label and the id under
 * which its seen state is saved.
 */
package com.obnefen.realitycheck.feature.feature_guide;

import android.view.View;

public class FeatureGuideItem {
    public final View view;
    int stringRes;
    String featureGuideElementId;

    public FeatureGuideItem(View view, int stringRes, String featureGuideElementId) {
        this.view = view;
        this.stringRes = stringRes;
        this.featureGuideElementId = featureGuideElementId;
    }
}
