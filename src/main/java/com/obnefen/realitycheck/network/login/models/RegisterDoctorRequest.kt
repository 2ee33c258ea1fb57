/*
 * Gathers the fields for registering a doctor. Names, email, country and password are required,
 * and doctorRegistrationId must be passed even though it may be null.
 */
package com.obnefen.realitycheck.network.login.models

/**
 * The trailing optional fields default to null and platform defaults to "ANDROID", so callers may
 * leave them out.
 */
data class RegisterDoctorRequest(
        val firstname: String,
        val lastname: String,
        val doctorRegistrationId: String?,
        val email: String,
        val country: String,
        val password: String,
        val userDoctorId: String? = null,
        val activationCode: String? = null,
        val speciality: String? = null,
        val phone: String? = null,
        val hospital: String? = null,
        val platform: String = "ANDROID"
)
