/*
 * Holds NetworkConfig objects keyed by tag, plus the shared error logger, and reads URLs and
 * headers from those configs. init needs a non-null communicator and stores it here and in
 * CommunicatorHolder and NetworkListenerHolder. It then reads RetrofitHelper.lazyInstance and
 * records the app's version code from NetworkContextHolder.context. For an unregistered tag,
 * getConfig logs through the communicator, sends a TagInitializeException event through Jumbo and
 * calls onConfigMissing before reading the map again.
 */
package com.zomato.commons.network

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.commons.common.CommonsErrorLogger
import com.zomato.commons.network.retrofit.RetrofitHelper

import java.util.ArrayList
import java.util.HashMap

class NetworkConfigHolder {

    companion object ConfigAccessor {
        /**
         * Key presence here is all that isInitialized checks, and every getter depends on it.
         */
        val configs: HashMap<String, NetworkConfig> = hashMapOf<String, NetworkConfig>()

        @JvmField
        var communicator: CommonsErrorLogger? = null

        /** The communicator as the helpers that only log reach it. */
        @JvmField
        var exceptionLogger: CommonsErrorLogger? = null

        val accessor: ConfigAccessor get() = this

        @JvmStatic
        fun init(communicator: CommonsErrorLogger?) {
            // A null communicator stops init before any holder is set.
            if (communicator == null)
                throw java.lang.RuntimeException("Communicator has not been initialized")
            NetworkConfigHolder.communicator = communicator
            exceptionLogger = communicator
            communicator.onNetworkInit()
            // The value is discarded; the read happens only for what the getter does, after the
            // communicator is stored.
            RetrofitHelper.lazyInstance
            CommunicatorHolder.communicator = communicator
            NetworkListenerHolder.communicator = communicator
            // The installer lookup result is discarded, and any failure, including a null context,
            // only logs a message.
            try {
                val context = NetworkContextHolder.context!!
                context.packageName?.let {
                    context.packageManager?.getInstallerPackageName(it)
                }
            } catch (ignored: Exception) {
                NetworkConfigHolder.communicator?.logMessage()
            }
            try {
                // A null context or a missing package here is caught and logged.
                with(NetworkContextHolder.context!!) {
                    // Keeps the current appVersionCode when packageName or the package info is
                    // null.
                    NetworkListenerHolder.appVersionCode =
                        this.packageName?.let {
                            packageManager?.getPackageInfo(it, 0)?.versionCode
                        } ?: NetworkListenerHolder.appVersionCode
                }
            } catch (e: Exception) {
                NetworkConfigHolder.communicator?.logMessage()
            }
        }

        @JvmStatic
        fun isInitialized(tag: String) = configs.containsKey(tag)

        fun getConfig(tag: String): NetworkConfig {
            if (isInitialized(tag))
                return configs[tag]!!
            else {
                // The exception is only built and is never thrown.
                RetrofitHelper.TagInitializeException("$tag has not been initialized").run {
                    communicator?.let {
                        Thread.currentThread().name
                        it.logError()
                    }
                }
                communicator?.let {
                    BaseGsonParser.toJson(getRegisteredTags(), tag)
                    it.logError()
                }
                communicator?.logMessage()
                JumboEventFactory.builder().run {
                    this.eventName = "TagInitializeException"
                    this.payload = BaseGsonParser.toJson(getRegisteredTags(), tag)
                    Jumbo.trackJumboEvent(build())
                }
                communicator?.onConfigMissing()
                // Returns only if onConfigMissing registered the tag; otherwise the !! throws
                // NullPointerException.
                return configs[tag]!!
            }
        }


        @JvmStatic
        fun getRegisteredTags() : ArrayList<String> {
            val tags = ArrayList<String>()
            // Order follows HashMap iteration, so it is unspecified.
            configs.forEach {
                tags.add(it.key)
            }
            return tags
        }

        /**
         * These getters go through getConfig, so an unknown tag takes its logging path.
         */
        @JvmStatic
        fun getPrimaryUrl(tag: String) = getConfig(tag).primaryUrl

        @JvmStatic
        fun getSecondaryUrl(tag: String) = getConfig(tag).secondaryUrl

        @JvmStatic
        fun getBaseUrl(tag: String) = getConfig(tag).baseUrl

        @JvmStatic
        fun getHeaders(tag: String): HashMap<String, String> {
            val headers = HashMap<String, String>()
            ConfigAccessor.run {
                // An empty config header map becomes null and adds nothing.
                val headersMap = getConfig(tag).headers?.ifEmpty { null }
                headersMap?.let {
                    headers += it
                }

                // Communicator headers go in after the config headers and win on duplicate keys:
                // config {A:1} with communicator {A:2} gives {A:2}.
                if (getConfig(tag).includeCommunicatorHeaders) {
                    val headersMapCommunicator = communicator?.getCommonHeaders()?.ifEmpty { null }

                    headersMapCommunicator?.let {
                        headers += it
                    }
                }
            }
            return headers
        }
    }
}
