/*
 * Inflates fragment_good_news and wires its two controls in onViewCreated. The create-account
 * button hands a RegistrationFragment, built with null and true, to parent.replaceFragment. The
 * skip control instead starts the intent from StartTreatmentActivity.getInstance, passing parent
 * as the Context.
 */
package com.obnefen.realitycheck.fragments.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.activities.StartTreatmentActivity

class GoodNewsFragment : BaseFragment() {
    companion object {
        fun getInstance(): BaseFragment = GoodNewsFragment()
    }

    override val TAG: String
        get() = "GoodNewsFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_good_news, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here rather than in onCreateView because requireView throws until
        // onCreateView has returned a view.
        requireView().findViewById<Button>(R.id.createAccountButton).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                parent.replaceFragment(
                    RegistrationFragment.getInstance(
                        null,
                        true
                    )
                )
            }
        })
        requireView().findViewById<LinearLayout>(R.id.skipButton).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                // The cast means parent must be a Context, or the click throws ClassCastException.
                startActivity(StartTreatmentActivity.getInstance(parent as Context, true))
            }
        })
    }
}
