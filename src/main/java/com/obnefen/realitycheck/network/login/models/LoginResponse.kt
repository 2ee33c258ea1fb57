/*
 * Pairs a Doctor with a token string in a single login result.
 */
package com.obnefen.realitycheck.network.login.models

import com.obnefen.realitycheck.models.Doctor

data class LoginResponse(
        val doctor: Doctor,
        val token: String
)
