/*
 * Row view that inflates the influence layout into itself and shows an InfluenceViewModel. bind
 * chooses icon and value visibility from the model's type. It then sets the drawable or text only
 * for the parts that are shown, and it always sets the title.
 */
package com.obnefen.realitycheck.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.databinding.ViewInfluenceLayoutBinding;
import com.obnefen.realitycheck.viewmodels.InfluenceViewModel;

public class InfluenceInfoView extends LinearLayout {
    private ViewInfluenceLayoutBinding viewBinding;

    public InfluenceInfoView(Context context) {
        super(context);
        init(context);
    }

    public InfluenceInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InfluenceInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing attachToRoot as true adds the inflated views as children of this LinearLayout.
        viewBinding = ViewInfluenceLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void bind(InfluenceViewModel influenceViewModel) {
        // Returns without changing any view if the binding, any of its three views or the model's
        // type is null.
        if (viewBinding == null || viewBinding.influenceInfoIcon == null || viewBinding.influenceInfoValueText == null || viewBinding.influenceInfoTitle == null || influenceViewModel.type == null) {
            return;
        }

        // These defaults fit the text type. The icon stays INVISIBLE and keeps its space, while
        // the value is GONE and takes none, so only the title shows.
        int iconVisibility = View.INVISIBLE;
        int iconRes = 0;
        int influenceValueVisibility = View.GONE;
        String influenceValue = null;

        switch (influenceViewModel.type) {
            case percentage:
                influenceValueVisibility = View.VISIBLE;
                // For a value of "12%", the text becomes the escaped marker character followed by
                // "12%".
                influenceValue = "\u25BC" + influenceViewModel.value;
                break;
            case upDown:
                iconVisibility = View.VISIBLE;
                // The direction's getIcon maps down, up and neutral to their risk drawables.
                iconRes = influenceViewModel.adjustmentDirection.getIcon();
                break;
            case info:
                iconVisibility = View.VISIBLE;
                iconRes = R.drawable.ic_indicator_info;
                break;
        }

        viewBinding.influenceInfoIcon.setVisibility(iconVisibility);
        if (iconVisibility == View.VISIBLE) {
            viewBinding.influenceInfoIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), iconRes));
        }

        viewBinding.influenceInfoValueText.setVisibility(influenceValueVisibility);
        if (influenceValueVisibility == View.VISIBLE) {
            viewBinding.influenceInfoValueText.setText(influenceValue);
        }

        viewBinding.influenceInfoTitle.setText(influenceViewModel.title);
    }
}
