package com.zomato.chatsdk.viewmodels.helpers

import com.zomato.chatsdk.viewmodels.MediaSendListener

/**
 * The listener is optional; a helper built with none delivers nothing.
 */
class SendMessageHelper(
    val listener: MediaSendListener? = null
)
