/*
 * Streams a content Uri as an OkHttp request body; the stream is opened only when writeTo runs,
 * once per call.
 */
package com.valrenix.contactcenter.data.model

import android.content.ContentResolver
import android.net.Uri

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

class InputStreamRequestBody (private val contentType: MediaType?, private val contentResolver: ContentResolver, private val uri: Uri) : RequestBody() {

    override fun contentType(): MediaType? {
        return contentType
    }

    /**
     * -1 marks the length as unknown, so OkHttp sends the body without Content-Length.
     */
    override fun contentLength(): Long {
        return -1
    }

    override fun writeTo(sink: BufferedSink) {
        // A null stream becomes an IOException, which fails the upload.
        val source = contentResolver.openInputStream(uri) ?: throw IOException("Could not open " + uri)
        // use closes the stream even if writeAll throws.
        source.use { inputStream ->
            sink.writeAll(inputStream.source())
        }
    }
}
