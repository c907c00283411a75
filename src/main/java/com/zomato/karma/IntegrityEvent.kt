package com.zomato.karma

/** The app event an integrity check is made for; its name is sent with the token. */
interface IntegrityEvent {
    val eventName: String
}
