/*
 * A list row that calls the given callback whenever its root view is tapped; the adapter passes
 * that callback on each bind.
 */
package com.obnefen.realitycheck.feature.recommendations.ui

import androidx.recyclerview.widget.RecyclerView
import com.obnefen.realitycheck.databinding.RecommendationAddAdditionalRowBinding

class AddAdditionalViewHolder(private val viewBinding: RecommendationAddAdditionalRowBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(onAddAdditionalPressed: () -> Unit) {
        // Setting the listener replaces the one from an earlier bind, so a recycled row calls only
        // the latest callback.
        viewBinding.root.setOnClickListener { onAddAdditionalPressed() }
    }
}
