/*
 * Gson request body that sends only a region id, under region_id.
 */
package com.valrenix.contactcenter.data.model

import com.google.gson.annotations.SerializedName

data class SiapGerakAllRequestBody(@SerializedName("region_id") val regionId: Int)
