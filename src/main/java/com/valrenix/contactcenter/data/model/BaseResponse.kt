/*
 * Base for response models that may carry a failure instead of data. A Throwable passed to the
 * constructor sets errorMessage and responseCode in init, while null keeps the defaults with code
 * 200. An HttpException keeps its HTTP status and gets a fixed message; any other error becomes
 * 500 with its localized message or toString.
 */
package com.valrenix.contactcenter.data.model

import android.util.Log
import retrofit2.HttpException

open class BaseResponse constructor(
    error: Throwable? = null
) {

    var error: Throwable? = error
    var errorMessage: String = ""
    var responseCode: Int = 200

    init {
        error?.let {
            errorMessage = getErrorMessage(it)
            responseCode = getErrorCode(it)
        }
    }

    private fun getErrorMessage(error: Throwable): String {
        return if (error is HttpException) {
            when (error.code()) {
                401 -> {
                    // Reading errorBody() consumes it, so no later code can read this body again.
                    Log.i("TAG", "getErrorMessage: ${error.response()?.errorBody()?.string()}")
                    "Silahkan login terlebih dahulu sebelum menggunakan fitur ini."
                }
                500 -> {
                    "Oops mohon maaf, Terjadi kesalahan di server. ${error.code()}"
                }
                else -> "Oops mohon maaf, terjadi kesalahan"
            }
        } else {
            error.localizedMessage ?: error.toString()
        }
    }

    private fun getErrorCode(error: Throwable): Int {
        return if (error is HttpException) {
            error.code()
        } else {
            500
        }
    }
}
