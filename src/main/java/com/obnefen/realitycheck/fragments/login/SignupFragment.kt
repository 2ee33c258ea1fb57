/*
 * Inflates fragment_signup and routes its two controls to parent.replaceFragment. The sign-up
 * button shows ActivationFragment and the login control shows LoginFragment.
 */
package com.obnefen.realitycheck.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.obnefen.realitycheck.R

class SignupFragment : BaseFragment() {
    companion object {
        fun getInstance(): BaseFragment = SignupFragment()
    }

    override val TAG: String
        get() = "SignupFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_signup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click builds a new instance via getInstance, so no fragment state carries over
        // between visits. Like the login listener below, this is attached only after the view
        // exists, since requireView needs it.
        requireView().findViewById<Button>(R.id.signupButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                parent.replaceFragment(ActivationFragment.getInstance())
            }
        })
        requireView().findViewById<LinearLayout>(R.id.loginButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                parent.replaceFragment(LoginFragment.getInstance())
            }
        })
    }
}
