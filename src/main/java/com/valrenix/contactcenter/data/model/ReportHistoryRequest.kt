/*
 * Request payload with one mutable field, the idworkorder string.
 */
package com.valrenix.contactcenter.data.model

data class ReportHistoryRequest(
    var idworkorder: String,
)
