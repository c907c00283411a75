package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.chatsdk.activities.helpers.ChatScrollListener
import com.zomato.chatsdk.baseClasses.BaseChatSDKView
import com.zomato.chatsdk.chatuikit.rv.viewholders.ChatHeaderViewHolder
import com.zomato.chatsdk.viewmodels.MediaSendListener
import com.zomato.mqtt.SubscriptionListener

/**
 * Main chat window fragment; implements several listener interfaces so this one instance receives
 * subscription, header, scroll and media-send callbacks directly.
 */
class ChatMainWindowFragment :
    ImagePreviewBaseFragment(),
    BaseChatSDKView,
    SubscriptionListener,
    ChatHeaderViewHolder.ChatHeaderListener,
    ChatScrollListener,
    MediaSendListener {

    companion object {
    }

}
