/*
 * Holds the chat SDK's process-wide state: the host communicator, the MQTT settings, the current
 * chat's data and a connection flag. getCommunicator and getMqttInitData throw
 * ChatSdkInitializationException while their field is null, and getContext, getGson,
 * getPresenceMessage and publishPresence call getCommunicator first, so they fail the same way
 * before setup. saveUserAuth writes the user's identity to BasePreferencesManager, and the getters
 * and properties read it back under the same keys. Presence goes from publishPresence through
 * getPresenceMessage to ChatMqttManager's client. ChatCoreData is created lazily by whichever
 * setter runs first.
 */
package com.zomato.chatsdk.chatcorekit.utils

import android.content.Context
import com.google.gson.Gson
import com.application.zomato.eduikit.communicator.ChatSdkHelper
import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.chatcorekit.init.ChatSdkUserAuthData
import com.zomato.chatsdk.chatcorekit.mqtt.ChatMqttManager
import com.zomato.chatsdk.chatcorekit.network.request.MqttPresencePublishData
import com.zomato.chatsdk.chatcorekit.network.response.PillsContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.QuickPillsItemData
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.mqtt.SubscriptionListener

object ChatSdkManager {
    val TAG = ChatSdkManager::class.java.name

    /**
     * Must be non-null before any method that calls getCommunicator, directly or through
     * getContext, getGson or presence publishing.
     */
    @JvmField
    var communicator: ChatSdkHelper?= null
    @JvmField
    var mqttInitData: MqttInitData? = null
    /**
     * Null until the first of setConversationId, setPayloadToken or setActivitySessionId creates
     * it. All three then write into the same instance.
     */
    @JvmField
    var chatCoreData: ChatCoreData? = null
    /** Whether the chat's MQTT client is connected, as its connection events tell. */
    @JvmStatic
    var mqttConnected: Boolean = false
    /**
     * The !! turns a null field into a NullPointerException, which is logged and rethrown as
     * ChatSdkInitializationException. Callers therefore see one exception type for "not
     * initialised".
     */
    @Throws(ChatSdkInitializationException::class)
    fun getCommunicator(): ChatSdkHelper  {
        return try {
            communicator!!
        } catch (e: NullPointerException) {
            ChatEventTracker.logException(e, true)
            throw ChatSdkInitializationException("Please initialize Chat SDK in Application Class..")
        }
    }

    /** The current chat's data, or null before a chat was started. */
    fun getChatCoreData(): ChatCoreData? = chatCoreData

    fun getContext(): Context {
        // Fails fast when the SDK has not been initialised
        getCommunicator()
        return ChatSdkGlobals.requireAppContext()
    }

    fun getGson(): Gson {
        // Fails fast when the SDK has not been initialised
        getCommunicator()
        return ChatSdkGlobals.getGson()
    }

    /**
     * Same null handling as getCommunicator, applied to the MQTT settings.
     */
    @Throws(ChatSdkInitializationException::class)
    fun getMqttInitData(): MqttInitData {
        return try {
            mqttInitData!!
        } catch (e: NullPointerException) {
            ChatEventTracker.logException(e, true)
            throw ChatSdkInitializationException("Please initialize Chat SDK in Application Class..")
        }
    }

    /**
     * Returns "" when there is no presence or status config, when either status is missing, or
     * when toJson fails. Otherwise it returns JSON carrying the online or offline status with the
     * user token and client id. It throws if the communicator is unset.
     */
    @Throws(ChatSdkInitializationException::class)
    fun getPresenceMessage(isOnline: Boolean): String {
        mqttInitData
            ?.mqttPresenceConfig
            ?.statusConfig
            ?.let { statusConfig ->
                val json =
                    if (statusConfig.online != null && statusConfig.offline != null) {
                        val offlineStatus = statusConfig.offline.toInt()
                        val onlineStatus = statusConfig.online.toInt()
                        val status = if (isOnline) onlineStatus else offlineStatus
                        ChatUtils.toJson(
                            MqttPresencePublishData(
                                status,
                                getCommunicator().getUserToken(),
                                getCommunicator().getClientId()
                            )
                        )
                    } else {
                        null
                    }
                // This return exits getPresenceMessage itself, not just the let block, so the
                // final return "" is reached only when the config chain is null.
                return json ?: ""
            }

        return ""
    }

    /**
     * Returns "" when saveUserAuth has never stored a user id.
     */
    fun getUserId(): String {
        return BasePreferencesManager.getString("chat_sdk_user_id", "")
    }

    /** The signed-in user's client id, name and picture, as [saveUserAuth] stored them. */
    val clientId: Int
        get() = BasePreferencesManager.getInt("chat_sdk_client_id", -1)

    val userName: String
        get() = BasePreferencesManager.getString("chat_sdk_user_name", "")

    val userProfileUrl: String
        get() = BasePreferencesManager.getString("chat_sdk_user_profile_url", "")

    /**
     * False when there is no client, when the subscriber has no entry, or when its topic list is
     * empty. Otherwise it reports whether the topic is in that list.
     */
    fun isSubscribed(subscriber: SubscriptionListener, topic: String): Boolean {
        return ChatMqttManager.getMqttClient()
                ?.subscriptionStore
                ?.getSubscriberTopics()
                ?.get(subscriber)
                ?.takeIf { it.isNotEmpty() }
                ?.contains(topic)
                ?: false
    }

    /**
     * Does nothing without a configured presence topic or while the client is not connected. When
     * presence is disabled in ChatSdkConfigs, it only tracks MQTT_PRESENCE_CONFIG_DISABLED instead
     * of publishing.
     */
    fun publishPresence(isOnline: Boolean) {
        mqttInitData?.mqttPresenceConfig?.topicConfig?.topic
            ?.let { topic ->
                if (ChatMqttManager.getMqttClient()?.isConnected != true) return
                val message = getPresenceMessage(isOnline)
                // Fails fast when the SDK has not been initialised
                getCommunicator()
                if (ChatSdkConfigs.presenceConfig?.enabled == true) {
                    ChatMqttManager.getMqttClient()?.publish(
                        message = message,
                        topics = listOf(topic)
                    )
                } else {
                    ChatEventTracker.trackEvent("MQTT_PRESENCE_CONFIG_DISABLED")
                }
            }

    }

    /**
     * Client id and token expiry are written only when present and convertible, so an absent value
     * leaves the previously stored one in place. Note that putInt and putLong take the value first
     * and the key second.
     */
    fun saveUserAuth(chatSdkUserAuthData: ChatSdkUserAuthData) {
        BasePreferencesManager.putString("chat_sdk_access_token", chatSdkUserAuthData.accessToken)
        chatSdkUserAuthData.clientId?.toInt()?.let {
            BasePreferencesManager.putInt(it, "chat_sdk_client_id")
        }
        BasePreferencesManager.putString("chat_sdk_user_id", chatSdkUserAuthData.userId)
        BasePreferencesManager.putString("chat_sdk_user_name", chatSdkUserAuthData.userName)
        BasePreferencesManager.putString(
            "chat_sdk_user_profile_url",
            chatSdkUserAuthData.userImage
        )
        chatSdkUserAuthData.tokenExpiryTime?.toLong()?.let {
            BasePreferencesManager.putLong(
                it,
                "chat_sdk_access_token_expiry_time"
            )
        }
    }

    /**
     * The assignment runs on every call despite its indentation, like the other two setters.
     */
    fun setConversationId(conversationId: String?) {
        if (chatCoreData == null)
            chatCoreData = ChatCoreData()
            chatCoreData?.conversationId = conversationId
    }

    fun setPayloadToken(token: String?) {
        if (chatCoreData == null)
            chatCoreData = ChatCoreData()
        chatCoreData?.payloadToken = token
    }

    /** The id of the open chat screen, which every tracked row carries as its chat session id. */
    fun setActivitySessionId(sessionId: String?) {
        if (chatCoreData == null)
            chatCoreData = ChatCoreData()
        chatCoreData?.sessionId = sessionId
    }

    /** A quick reply pill as the pills row shows it, or null when it lacks its button or its action. */
    fun parseQuickPillObject(pill: PillsContent?): QuickPillsItemData? =
        pill?.button?.let { button -> pill.buttonAction?.let { QuickPillsItemData(button, it) } }

    /**
     * The size a video is re-encoded at: its own size, scaled down with its aspect ratio kept to
     * at most ChatSdkConfigs.videoCompressionMaxWidth wide. An unknown size gives a square of
     * that width.
     */
    fun getTargetResolution(width: Int?, height: Int?): Pair<Int, Int> {
        val maxWidth = ChatSdkConfigs.videoCompressionMaxWidth
        if (width == null || height == null || width <= 0 || height <= 0) return maxWidth to maxWidth
        if (width <= maxWidth) return width to height
        // Multiplying in Long keeps height times maxWidth from overflowing Int before the
        // division, which truncates. For example, with a maxWidth of 1280, a 1920x1080 video gives
        // 1280 x 720.
        return maxWidth to (height.toLong() * maxWidth / width).toInt()
    }

    /** The signed-in user and the screen metrics the chat sends as request headers. */
    fun getDeviceInfo(): DeviceInfo = DeviceInfo

    /**
     * Reads the user id from preferences and the screen metrics from the app context on every
     * call, returning each as a string. It does not check the communicator first.
     */
    object DeviceInfo {
        fun getUserId(): String? = ChatSdkManager.getUserId()

        fun getScreenWidth(): String = ChatSdkGlobals.requireAppContext().resources.displayMetrics.widthPixels.toString()

        fun getScreenHeight(): String = ChatSdkGlobals.requireAppContext().resources.displayMetrics.heightPixels.toString()

        fun getScreenDensity(): String = ChatSdkGlobals.requireAppContext().resources.displayMetrics.density.toString()
    }
}
