/*
 * Gson request body with one mutable image name, sent under image_name.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class DownloadImageBody(
    @SerializedName("image_name")
    var imageName: String
)
