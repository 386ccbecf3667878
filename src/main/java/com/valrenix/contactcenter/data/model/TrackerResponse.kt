/*
 * Tracker reply holding a result string and an integer valid value.
 */
package com.valrenix.contactcenter.data.model

data class TrackerResponse(
    val result: String,
    val valid: Int
)
