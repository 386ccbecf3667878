/*
 * Callback contract for an attachment download: percent progress, success, error and finish.
 */
package com.valrenix.contactcenter.domain.implementation

interface OnAttachmentDownloadListener {
    fun onAttachmentDownloadedSuccess()
    fun onAttachmentDownloadedError()
    fun onAttachmentDownloadedFinished()
    fun onAttachmentDownloadUpdate(percent: Int)
}
