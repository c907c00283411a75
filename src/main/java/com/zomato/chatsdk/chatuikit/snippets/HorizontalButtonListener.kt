package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BubbleMetaData

/** Holds the callbacks a host of chat bubbles implements (NoOpBubbleCallbacks ignores them all). */
object HorizontalButtonListener {

    /**
     * What a host hears about its bubbles: a cached file looked up for a bubble, a finished file
     * download, and bubbles bound, changed, in progress or removed.
     */
    interface BubbleInteraction {
        fun lookupCache(cacheData: BubbleMetaData, id: String?): Pair<String?, Boolean>

        fun onFileDownloaded(eventID: String?, path: String, fileUrl: String?)

        fun onBubbleBound(chatBubble: BaseBubbleData)

        fun onBubbleChanged(chatBubble: BaseBubbleData)

        fun onBubbleProgress(chatBubble: BaseBubbleData, percent: Float)

        fun onBubbleRemoved(chatBubble: BaseBubbleData)

        fun onMessageRemoved(internalMessageId: String)

        fun onAudioBubbleUpdated(audioData: AudioBubbleDataInterface)
    }
}
