package com.zomato.chatsdk.chatuikit.helpers

/** Delivery state of an outgoing chat bubble, shown by its status tick. */
enum class DeliveryStatus {
    SENDING,
    SENT,
    DELIVERED,
    READ,
    FAILED,
    UPLOADING,
    UPLOADED
}
