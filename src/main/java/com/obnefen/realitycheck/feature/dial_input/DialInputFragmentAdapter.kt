package com.obnefen.realitycheck.feature.dial_input

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.obnefen.realitycheck.feature.dial_input.model.DialInputType
import com.obnefen.realitycheck.feature.dial_input.model.DialInputViewModel

/**
 * An adapter for the view pager where each fragment is an instance of a DialInputFragment.
 */
class DialInputFragmentAdapter(
    fragmentManager: FragmentManager,
    private val dialInputModels: List<DialInputViewModel>,
    private val dialInputType: DialInputType
) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment = DialInputFragment.newInstance(dialInputModels[position], dialInputType)

    override fun getCount(): Int = dialInputModels.size

    private var currentFragment: DialInputFragment? = null
    var previousFragment: DialInputFragment? = null
        private set

    // Keeps track of the fragment currently shown in front and the one that was shown before it.
    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        super.setPrimaryItem(container, position, item)
        // setPrimaryItem runs repeatedly for the same page, so the inequality check keeps
        // previousFragment from being overwritten with the page still in front.
        if (item is DialInputFragment && item != currentFragment) {
            // On the first page shown currentFragment is null, so previousFragment stays null
            // until the user moves to another page.
            currentFragment?.also {
                previousFragment = it
            }
            currentFragment = item
        }
    }
}
