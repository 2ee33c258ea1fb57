/*
 * Hosts the login flow in one fragment container and picks the first screen from intent extras and
 * ActivationHelper state. Only a fresh start runs setup: LOGIN_CLICKED shows LoginFragment,
 * CREATE_NEW_USER_CLICKED shows RegistrationFragment, and otherwise activation and login status
 * choose between StartTreatmentActivity, GoodNewsFragment and SignupFragment. Later screens swap
 * in through replaceFragment, which records back stack entries.
 */
package com.obnefen.realitycheck.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.obnefen.realitycheck.R
import com.obnefen.realitycheck.fragments.login.BaseFragment
import com.obnefen.realitycheck.fragments.login.GoodNewsFragment
import com.obnefen.realitycheck.fragments.login.LoginFragment
import com.obnefen.realitycheck.fragments.login.RegistrationFragment
import com.obnefen.realitycheck.fragments.login.SignupFragment
import com.obnefen.realitycheck.utils.validation.ActivationHelper

/*
The login flow happens in this activity.
 */
class LoginFlowActivity : AppCompatActivity(), ValidationFlowActivity {

    companion object {
        const val TAG = "LoginFlowActivity"

        /**
         * NEW_TASK together with CLEAR_TASK clears the existing task, so this activity becomes its
         * root.
         */
        fun getInstance(context: Context): Intent {
            val intent = Intent(context, LoginFlowActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_flow)
        // After recreation the fragment manager restores the fragments itself, so running setup
        // again would add a duplicate; only the title is set.
        if (savedInstanceState == null) {
            setup()
        } else {
            setTitle(R.string.project_name)
        }
    }

    private fun setup() {
        setTitle(R.string.project_name)
        val createNewUserClicked = intent.getBooleanExtra("CREATE_NEW_USER_CLICKED", false)
        // Checked first, so LOGIN_CLICKED wins if both extras are set.
        if (intent.getBooleanExtra("LOGIN_CLICKED", false)) {
            addFragment(LoginFragment.getInstance())
        } else if (!createNewUserClicked) {
            if (ActivationHelper.isActivated()) {
                if (ActivationHelper.isLoggedIn()) {
                    // An activated, logged-in user goes straight to StartTreatmentActivity and no
                    // fragment is added here.
                    startActivity(StartTreatmentActivity.getInstance(this))
                } else {
                    addFragment(GoodNewsFragment.getInstance())
                }
            } else {
                addFragment(SignupFragment.getInstance())
            }
        } else {
            addFragment(RegistrationFragment.getInstance(null, true))
        }
    }

    /**
     * Adds without a back stack entry, which suits the first screen of the flow.
     */
    fun addFragment(fragment: BaseFragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragment_placeholder, fragment)
        fragmentTransaction.commit()
    }

    fun replaceFragment(fragment: BaseFragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_placeholder, fragment)
        // Recorded under the fragment's TAG, so Back returns to the previous fragment.
        fragmentTransaction.addToBackStack(fragment.TAG)
        fragmentTransaction.commit()
    }
}
