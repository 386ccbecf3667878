/*
 * Holds loaded data or a thrown error with a loading, success or error status, and turns the error
 * into a fixed user-facing message.
 */
package com.valrenix.contactcenter.data.model

import android.util.Log
import retrofit2.HttpException

open class ResultResponse<out T>(
    val data: T? = null,
    val error: Throwable? = null,
    val status: Status = Status.LOADING
) {

    /**
     * Stays 500 until getErrorMessage meets an HttpException, then holds that response code, so
     * read it only after that call.
     */
    var errorCode: Int = 500

    fun getErrorMessage(): String {
        return if (error is HttpException) {
            errorCode = error.code()
            when (error.code()) {
                401 -> {
                    Log.i("TAG", "getErrorMessage: ${error.response()?.errorBody()?.string()}")
                    "Sesi login anda telah habis, silahkan login kembali."
                }
                // Only a 500 response puts the code into the message; other codes and non-HTTP
                // errors get fixed text.
                500 -> "Oops mohon maaf, Terjadi kesalahan di server. ${error.code()}"
                else -> "Oops mohon maaf, terjadi kesalahan"
            }
        } else {
            "Oops mohon maaf, terdapat gangguan pada server kami, silahkan ulangi beberapa saat lagi."
        }
    }

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
