// Stand-in for Google Play services location, which no registry serves: only the members this
// app calls.
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {
    }
}
