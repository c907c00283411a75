package com.application.zomato.eduikit.communicator

import android.content.Context
import android.os.Bundle
import android.util.Pair
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.DistrictAppConfig
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatcorekit.network.helpers.ChatNetworkPreferences
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/**
 * Exposes the chat SDK's client details to the app.
 */
class ChatSdkHelper {

    // Throws if the chat SDK has not been initialized
    @Throws(ChatSdkInitializationException::class)
    fun getVersion(): String {
        // Called only for its side effect of throwing when the chat SDK is not initialized; the
        // version is a fixed string.
        ChatSdkGlobals.getCommunicator()
        return "9.0.3"
    }

    /**
     * The chat's token refresh calls this before fetching new tokens and uses no result, so, like
     * getVersion, it only fails fast when the chat SDK is not initialized.
     */
    @Throws(ChatSdkInitializationException::class)
    fun getAppDetails() {
        ChatSdkGlobals.getCommunicator()
    }

    fun getClientId(): Int = ChatSdkManager.clientId

    fun getUserToken(): String = ChatSdkManager.getUserId()

    fun getUserName(): String = ChatSdkManager.userName

    fun getUserImageUrl(): String = ChatSdkManager.userProfileUrl

    @Throws(ChatSdkInitializationException::class)
    fun getBasicAuthCredentials(): Pair<String, String>? {
        // Throws if uninitialized; otherwise always returns null: the app sends no basic auth.
        ChatSdkGlobals.getCommunicator()
        return null
    }

    @Throws(ChatSdkInitializationException::class)
    fun logException(e: Throwable) {
        ChatSdkGlobals.getCommunicator()
        CrashLogger.logException(e)
    }

    /** The payload token of the current chat, as ChatSdkManager.setPayloadToken stored it. */
    fun getPayloadToken(): String? = ChatSdkManager.chatCoreData?.payloadToken

    /**
     * Tracks an action the chat ran (an api call's success or failure action) with the app's
     * tracker, which sends the tracking lists its data carries and ignores data without them.
     */
    fun trackEvents(action: ActionItemData?) {
        AtomicContextHolder.trackingProvider?.trackEvents(action?.actionData)
    }

    /**
     * The chat's primary URL, which the network kit builds the CHAT client's Retrofit on
     * (NetworkConfig.primaryUrl): the chat's own base URL, which the chat's settings also give as
     * their staging cookie's value.
     */
    fun getPrimaryUrl(): String = ChatNetworkPreferences().getStagingCookieValue()

    /**
     * The place the user picked, as the location screen stored it, under the keys the chat's
     * request headers read; a place field never stored is left out.
     */
    val placeInfo: Map<String, String>
        get() = mapOf(
            "place_id" to BasePreferencesManager.getString("x-place-id", ""),
            "place_type" to BasePreferencesManager.getString("x-place-type", ""),
            "city_id" to BasePreferencesManager.getString("x-city-id", ""),
        ).filterValues { !it.isNullOrEmpty() }

    /**
     * Opens a deeplink a chat action hands over through the app's router; [params] (the action's
     * postback params and post body) go along as the target's extras.
     */
    fun onDeeplinkClicked(context: Context, deeplink: String?, params: Bundle?) {
        DeeplinkRouter.openUrl(context, deeplink, params)
    }

    companion object {

        @JvmField
        var appConfig: DistrictAppConfig? = null

        @JvmStatic
        fun getHashForObject(objectA: Any?): Int {
            // A null object hashes to 0, and 0 mixes to 0, so null always yields 0.
            val x = if (objectA == null) 0 else objectA.hashCode()
            // The constants and the rotate by 15 are the MurmurHash3 32-bit block mix; overflow
            // wraps, so any Int is a valid result.
            val c1 = -0x3361d2af
            val c2 = 0x1b873593
            val r = Integer.rotateLeft(x * c1, 15)
            return r * c2
        }
    }
}
