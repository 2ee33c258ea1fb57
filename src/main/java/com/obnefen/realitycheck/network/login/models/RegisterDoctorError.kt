/*
 * Pairs a numeric errorId with a message describing a failed registration.
 */
package com.obnefen.realitycheck.network.login.models

data class RegisterDoctorError(
        val errorId: Int,
        val message: String
)
