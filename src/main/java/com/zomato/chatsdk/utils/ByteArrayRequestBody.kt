/*
 * Sends an in-memory byte array as an OkHttp request body whose declared length is the array size.
 */
package com.zomato.chatsdk.utils

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class ByteArrayRequestBody(
    private val chunk: ByteArray,
    private val mimeType: String?
) : RequestBody() {

    override fun contentLength(): Long {
        return chunk.size.toLong()
    }

    override fun contentType(): MediaType? {
        // A null or unparsable type string gives the body no content type.
        return mimeType?.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        sink.write(chunk)
    }
}
