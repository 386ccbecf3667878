/*
 * Body for check_rate, naming one work order through idworkorder.
 */
package com.valrenix.contactcenter.data.model

data class CheckRateRequest(
    var idworkorder: String,
)
