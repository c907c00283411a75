package com.zomato.mqtt

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.zomato.mqtt.init.LocationClientHolder
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue

/**
 * One connection to the broker. Subscribe, unsubscribe and publish requests wait in a queue and
 * are sent one at a time; the request callbacks settle the head of the queue and call
 * [processRequestQueue] again. [config] must be set before the first request is sent.
 */
class MqttClient(@JvmField val context: Context) {

    /** Analytics for connection attempts and requests. */
    interface EventTracker {
        fun trackConnectRequest(attempt: Int, isForeground: Boolean, reason: String?, hasLocationClient: Boolean)

        fun trackConnectFailure(clientHandle: String?, message: String?, willRetry: Boolean)

        fun trackRequest(type: String, topics: String?)
    }

    /** Told of requests made on the client from outside it, before they are queued. */
    interface ExternalRequestListener {
        fun onExternalRequest(type: ExternalRequestType, topics: String)
    }

    lateinit var config: MqttClientConfig2

    var eventTracker: EventTracker? = null

    var mqttCallback: MqttEventListener? = null

    var externalRequestListener: ExternalRequestListener? = null

    /** Credentials for the next connect; nothing connects while this is null. */
    var connectOptions: MqttConnectOptions? = null

    /** Connect attempts since the last successful connect. */
    var connectAttempt: Int = 0

    val applicationContext: Context
        get() = context.applicationContext

    internal val subscriptionStore = SubscriptionStore()

    private val requestQueue: Queue<MqttRequest> = LinkedList()

    private val subscribers = ArrayList<WeakReference<SubscriptionListener>>()

    private val handler = Handler(Looper.getMainLooper())

    private var isConnecting = false

    @get:JvmName("getAndroidClientValue") private val androidClient: MqttAndroidClient by lazy {
        MqttAndroidClient(context, config.serverUri, config.clientId).also { it.setCallback(ClientCallback()) }
    }

    /** Reconnects when a network becomes available while requests wait. */
    private val contextConnector by lazy { ContextConnector(applicationContext) }

    val isConnected: Boolean
        get() = this::config.isInitialized && androidClient.isConnected

    fun getAndroidClient(): MqttAndroidClient = androidClient

    /** Closes the broker connection, if open; a failure to close leaves the client as it is. */
    fun disconnect() {
        contextConnector.unregister()
        if (!isConnected) return
        try {
            androidClient.disconnect()
        } catch (e: org.eclipse.paho.client.mqttv3.MqttException) {
            logToAnalyticsClient("DISCONNECT_FAILED", e.message)
        }
    }

    /** The broker-side options built from [connectOptions] and [config]. */
    @JvmName("buildConnectOptions")
    fun getConnectOptions(): org.eclipse.paho.client.mqttv3.MqttConnectOptions {
        val options = connectOptions
        return org.eclipse.paho.client.mqttv3.MqttConnectOptions().apply {
            isAutomaticReconnect = config.isAutomaticReconnect
            isCleanSession = true
            if (options != null) {
                userName = options.userName
                password = options.password.toCharArray()
                keepAliveInterval = options.keepAliveInterval
            }
            config.lastWillConfig?.let { setWill(it.topic, it.payload.toByteArray(), it.qos, it.isRetained) }
        }
    }

    @JvmName("requestQueue")
    internal fun getRequestQueue(): Queue<MqttRequest> = requestQueue

    @JvmName("requireSubscriptionStore")
    internal fun getSubscriptionStore(): SubscriptionStore = subscriptionStore

    fun addSubscriber(listener: SubscriptionListener) {
        if (subscribers.none { it.get() == listener }) subscribers.add(WeakReference(listener))
    }

    /** Drops [listener] and unsubscribes the topics that no other listener still holds. */
    fun removeListener(listener: SubscriptionListener) {
        subscribers.removeAll { it.get() == null || it.get() == listener }
        val topics = subscriptionStore.getSubscriberTopics()[listener]?.toList() ?: return
        val unsubscribe = subscriptionStore.unsubscribe(listener, topics)
        if (unsubscribe.isNotEmpty()) submit(UnsubscribeRequest(unsubscribe))
    }

    fun removeSubscriptionListener(listener: SubscriptionListener) = removeListener(listener)

    fun submit(request: MqttRequest) {
        if (request is MqttSubscribeRequest && request.subscriptions.isEmpty()) return
        if (request is UnsubscribeRequest && request.topics.isEmpty()) return
        requestQueue.add(request)
        processRequestQueue()
    }

    /** Queues [message] for each of [topics]. */
    fun publish(message: String, topics: List<String>) {
        topics.forEach { submit(PublishRequest(it, message)) }
    }

    /**
     * Sends the head of the queue when nothing is in flight: invalidated heads are dropped, and
     * without a connection a connect is started instead.
     */
    fun processRequestQueue() {
        while (requestQueue.peek()?.getStatus() == RequestStatus.INVALIDATED) requestQueue.remove()
        val request = requestQueue.peek() ?: return
        if (request.getStatus() == RequestStatus.PROCESSING) return
        if (!isConnected) {
            connect()
            return
        }
        request.setStatus(RequestStatus.PROCESSING)
        try {
            when (request) {
                is MqttSubscribeRequest -> {
                    val topics = request.subscriptions.map { it.topic }.toTypedArray()
                    androidClient.subscribe(
                        topics,
                        request.subscriptions.map { it.qos }.toIntArray(),
                        null,
                        SubscribeCallback(topics, this, request.subscriber)
                    )
                }
                is UnsubscribeRequest -> {
                    val topics = request.topics.toTypedArray()
                    androidClient.unsubscribe(topics, null, UnsubscribeCallback(topics, this))
                }
                is PublishRequest -> androidClient.publish(
                    request.topic, request.message.toByteArray(), 0, false, null, PublishCallback(request.topic, this)
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "request failed", e)
            request.setStatus(RequestStatus.QUEUED)
        }
    }

    /** Connects with [connectOptions] while the app is in the foreground. */
    fun connect() {
        if (isConnecting || connectOptions == null || !this::config.isInitialized) return
        val isForeground = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        eventTracker?.trackConnectRequest(connectAttempt, isForeground, null, LocationClientHolder.locationClient != null)
        if (!isForeground) return
        contextConnector.register()
        try {
            isConnecting = true
            connectAttempt++
            androidClient.connect(getConnectOptions(), null, MqttClientCallback(this))
        } catch (e: Exception) {
            eventTracker?.trackConnectFailure(null, e.message, false)
            handleConnectFailure()
        }
    }

    /** Retries the connect with a delay that doubles per attempt, up to a minute. */
    fun handleConnectFailure() {
        isConnecting = false
        state = STATE_DISCONNECTED
        val delay = (1000L shl connectAttempt.coerceIn(0, 6)).coerceAtMost(60_000L)
        handler.postDelayed({ connect() }, delay)
    }

    fun logToAnalyticsClient(type: String, topics: String?) {
        eventTracker?.trackRequest(type, topics)
    }

    fun logToAnalyticsClient(topic: String) = logToAnalyticsClient("PUBLISH_REQUEST", topic)

    fun dumpState() {
        subscriptionStore.dumpState { Log.d(TAG, it) }
        Log.d(TAG, "queue: ${requestQueue.map { "${it.getRequestType()}:${it.getStatus()}" }}")
    }

    private fun liveSubscribers(): List<SubscriptionListener> {
        subscribers.removeAll { it.get() == null }
        return subscribers.mapNotNull { it.get() }
    }

    /** Result of a connect attempt. */
    class MqttClientCallback(private val client: MqttClient) : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken?) {
            client.isConnecting = false
            client.connectAttempt = 0
            state = STATE_CONNECTED
            resumeRequestQueue(client)
        }

        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
            client.eventTracker?.trackConnectFailure(null, exception?.message, true)
            client.handleConnectFailure()
        }
    }

    /** Hands arriving messages to the topic's subscribers and tells everyone of a reconnect. */
    inner class ClientCallback : MqttCallbackExtended {
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            state = STATE_CONNECTED
            if (reconnect) liveSubscribers().filterIsInstance<ReconnectListener>().forEach { it.onReconnected() }
            resumeRequestQueue(this@MqttClient)
        }

        override fun connectionLost(cause: Throwable?) {
            state = STATE_DISCONNECTED
            // In-flight requests are sent again after the reconnect.
            requestQueue.forEach { if (it.getStatus() == RequestStatus.PROCESSING) it.setStatus(RequestStatus.QUEUED) }
        }

        override fun messageArrived(topic: String?, message: org.eclipse.paho.client.mqttv3.MqttMessage?) {
            val arrivedTopic = topic ?: return
            val payload = message?.payload?.let { String(it) }
            val listeners = subscriptionStore.getTopicSubscribers()[arrivedTopic]?.mapNotNull { it.get() } ?: return
            val updated = subscriptionStore.updateTimestamp(System.currentTimeMillis(), arrivedTopic)
            listeners.forEach { listener ->
                listener.onTopicReceived(payload)
                (listener as? TopicMessageListener)?.onMessageReceived(arrivedTopic, payload)
                if (updated.first) listener.onTimestampUpdated(updated.second)
            }
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {}
    }

    /** Watches the network through [context] and resumes the queue when one becomes available. */
    inner class ContextConnector(private val context: Context) : ConnectivityManager.NetworkCallback() {
        private var registered = false

        fun register() {
            if (registered) return
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
            manager.registerDefaultNetworkCallback(this)
            registered = true
        }

        fun unregister() {
            if (!registered) return
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
            manager.unregisterNetworkCallback(this)
            registered = false
        }

        override fun onAvailable(network: Network) {
            handler.post { resumeRequestQueue(this@MqttClient) }
        }
    }

    companion object {
        private const val TAG = "MqttClient"

        const val DEFAULT_STATE = 0
        private const val STATE_CONNECTED = 1
        private const val STATE_DISCONNECTED = 2

        /** Connection state of the last client to report one; DEFAULT_STATE before any. */
        var state: Int = DEFAULT_STATE

        @JvmStatic
        fun resumeRequestQueue(client: MqttClient) {
            client.processRequestQueue()
        }
    }
}
