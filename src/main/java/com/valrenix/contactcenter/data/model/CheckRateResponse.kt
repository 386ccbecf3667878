/*
 * check_rate reply that, unlike ChangePassResponse, carries no error fields.
 */
package com.valrenix.contactcenter.data.model

data class CheckRateResponse(
    var rate: Int,
    var feedback: String
)
