package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** An item picked on the device to be sent in the chat, shown in the input's preview list. */
interface BaseLocalMediaData : UniversalRvData, Serializable
