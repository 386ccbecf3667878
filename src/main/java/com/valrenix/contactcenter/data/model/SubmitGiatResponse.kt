/*
 * Submission reply; a failed call can carry its Throwable, which is also handed to BaseResponse.
 */
package com.valrenix.contactcenter.data.model

data class SubmitGiatResponse(
        var valid: Int = 0,
        var result: String = "",
        var msg: String = "",
        var throwable: Throwable? = null
) : BaseResponse(throwable)
