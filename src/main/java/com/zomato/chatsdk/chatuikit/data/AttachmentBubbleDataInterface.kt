package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData

/** A bubble with a list of attached media. */
interface AttachmentBubbleDataInterface : TextBubbleDataInterface {
    var mediaList: List<ChatGenericMediaData>?
    var shouldShowSeparator: Boolean
}
