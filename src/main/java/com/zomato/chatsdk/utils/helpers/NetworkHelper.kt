/*
 * Both calls go through ChatSdkGlobals.requireApplication(); the connectivity check runs inside a
 * try block, so any exception is logged and reported as no connection.
 */
package com.zomato.chatsdk.utils.helpers

import android.content.Context
import android.net.ConnectivityManager
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.init.ChatSdkGlobals

/**
 * Utility object for resource strings and network connectivity checks.
 */
object NetworkHelper {

    @JvmStatic
    fun getString(resId: Int): String =
        ChatSdkGlobals.requireApplication().resources.getString(resId)

    @JvmStatic
    fun isNetworkConnected(): Boolean {
        var isConnected = false
        try {
            val cm = ChatSdkGlobals.requireApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val activeNetwork = cm?.activeNetworkInfo
            // A null manager, or no active network, makes this comparison false, so the method
            // returns false instead of throwing.
            isConnected = activeNetwork?.isConnected == true
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
        }
        return isConnected
    }
}
