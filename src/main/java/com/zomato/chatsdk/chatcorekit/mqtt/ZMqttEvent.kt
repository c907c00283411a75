package com.zomato.chatsdk.chatcorekit.mqtt

/** Connection events of the chat's messaging client, posted on the event bus. */
sealed class ZMqttEvent {
    object Connected : ZMqttEvent()

    object ConnectFailed : ZMqttEvent()

    object Disconnected : ZMqttEvent()

    /** The connection state changed; [shouldUpdate] tells whether the global flag follows it. */
    class StatusUpdate(@JvmField val isConnected: Boolean, @JvmField val shouldUpdate: Boolean) : ZMqttEvent()

    /** A connection event the client raised; [connected] tells whether it is connected. */
    class ConnectionRaised(@JvmField val connected: Boolean) : ZMqttEvent()
}
