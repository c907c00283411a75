package com.zomato.chatsdk.chatuikit.rv.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** An input of a chat form, known by the id of the field it fills. */
interface ChatBaseInput : UniversalRvData {
    val id: String?
}
