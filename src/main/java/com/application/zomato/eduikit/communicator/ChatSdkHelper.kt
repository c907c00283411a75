package com.application.zomato.eduikit.communicator

import android.util.Pair
import com.application.zomato.gooutandroid.DistrictAppConfig
import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.init.ChatSdkGlobals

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

    fun getClientId(): Int = ChatSdkManager.clientId

    fun getUserToken(): String = ChatSdkManager.userId

    fun getUserName(): String = ChatSdkManager.userName

    fun getUserProfileUrl(): String = ChatSdkManager.userProfileUrl

    @Throws(ChatSdkInitializationException::class)
    fun getSessionPair(): Pair<out Any, out Any?>? {
        // Throws if uninitialized; otherwise always returns null.
        ChatSdkGlobals.getCommunicator()
        return null
    }

    @Throws(ChatSdkInitializationException::class)
    fun reportError(e: Throwable) {
        ChatSdkGlobals.getCommunicator()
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
