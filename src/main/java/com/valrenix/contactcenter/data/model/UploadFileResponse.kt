/*
 * Upload reply naming the stored file; any Throwable is also handed to BaseResponse.
 */
package com.valrenix.contactcenter.data.model

data class UploadFileResponse(
        var valid: Int = 0,
        var msg: String = "",
        var filename: String = "",
        var throwable: Throwable? = null
) : BaseResponse(throwable)
