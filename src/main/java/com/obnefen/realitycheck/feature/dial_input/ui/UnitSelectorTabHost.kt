/*
 * Fills a TabHost with one segmented tab for each unit model and selects the tab whose idString
 * matches the current selection. Each tab's indicator is an inflated segmented layout whose
 * background depends on its position. Its content is an empty view, so the host serves only as a
 * selector.
 */
package com.obnefen.realitycheck.feature.dial_input.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TabHost
import androidx.core.content.ContextCompat
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.databinding.SegmentedTabLayoutBinding

class UnitSelectorTabHost : TabHost {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setupFor(
        units: List<UnitSelectorTabViewModel>,
        currentSelection: UnitSelectorTabViewModel?,
    ) {
        // TabHost.setup must run before addTab when the host is not inside a TabActivity.
        this.setup()
        var selectedIndex = 0

        units.forEachIndexed { index, model ->
            val tabView = if (units.size == 1) {
                createBaseTab(model.titleRes)
            } else {
                // This branch runs only for two or more units, so index 0 and lastIndex never
                // coincide.
                val position = when (index) {
                    0 -> TabPosition.First
                    units.lastIndex -> TabPosition.Last
                    else -> TabPosition.Middle
                }
                createTabView(
                    model.titleRes,
                    position
                )
            }

            addTab(
                this.newTabSpec(model.idString)
                    .setIndicator(tabView.root)
                    .setContent { View(this.context) })

            // A tab that does not match, or a null selection, leaves selectedIndex unchanged, so
            // it stays 0 when nothing matches.
            if (currentSelection?.idString == null || model.idString != currentSelection.idString) return@forEachIndexed
            selectedIndex = index
        }

        this.currentTab = selectedIndex
    }

    private fun createTabView(titleRes: Int, position: TabPosition): SegmentedTabLayoutBinding {
        val binding = createBaseTab(titleRes)
        val backgroundRes = when (position) {
            TabPosition.First -> R.drawable.segmented_tab_left_selector
            TabPosition.Middle -> R.drawable.segmented_tab_middle_selector
            TabPosition.Last -> R.drawable.segmented_tab_right_selector
        }
        binding.root.background = ContextCompat.getDrawable(context, backgroundRes)
        return binding
    }

    private fun createBaseTab(titleRes: Int): SegmentedTabLayoutBinding {
        // The layout is inflated with no parent, so the tab stays detached until setIndicator
        // hands it to the host.
        val binding = SegmentedTabLayoutBinding.inflate(LayoutInflater.from(this.context), null, false)
        binding.segmentedTabText.setText(titleRes)
        return binding
    }

    enum class TabPosition {
        First, Middle, Last
    }
}
