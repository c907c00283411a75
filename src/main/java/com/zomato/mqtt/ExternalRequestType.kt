package com.zomato.mqtt

/** Requests made on the client from outside it, reported to its external request listener. */
enum class ExternalRequestType {
    /** Subscribing a listener to a new topic list, diffed against its current topics. */
    DIFFSUBSCRIBE
}
