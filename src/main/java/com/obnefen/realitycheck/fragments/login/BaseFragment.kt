/*
 * Base for login-flow fragments, lazily exposing the hosting LoginFlowActivity as parent and
 * requiring a TAG.
 */
package com.obnefen.realitycheck.fragments.login

import androidx.fragment.app.Fragment
import com.obnefen.realitycheck.activities.LoginFlowActivity

abstract class BaseFragment : Fragment() {

    val parent: LoginFlowActivity by lazy { activity as LoginFlowActivity }

    abstract val TAG: String
}
