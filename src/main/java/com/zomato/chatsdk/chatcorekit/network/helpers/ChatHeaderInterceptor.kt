/*
 * Adds headers to each outgoing OkHttp request and then passes it down the chain, in one of two
 * modes fixed at construction by kind. The auth mode reads the stored token, place info, locale,
 * screen, VPN state, language, keyboard, font scale, installer and version details. It collects
 * most of these in a map and appends them, then adds conversation and payload-token headers only
 * when the request lacks them. The other mode copies every name/value pair from a prepared
 * Headers.Builder. Both modes use addHeader, so values already on the request stay alongside the
 * new ones.
 */
package com.zomato.chatsdk.chatcorekit.network.helpers

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.view.inputmethod.InputMethodManager

import com.library.zomato.jumbo2.pref.JumboPreferenceManager
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkContextHolder
import com.zomato.commons.network.utils.NetworkUtils

import java.util.HashMap
import java.util.Locale
import java.util.UUID

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ChatHeaderInterceptor : Interceptor {

    /**
     * Set once in the constructor and never changed; it alone decides which header set intercept
     * adds for the life of this instance.
     */
    @JvmField
    val kind: Int

    @JvmField
    val payload: Any

    // kind 0: payload is the ChatNetworkPreferences used for the auth and device headers.
    // Any other kind: payload is a Headers.Builder holding the eternal token headers.
    constructor(payload: Any, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Dispatches on kind: 0 selects the auth headers and every other value the eternal token
     * headers. Each path casts payload to its own expected type, so a mismatched pair throws
     * ClassCastException on the first request, not at construction.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        when (kind) {
            0 -> return authHeaderInterceptor(chain)
            else -> return eternalTokenHeaderInterceptor(chain)
        }
    }

    private fun eternalTokenHeaderInterceptor(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()
        // The shared builder is built again on every request, so entries added to it after
        // construction appear in later requests.
        val eternalHeaders = (payload as Headers.Builder).build() // add eternal token headers and build request
        // Walking names and then values(name) keeps repeated values, e.g. a name stored twice with
        // different values becomes two added headers rather than one.
        for (name in eternalHeaders.names()) {
            for (value in eternalHeaders.values(name)) {
                builder.addHeader(name, value)
            }
        }
        return chain.proceed(builder.build()) // Return Response after request proceeds
    }

    private fun authHeaderInterceptor(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val builder = request.newBuilder()

        // When no token is stored, the default passed here is sent as is under access-token.
        var chatAccessToken = BasePreferencesManager.getString("chat_sdk_access_token", "")
        builder.addHeader("access-token", chatAccessToken) // add auth header and build request
        builder.addHeader("source", "android")
        builder.addHeader("X-Unified-Support-Sdk-Version", "0.64.2.26")

        ChatSdkManager.communicator?.getUserToken()
        ChatSdkManager.getDeviceInfo().getUserId()
        val placeInfo = ChatSdkManager.communicator?.placeInfo
        // Each place field becomes a header only when its key is present in the map; a null
        // placeInfo adds none of them.
        placeInfo?.let {
            it["place_id"]?.let { builder.addHeader("place-id", it) }
            it["place_type"]?.let { builder.addHeader("place-type", it) }
            it["city_id"]?.let { builder.addHeader("X-City-Id", it) }
        }

        // start custom header
        val requestId = UUID.randomUUID().toString()

        val preferencesManager = payload as ChatNetworkPreferences
        val mProcessCustomHeaders = HashMap<String, String>()
        preferencesManager.isXRequestIdEnabled()
        // A new random UUID is made on every call, so a request that passes through this
        // interceptor again gets a different X-Request-Id.
        mProcessCustomHeaders["X-Request-Id"] = requestId
        val language = Locale.getDefault().language
        val androidLanguage = Locale.getDefault().language
        val country = Locale.getDefault().country
        // Example: with a default locale of en_US the value has the shape
        // &lang=<code>&android_language=en&android_country=US, where the code comes from
        // NetworkUtils.getLanguageCode.
        mProcessCustomHeaders["X-App-Language"] =
            "&lang=" + NetworkUtils.getLanguageCode(language, country) +
                "&android_language=" + androidLanguage + "&android_country=" + country
        mProcessCustomHeaders["X-Zomato-API-Key"] = preferencesManager.getApiKey()
        // The client id header carries the configured client id.
        mProcessCustomHeaders["X-Client-Id"] = preferencesManager.getClientId()
        mProcessCustomHeaders["User-Agent"] = preferencesManager.getPrimaryUrl()
        mProcessCustomHeaders["X-Device-Width"] = ChatSdkManager.getDeviceInfo().getScreenWidth()
        mProcessCustomHeaders["X-Device-Height"] = ChatSdkManager.getDeviceInfo().getScreenHeight()
        mProcessCustomHeaders["X-Device-Pixel-Ratio"] = ChatSdkManager.getDeviceInfo().getScreenDensity()

        // VPN Status
        val vpnActive = (try {
            // The !! throws if NetworkContextHolder has no application context; only
            // SecurityException is caught below, so that failure ends the request.
            val connectivityManager = NetworkContextHolder.appContext!!
                .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (connectivityManager == null) {
                false
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                var vpnFound = false
                for (network in connectivityManager.allNetworks) {
                    // A network without capabilities is skipped and the scan moves on to the next one.
                    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: continue
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        vpnFound = true
                        break
                    }
                }
                vpnFound
            } else {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
            }
        } catch (e: SecurityException) {
            // Without permission to read network state the lookup throws SecurityException; it is
            // reported and treated as no VPN, so the header reads 0.
            NetworkConfigHolder.communicator?.onException()
            false
        }).let {
            when (it) {
                true -> "1"  // If VPN Active
                else -> "0"  // If VPN Not Active
            }
        }
        mProcessCustomHeaders["X-VPN-Active"] = vpnActive

        // Custom Header for Jumbo Tracking
        mProcessCustomHeaders["X-Jumbo-Session-Id"] = JumboPreferenceManager.getSessionId()

        // Custom header : Hardware ID of android device
        val androidID: String = Settings.Secure.getString(
            NetworkContextHolder.appContext!!.contentResolver, Settings.Secure.ANDROID_ID
        )
        mProcessCustomHeaders["X-Android-Id"] = androidID

        // Custom header : Android device's default language
        var deviceLanguage = "";
        try {
            // Before API 24 the configuration holds a single locale; later the first entry of the
            // locale list is used, and an empty list leaves the header at its initial value.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                deviceLanguage = Resources.getSystem().configuration.locale.toLanguageTag()
            } else {
                val tempDeviceLanguageList = Resources.getSystem().configuration.locales
                if (tempDeviceLanguageList.size() != 0) {
                    deviceLanguage = tempDeviceLanguageList.get(0).toLanguageTag()
                }
            }
        } catch (e: NullPointerException) {
            // A failure here is reported and X-Device-Language is still added with its initial
            // value.
            NetworkConfigHolder.communicator!!.onException()
        }
        mProcessCustomHeaders["X-Device-Language"] = deviceLanguage

        // Custom header : Language of keyboard
        var keyboardLanguage: String? = ""
        try {
            val inputMethodManager = NetworkContextHolder.appContext!!
                .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (inputMethodManager?.currentInputMethodSubtype != null) {
                // API 24 added languageTag, while older releases only expose the locale string of
                // the subtype.
                keyboardLanguage = if (Build.VERSION.SDK_INT >= 24) {
                    inputMethodManager.currentInputMethodSubtype?.languageTag
                } else {
                    inputMethodManager.currentInputMethodSubtype?.locale
                }
            }
        } catch (e: Exception) {
            // Any failure, including a missing context, is logged and the header keeps its initial
            // value.
            ChatEventTracker.logException(e, true)
        }
        // Only a null result from the subtype leaves the header out; with no current subtype the
        // initial value is still sent.
        keyboardLanguage?.let {
            mProcessCustomHeaders["X-Keyboard-Language"] = it
        }

        // Custom header : Network type
        mProcessCustomHeaders["X-Network-Type"] = NetworkUtils.getNetworkType(ChatSdkManager.getContext())

        // Accessibility setting (Dynamic Text)
        val context = ChatSdkManager.getContext()
        mProcessCustomHeaders["X-Accessibility-Dynamic-Text-Scale-Factor"] = try {
            val contentResolver = context.contentResolver
            // If the setting cannot be read, the default scale 1.0f is used, so the header reads
            // 1.0.
            Settings.System.getFloat(contentResolver, Settings.System.FONT_SCALE)
        } catch (e: Exception) {
            1.0f
        }.toString()

        // Installer package name
        Build.VERSION.SDK_INT.let { androidVersion ->
            (if (androidVersion >= Build.VERSION_CODES.R) // Works on Android R (and above)
                ChatSdkManager.getContext().packageManager
                    .getInstallSourceInfo(ChatSdkManager.getContext().packageName)
                    .installingPackageName
            else
            // Works on Android Pre-R
                ChatSdkManager.getContext().packageManager.getInstallerPackageName(
                        ChatSdkManager.getContext().packageName
                )).let {
                // An empty installer name is treated like null, so X-Installer-Package-Name is set
                // only when a non-empty installer name is returned.
                it?.takeIf { it.isNotEmpty() }
            }
        }?.let {
            mProcessCustomHeaders["X-Installer-Package-Name"] = it
        }

        // App Version Code
        try {
            // From API 28 the long version code is read, before that the int one; both end as
            // plain decimal text, e.g. 1234 becomes 1234.
            Build.VERSION.SDK_INT.let { androidVersion ->
                if (androidVersion >= Build.VERSION_CODES.P) {
                    ChatSdkManager.getContext().packageManager
                        .getPackageInfo(ChatSdkManager.getContext().packageName, 0)
                        .longVersionCode
                } else {
                    // Pre-Pie versions of Android still remain on integer based version codes.
                    ChatSdkManager.getContext().packageManager
                        .getPackageInfo(ChatSdkManager.getContext().packageName, 0)
                        .versionCode
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // If the app's own package cannot be found, the exception is logged and the null
            // result leaves X-App-Version-Code out.
            ChatEventTracker.logException(e, true)
            null
        }?.toString()?.let {
            mProcessCustomHeaders["X-App-Version-Code"] = it
        }

        // HashMap iteration order is unspecified, so these headers are appended in no fixed order,
        // and any same-named header already on the request is kept as well.
        for ((key, value) in mProcessCustomHeaders) {
            builder.addHeader(key, value)
        }
        // end custom header

        // Support Headers
        ChatSdkManager.getChatCoreData()?.let { data ->
            if (request.header("unified-support-conversation-id") == null) {
                // Checking the original request first lets a caller supply its own conversation
                // id; the stored one is only a fallback and is skipped when null.
                data.conversationId?.let {
                    builder.addHeader("unified-support-conversation-id", it)
                }
            }
            // The payload token follows the same rule: a value already on the request wins and a
            // null stored token adds nothing.
            if (request.header("unified-support-payload-token") == null) {
                data.payloadToken?.let {
                    builder.addHeader("unified-support-payload-token", it)
                }
            }
        }
        return chain.proceed(builder.build()) // Return Response after request proceeds
    }
}
