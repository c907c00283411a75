package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleCommonDataInterface
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData

/** Holds the chat screen callbacks that the window's snippets and bubbles report to their host. */
object ReceiverCompat {

    /**
     * What the chat window's host hears besides the per-snippet interactions: replies, cart and
     * file requests, image bubble taps, local media taps, downloads and loading changes. The
     * members are the ones its implementer (ChatMainWindowCallbacks) overrides.
     */
    interface ReceiverInteraction {
        fun onTextReplyRequested(textMessage: String, data: ReplyData?)

        fun onCartRequested()

        fun onFileSelected(fileId: String)

        fun onZiaDataUpdated(zCTAButtonData: Any?, bubbleData: ZiaBaseChatBubbleDataInterface?, errorData: Any?)

        fun onImageBubbleTapped(data: ImageBubbleCommonDataInterface)

        fun onImageBubbleDismissed(data: ImageBubbleCommonDataInterface)

        fun onImageBubbleShown(data: ImageBubbleCommonDataInterface)

        fun onLocalMediaItemClicked(v: View?, localMediaItemData: LocalMediaItemData)

        fun onVideoPathSelected(type: String?, path: String, caption: String?)

        fun onCachePathReady(cachePath: String, previewUrl: String?)

        fun onEduInfoRequested()

        fun onZiaInteractiveClicked(ziaCTAButtonData: ZiaInteractiveChildData?, item: ZiaBaseChatBubbleDataInterface?)

        fun onLoadingChanged(isLoading: Boolean)

        fun onBubbleProgress(item: BaseBubbleData, progress: Float)
    }
}
