/*
 * Gives view models a coroutine exception handler that turns any uncaught coroutine failure into a
 * message posted to one observable LiveData, which subclasses expose to their screens.
 */
package com.valrenix.contactcenter.data.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

open class BaseViewModel : ViewModel() {

    val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // postValue is used because the handler can run on any coroutine thread. An
                // exception without a message posts null.
                errorLiveData.postValue(exception.message)
            }
        }

    private var errorLiveData = MutableLiveData<String>()

    fun observeErrorLiveData() = errorLiveData
}
