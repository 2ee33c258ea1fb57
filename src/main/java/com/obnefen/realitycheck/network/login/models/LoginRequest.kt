/*
 * Holds the email and password credentials, with isDoctor defaulting to true.
 */
package com.obnefen.realitycheck.network.login.models

data class LoginRequest(
        val email: String,
        val password: String,
        val isDoctor: Boolean = true
)
