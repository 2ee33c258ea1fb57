/*
 * Gives every RecyclerView item the same fixed offsets: the horizontal margin on the left and
 * right, and the vertical margin on the top and bottom. Both margins come from dimension resources
 * and are resolved to pixels once, when the decoration is built.
 */
package com.obnefen.realitycheck.feature.common.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.obnefen.realitycheck.R

class RecyclerViewSpacerDecoration(
    context: Context,
    @DimenRes horizontalMarginRes: Int = R.dimen.regularMargin,
    @DimenRes verticalMarginRes: Int = R.dimen.regularMargin
): RecyclerView.ItemDecoration() {
    private val horizontalMargin = context.resources.getDimensionPixelSize(horizontalMarginRes)
    private val verticalMargin = context.resources.getDimensionPixelSize(verticalMarginRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Each item gets the full margin on every side, so two neighbouring items are separated by
        // twice the margin. For example, an 8px horizontal margin leaves 16px between grid columns
        // but only 8px at the outer edges.
        outRect.set(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
    }
}
