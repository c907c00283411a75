package com.zomato.chatsdk.repositories.data

import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import java.io.Serializable

/** Images or videos to send, with the message data they go out with. */
data class SendMediaData(
    val imageList: List<MediaMetaData>,
    val sendMessageCommonData: SendMessageCommonData?
) : Serializable
