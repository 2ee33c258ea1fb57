/*
 * Event names for Firebase; Activation also holds the parameter keys that logActivation fills.
 */
package com.obnefen.realitycheck.logging.firebase

sealed class FirebaseEvent(
    val eventKey: String,
) {
    object Activation : FirebaseEvent("activation") {
        const val SessionIdKey = "sessionID"
        const val IsDoctorKey = "isDoctor"
        const val IsTesterKey = "isTester"
        const val IsNovoKey = "isNovo"
    }

}
