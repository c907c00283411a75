package com.zomato.mqtt

/** Kinds of work the client queues and sends to the broker one at a time. */
enum class RequestType {
    SUBSCRIBE,
    UNSUBSCRIBE,
    PUBLISH
}

/** A queued request; it starts QUEUED, is PROCESSING while sent, and INVALIDATED when dropped. */
abstract class MqttRequest(private val requestType: RequestType) {
    private var status: RequestStatus = RequestStatus.QUEUED

    fun getRequestType(): RequestType = requestType

    fun getStatus(): RequestStatus = status

    fun setStatus(status: RequestStatus) {
        this.status = status
    }
}

/** Subscribes [subscriber] to each of [subscriptions]. */
class MqttSubscribeRequest(
    val subscriptions: List<MqttMessage>,
    val subscriber: SubscriptionListener,
) : MqttRequest(RequestType.SUBSCRIBE)

/** The name callers submit a subscribe request under. */
typealias SubscribeRequest = MqttSubscribeRequest

/** Unsubscribes the client from [topics] at the broker. */
class UnsubscribeRequest(val topics: List<String>) : MqttRequest(RequestType.UNSUBSCRIBE)

/** Publishes [message] on [topic]. */
class PublishRequest(val topic: String, val message: String) : MqttRequest(RequestType.PUBLISH)
