// Stand-in for Google Play services location, which no registry serves: only the members this
// app calls. The fused client needs the Play services app, so this one hands on to the
// platform LocationManager.
package com.google.android.gms.location

import android.content.Context

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context)
}
