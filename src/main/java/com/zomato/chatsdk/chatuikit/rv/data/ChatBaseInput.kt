package com.zomato.chatsdk.chatuikit.rv.data

/** An input of a chat form, known by the id of the field it fills. */
interface ChatBaseInput {
    val id: String?
}
