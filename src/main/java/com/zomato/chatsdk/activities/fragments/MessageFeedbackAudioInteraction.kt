package com.zomato.chatsdk.activities.fragments

import android.view.View
import com.zomato.chatsdk.chatuikit.data.AudioBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.BubbleMetaData
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.snippets.AudioBubbleSnippet

/**
 * Callbacks of the audio bubble shown on the message feedback screen, which shows the bubble for
 * reference only: it has no file cache to look in, starts no downloads and ignores bubble events,
 * so only a recording that is already a local file plays there.
 */
class MessageFeedbackAudioInteraction : AudioBubbleSnippet.AudioBubbleInteraction {
    override fun onBubbleTap(data: BaseBubbleData) { /* no-op */ }

    override fun onBubbleLongPress(data: BaseBubbleData) { /* no-op */ }

    override fun onBubbleUpdated(data: BaseBubbleData) { /* no-op */ }

    override fun onMessageRead(internalMessageId: String) { /* no-op */ }

    override fun getCachedPath(key: String): String? = null

    override fun resolveCachedPath(cacheData: BubbleMetaData, fileName: String?): Pair<String?, Boolean> = null to false

    override fun openCachedFile(cachedKey: String, fileName: String?) { /* no-op */ }

    override fun openVideo(fileName: String?, path: String, key: String?) { /* no-op */ }

    override fun openMedia(url: String, sharedElement: View?, transitionName: String, mediaType: MediaType, fileName: String?) { /* no-op */ }

    override fun onAudioAction(audioData: AudioBubbleDataInterface) { /* no-op */ }
}
