package com.zomato.chatsdk.chatuikit.rv.renderers

/**
 * Updates for the media items shown in a chat bubble. [Payload.Update] tells that the media item
 * stored under that key changed (its download ended or failed); the chat window sends it to the
 * bubble holding the item, whose renderer binds the bubble again.
 */
object MediaRenderer {

    sealed class Payload {
        data class Update(val key: String) : Payload()
    }
}
