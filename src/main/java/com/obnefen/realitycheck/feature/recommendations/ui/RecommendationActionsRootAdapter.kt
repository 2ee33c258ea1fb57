package com.obnefen.realitycheck.feature.recommendations.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnefen.realitycheck.databinding.RecommendationAddAdditionalRowBinding
import com.obnefen.realitycheck.decisionenginewrapper.models.recommendations.RecommendationAction
import com.obnefen.realitycheck.feature.recommendations.RecommendationViewFactory
import com.obnefen.realitycheck.feature.recommendations.model.RecommendationViewModelFactory

class RecommendationActionsRootAdapter(
    recommendations: List<RecommendationAction>,
    private val onRecommendationPressed: (RecommendationAction) -> Unit,
    private val onIgnorePressed: (RecommendationAction) -> Unit,
    private val onAddAdditionalPressed: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var recommendations: List<RecommendationAction> = recommendations
        private set

    // Shifted on every list update so view types from an earlier list are never matched again
    private var viewTypeBase = 0
    private var attachedRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        attachedRecyclerView = null
    }

    // The view type is the item index plus viewTypeBase; the extra last index is the "add additional" row
    override fun onCreateViewHolder(parent: ViewGroup, viewTypeAsIndex: Int): RecyclerView.ViewHolder {
        // Returns null for index recommendations.size, which selects the add-additional row; with
        // three recommendations, index 3 is that row.
        val itemModel = recommendations.getOrNull(viewTypeAsIndex - viewTypeBase)

        return itemModel?.let {
            RecommendationViewFactory.viewHolderFor(
                action = it,
                parent = parent
            )
        } ?: AddAdditionalViewHolder(
            RecommendationAddAdditionalRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The extra row follows the recommendations, so an empty list still shows the add-additional
     * row.
     */
    override fun getItemCount() = recommendations.size + 1

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        if (vh is RecommendationActionViewHolder) {
            // Only recommendation rows index into the list; the last position holds an
            // AddAdditionalViewHolder.
            val recommendation = recommendations[position]
            vh.bind(
                RecommendationViewModelFactory.rootViewModelFor(vh.itemView.context, recommendation, onIgnorePressed),
                onRecommendationPressed,
                recommendation
            )
        } else if (vh is AddAdditionalViewHolder) {
            vh.bind(onAddAdditionalPressed)
        }
    }

    fun updateRecommendations(recommendations: List<RecommendationAction>) {
        viewTypeBase += this.recommendations.size + 1
        attachedRecyclerView?.recycledViewPool?.clear()
        this.recommendations = recommendations
        // Count and view types may all change, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Each position of the current list is its own view type, so a holder is only ever recycled
     * into the same position of the same list.
     */
    override fun getItemViewType(position: Int): Int {
        return viewTypeBase + position
    }
}
