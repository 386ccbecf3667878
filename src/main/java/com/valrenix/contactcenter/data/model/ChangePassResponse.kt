/*
 * Password-change reply; passing throwable builds an error instance through BaseResponse.
 */
package com.valrenix.contactcenter.data.model

data class ChangePassResponse(
    val valid: Int = 0,
    var throwable: Throwable? = null
) : BaseResponse(throwable)
