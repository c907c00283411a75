/*
 * Compresses queued videos one at a time. Callers add VideoCompressionData entries to queue and
 * call processNextInQueue. The isProcessing flag keeps a second job from starting while one runs.
 * Each ending callback (success, error, cancel) and the setup failure path clear the flag and call
 * processNextInQueue again, so the queue drains itself. Progress is tracked as events, and the
 * listener hears of each processed or failed message and of the active transformer.
 */
package com.zomato.chatsdk.viewmodels.helpers

import com.linkedin.android.litr.MediaTransformer
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.data.VideoCompressionData
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.VideoTranscoder
import com.zomato.chatsdk.viewmodels.VideoCompressionListener
import java.util.ArrayDeque

class VideoCompressionHelper(
    val listener: VideoCompressionListener? = null
) {
    /**
     * Set when an element is taken; cleared by an empty queue, by each ending callback and by the
     * setup failure path.
     */
    var isProcessing = false

    /**
     * Pending videos; remove() takes from the head, so entries added with add() are transcoded in
     * insertion order.
     */
    val queue = ArrayDeque<VideoCompressionData>()

    /**
     * Starts the head element only when nothing is running; otherwise the call has no effect and
     * the element waits for the running job's callback to call this again. Example: queue [A, B]
     * with A running, a call returns at once; when A succeeds, isProcessing goes false and B
     * starts.
     */
    fun processNextInQueue() {
        if(queue.isEmpty()) {
            isProcessing = false
            return
        }   else if(!isProcessing) {
            isProcessing = true

            // The queue is known non-empty here, so remove() cannot throw NoSuchElementException.
            val element = queue.remove()
            val compressionJob = element.key
            val videoMetaData = element.mediaMetaData
            val messageID = element.messageId

            // If no temp file can be created, the message is reported as failed. When the
            // metadata, key or message ID is null, the message is reported as failed if it has an
            // ID. In both cases isProcessing is cleared and the next element is taken.
            ChatMediaUtils.createTempFile(videoMetaData?.display_name ?: "")
                ?.let { tempDestinationFile ->
                    videoMetaData?.let { mediaMetaData ->
                        compressionJob?.let { key ->
                            messageID?.let { messageId ->
                                ChatEventTracker.trackEvent(
                                    "VIDEO_PROCESSING_STARTED",
                                    ChatUtils.toJson(mediaMetaData)
                                    )
                                VideoTranscoder.transcode(
                                    mediaMetaData,
                                    tempDestinationFile,
                                    messageId,
                                    object : VideoTranscoder.TranscodeListener {
                                        // Reports the transformer that runs this job; the ending
                                        // callbacks replace it with null.
                                        override fun onTranscoderReady(mediaTransformer: MediaTransformer) {
                                            listener?.onTransformerChanged(mediaTransformer)
                                        }

                                        override fun onSuccess(newMetaData: MediaMetaData) {
                                            ChatEventTracker.trackEvent(
                                                "VIDEO_PROCESSING_DONE",
                                                ChatUtils.toJson(newMetaData)
                                                )
                                            // Cleared before the listener and the recursive call,
                                            // so processNextInQueue is not turned away by its own
                                            // guard.
                                            isProcessing = false

                                            // Passes the element's key as the file path argument,
                                            // together with the metadata returned by the
                                            // transcoder.
                                            listener?.onMediaProcessed(messageId, key, newMetaData)
                                            listener?.onTransformerChanged(null)

                                            processNextInQueue()
                                        }

                                        override fun onError(e: Throwable?) {
                                            ChatEventTracker.trackEvent(
                                                "VIDEO_PROCESSING_FAILED",
                                                e?.stackTraceToString()
                                                )
                                            isProcessing = false

                                            listener?.onProcessingFailed(messageId)
                                            listener?.onTransformerChanged(null)

                                            processNextInQueue()
                                        }

                                        // A cancelled job gets neither onMediaProcessed nor
                                        // onProcessingFailed; only the transformer is cleared
                                        // before the queue moves on.
                                        override fun onCancel() {
                                            isProcessing = false

                                            ChatEventTracker.trackEvent("VIDEO_PROCESSING_CANCELED")
                                            listener?.onTransformerChanged(null)

                                            processNextInQueue()
                                        }
                                    }
                                )
                            }
                        }
                    }
                } ?: run {
                    isProcessing = false
                    messageID?.let { listener?.onProcessingFailed(it) }
                    processNextInQueue()
                }
        }
    }
}
