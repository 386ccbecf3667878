/*
 * Registration result with a valid flag; its throwable also goes to BaseResponse.
 */
package com.valrenix.contactcenter.data.model

data class RegisterResponse(
    var valid: Int = 0,
    var throwable: Throwable? = null
) : BaseResponse(throwable)
