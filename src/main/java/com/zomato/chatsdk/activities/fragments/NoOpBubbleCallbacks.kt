/*
 * Answers each bubble callback with nothing: all void callbacks ignore their arguments, and
 * lookupCache returns a fixed value. A caller that needs a BubbleInteraction but reacts to no
 * bubble events can pass an instance of this class.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BubbleMetaData
import com.zomato.chatsdk.chatuikit.snippets.HorizontalButtonListener

class NoOpBubbleCallbacks : HorizontalButtonListener.BubbleInteraction {
    /**
     * Returns a null path and false for every input, whatever the cache data or id.
     */
    override fun lookupCache(
        cacheData: BubbleMetaData,
        id: String?,
    ): Pair<String?, Boolean> = null to false

    override fun onFileDownloaded(
        eventID: String?,
        path: String,
        fileUrl: String?,
    ) { /* no-op */ }

    override fun onBubbleBound(chatBubble: BaseBubbleData) { /* no-op */ }

    override fun onBubbleChanged(chatBubble: BaseBubbleData) { /* no-op */ }

    override fun onBubbleProgress(
        chatBubble: BaseBubbleData,
        percent: Float,
    ) { /* no-op */ }

    override fun onBubbleRemoved(chatBubble: BaseBubbleData) { /* no-op */ }

    override fun onMessageRemoved(internalMessageId: String) { /* no-op */ }

    override fun onAudioBubbleUpdated(audioData: AudioBubbleDataInterface) { /* no-op */ }
}
