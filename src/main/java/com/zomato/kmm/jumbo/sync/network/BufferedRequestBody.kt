/*
 * Exposes an already filled okio Buffer as a request body, so its length is known up front; only
 * the content type comes from the gzip body's delegate.
 */
package com.zomato.kmm.jumbo.sync.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink

internal class BufferedRequestBody(val body: GzipRequestBody, val buffer: Buffer) : RequestBody() {

    override fun contentLength(): Long = buffer.size

    override fun contentType(): MediaType? = body.delegate.contentType()

    override fun writeTo(sink: BufferedSink) {
        // snapshot() copies the bytes without draining the buffer, so the body can be written more
        // than once.
        sink.write(buffer.snapshot())
    }

}
