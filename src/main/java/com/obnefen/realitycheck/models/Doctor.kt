package com.obnefen.realitycheck.models

import java.io.Serializable

/**
 * Entity data class for doctor model
 */


data class Doctor (
    val doctorId: Long,
    val fullName: String,
    val email: String,
    val password: String?,
    val salt: String?,
    val userDoctorId: String,
    val country: Int,
    val registered: String, // TRY TO CHANGE TYPE
    val isActivationSent: Boolean,
    val activationCode: String? = null,
    val activationCodeIssued: String,
    val status: Int,
    val statusChangedByUserid: String?,
    val dateStatusChanged: String?,
    val batchId: String?,
    val tags: List<String>?,
    val statusChangedByUser: String?
    ):Serializable
