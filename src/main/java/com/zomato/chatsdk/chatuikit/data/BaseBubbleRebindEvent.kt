package com.zomato.chatsdk.chatuikit.data

/** Partial rebind payloads of a bubble row: what changed since it was bound. */
enum class BaseBubbleRebindEvent {
    UPDATE_DELIVERY_STATUS,
    UPDATE_MESSAGE_BODY,
    UPDATE_TAIL_AND_MARGIN
}
