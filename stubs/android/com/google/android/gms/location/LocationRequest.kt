// Stand-in for Google Play services location, which no registry serves: only the members this
// app calls.
package com.google.android.gms.location

class LocationRequest private constructor() {
    /** Milliseconds between updates; the platform request uses it as its minimum time. */
    var interval: Long = 3_600_000L
    var fastestInterval: Long = 600_000L
    var priority: Int = PRIORITY_HIGH_ACCURACY
    var maxWaitTime: Long = 0L

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100

        @JvmStatic
        fun create(): LocationRequest = LocationRequest()
    }
}
