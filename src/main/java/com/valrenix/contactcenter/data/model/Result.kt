package com.valrenix.contactcenter.data.model

/**
 * A generic class that holds a value or an exception.
 */
sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
