/*
 * Keeps one shared instance that asks the fused location provider for the device's last known
 * location, caches each successful result and reports the outcome through callbacks.
 */
package com.obnefen.realitycheck.utils

import android.Manifest
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices

class LocationHelper private constructor() {
    companion object {
        private var instance: LocationHelper? = null

        /**
         * Synchronized so that concurrent first calls cannot create two instances.
         */
        @Synchronized
        fun getInstance(): LocationHelper {
            if (instance == null) {
                instance = LocationHelper()
            }
            return instance!!
        }
    }

    private var lastKnownLocation: Location? = null

    /**
     * Starts a fresh request, then immediately returns whatever an earlier request cached, which
     * may be null; the new value arrives only through onLocation.
     */
    fun getLastKnownLocation (context: Context, onLocation: (Location?) -> Unit, onError: (java.lang.Exception?) -> Unit) : Location? {
        updateLastKnownLocation(context, onLocation, onError)
        return lastKnownLocation
    }

    fun updateLastKnownLocation (context: Context, onLocation: (Location?) -> Unit, onError: (java.lang.Exception?) -> Unit) {
        if (PermissionsHelper.hasPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
            fusedLocationProviderClient.lastLocation.addOnCompleteListener { task ->
                if (task.isComplete && task.isSuccessful) {
                    // A successful task can still yield null when no location is available, and
                    // that null then overwrites the cache.
                    lastKnownLocation = task.result
                    onLocation(lastKnownLocation)
                }
                else {
                    onError(task.exception)
                }
            }
        }
        else {
            onError(SecurityException("Location permission not granted"))
        }
    }
}
