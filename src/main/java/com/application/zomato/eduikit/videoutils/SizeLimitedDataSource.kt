/*
 * Wraps another data source and rejects any stream whose reported length exceeds maxSize. Reads,
 * the URI, listeners and closing pass straight through to the upstream source.
 */
package com.application.zomato.eduikit.videoutils

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import com.zomato.district.jumbo.tables.AppDebugEvents
import java.io.IOException

class SizeLimitedDataSource(private val maxSize: Long, private val upstream: DataSource) : DataSource {

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        val contentLength = upstream.open(dataSpec)
        // Unknown lengths come back as C.LENGTH_UNSET (-1) and so always pass. Example: with
        // maxSize 5_000_000, a contentLength of 7_000_000 reaches the exception below and the open
        // fails.
        if (contentLength <= maxSize) {
            return contentLength
        } else {
            AppDebugEvents.Companion.Builder().apply {
                setEventName("video_downloading_canceled_for_breaching_size_limit")
                putMetadata("max_limit", maxSize.toString())
                putMetadata("content_length", contentLength.toString())
            }
            throw IllegalArgumentException("Content size $contentLength exceeds maximum size $maxSize bytes.")
        }
    }

    override fun addTransferListener(transferListener: TransferListener) {
        upstream.addTransferListener(transferListener)
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        return upstream.read(buffer, offset, readLength)
    }

    override fun getUri(): Uri? {
        return upstream.uri
    }

    /**
     * Response headers are not forwarded; callers always see an empty map.
     */
    override fun getResponseHeaders(): Map<String, List<String>> {
        return emptyMap()
    }

    @Throws(IOException::class)
    override fun close() {
        upstream.close()
    }
}
