/*
 * Coroutine exception handler that forwards an uncaught exception's message, which may be null, to
 * the view model's errorLiveData; postValue lets this run off the main thread.
 */
package com.valrenix.contactcenter.ui.report

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReportExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ReportViewModel
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.errorLiveData.postValue(exception.message)
    }
}
