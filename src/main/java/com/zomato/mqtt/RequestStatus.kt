package com.zomato.mqtt

/** State of a queued MQTT request. */
enum class RequestStatus {
    QUEUED,
    PROCESSING,
    INVALIDATED
}
