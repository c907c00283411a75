/*
 * Wraps another request body and gzip-compresses its bytes as they are written, keeping the
 * delegate's content type.
 */
package com.zomato.kmm.jumbo.sync.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

internal class GzipRequestBody(val delegate: RequestBody): RequestBody() {

    /**
     * -1 tells OkHttp the size is not known before writing, because the compressed size exists
     * only after compression.
     */
    override fun contentLength(): Long = -1L // Content length is unknown

    override fun contentType(): MediaType? = delegate.contentType()

    override fun writeTo(sink: BufferedSink) {
        // Closing the buffered gzip sink flushes the remaining compressed data and the gzip
        // trailer; without close() the output would be truncated.
        GzipSink(sink).buffer().apply {
            delegate.writeTo(this)
        }.close()
    }
}
