/*
 * Wraps an OkHttp response body so that reading it reports download percent to a listener. Length
 * and type come straight from the wrapped body. source() builds one buffered, progress-counting
 * source on first use and then reuses it, so all reads share a single byte counter.
 */
package com.valrenix.contactcenter.data.model

import com.valrenix.contactcenter.domain.implementation.OnAttachmentDownloadListener

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody(
        var responseBody: ResponseBody,
        var onAttachmentDownloadListener: OnAttachmentDownloadListener
) : ResponseBody() {

    /**
     * Built on the first source() call; reusing it keeps the running total from restarting.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = responseBody.source().withProgress().buffer()
        }
        return bufferedSource!!
    }

    // Wraps the source so every read reports the download progress in percent
    private fun Source.withProgress(): Source {
        return object : ForwardingSource(this) {
            var totalBytesRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                // An unknown length (-1) reports 0 until the end
                val length = responseBody.contentLength()
                // Example: 512 of 2048 bytes read gives 25; end of stream always reports 100.
                val progress = if (bytesRead == -1L) 100.0f else if (length > 0) totalBytesRead.toFloat() / length * 100 else 0f
                // The listener is called on every read, so the same percent may be sent
                // repeatedly.
                onAttachmentDownloadListener.onAttachmentDownloadUpdate(progress.toInt())
                return bytesRead
            }
        }
    }
}
