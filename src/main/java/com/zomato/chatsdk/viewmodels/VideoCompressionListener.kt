/*
 * Receives the outcome of each queued video transcode and the current transformer, which becomes
 * null once a job ends.
 */
package com.zomato.chatsdk.viewmodels

import com.linkedin.android.litr.MediaTransformer
import com.zomato.chatsdk.chatuikit.data.MediaMetaData

interface VideoCompressionListener {
    fun onMediaProcessed(messageID: String, filePath: String, mediaMetaData: MediaMetaData)
    fun onProcessingFailed(messageID: String)
    fun onTransformerChanged(transformer: MediaTransformer?)
}
