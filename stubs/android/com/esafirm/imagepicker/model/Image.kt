// Stand-in for the esafirm image picker library, which no registry serves: only the members this
// app calls.
package com.esafirm.imagepicker.model

import android.net.Uri

data class Image(
    val uri: Uri,
    val name: String,
    val path: String,
)
