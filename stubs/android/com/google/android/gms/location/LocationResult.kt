// Stand-in for Google Play services location, which no registry serves: only the members this
// app calls.
package com.google.android.gms.location

import android.location.Location

class LocationResult(val locations: List<Location>)
