/*
 * Sends a login attempt for the given email and password through the shared NetworkHandler, and
 * reports both success and failure to one ValueCallback, so callers handle either outcome in a
 * single place.
 */
package com.obnefen.realitycheck.network.login

import android.webkit.ValueCallback
import com.android.volley.Response
import com.obnefen.realitycheck.network.ApiResponse
import com.obnefen.realitycheck.network.NetworkHandler
import com.obnefen.realitycheck.network.login.models.LoginRequest

object LoginHelper{
    fun loginRequest(email: String, password: String, resultCallback: ValueCallback<ApiResponse>) {

        val loginRequest = LoginRequest(email, password)

        NetworkHandler.getInstance()
            .postLogin(
                loginRequest,
                Response.Listener { loginResult ->
                    resultCallback.onReceiveValue(loginResult)
                },
                Response.ErrorListener { error ->
                    resultCallback.onReceiveValue(
                        ApiResponse(
                            ApiResponse.HttpResponseStatus.unauthorized,
                            error,
                            null
                        )
                    )

                }
            )
    }

}
