/*
 * Binds a text-only recommendation into the shared info-row layout. It shows the warning icon for
 * RecommendationType.Warning and the blue info icon for every other type, with no title and the
 * body text resolved from textKey. A passed-in view is rebound and null is returned; a new
 * inflation returns its root.
 */
package com.obnefen.realitycheck.utils.extensions.models.recommendations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.RecommendationInfoRowViewBinding
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationTextAction
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationType
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationInfoViewModel
import com.obnefen.realitycheck.utils.extensions.kotlin.fromResourceKey

fun RecommendationTextAction.getView(parent: ViewGroup, existingView: View?): View? {
    val binding: RecommendationInfoRowViewBinding? = if (existingView != null) {
        DataBindingUtil.bind(existingView)
    } else {
        RecommendationInfoRowViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    if (binding == null) return null

    binding.model = RecommendationInfoViewModel(
        iconRes = if (this.type == RecommendationType.Warning) R.drawable.ic_warning_yellow else R.drawable.ic_info_circle_blue,
        defaultTitle = null,
        additionalText = String.fromResourceKey(parent.context, textKey)
    )

    // The null check on the binding is applied first, then the root is taken only for a newly
    // inflated view.
    return (if (existingView != null) null else binding)?.root
}
