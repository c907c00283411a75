/*
 * Builds and caches one Cronet engine holder per tag. The constructor installs the Google Play
 * Services Cronet provider, then builds an engine with QUIC and Brotli enabled and no certificate
 * pinning. Managers are created lazily through getInstance, which stores them in a shared
 * concurrent map so that later calls with the same tag reuse the same instance. If the engine
 * build throws, the failure is logged as an engine-building event and reported, and the engine is
 * left null.
 */
package com.zomato.commons.network.cronet

import android.content.Context
import com.google.android.gms.net.CronetProviderInstaller
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventName
import com.library.zomato.jumbo2.tables.NetworkEngineVariant
import com.library.zomato.jumbo2.tables.PinningMechanism
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkContextHolder
import com.zomato.commons.network.certificatePinning.PinningHelper
import java.util.concurrent.ConcurrentHashMap
import org.chromium.net.CronetEngine

class CronetEngineManager(tag: String) {

    private val httpCacheEnabled = false
    private val nonPinningEngine: CronetEngine?
    private var engine: CronetEngine? = null

    init {
        NetworkConfigHolder.communicator?.isDebugMode()
        CronetProviderInstaller.installProvider(
            NetworkContextHolder.context!!,
        )

        // A failed build leaves nonPinningEngine null instead of failing construction, and the tag
        // is logged as the host of the event.
        nonPinningEngine = try {
            val context = NetworkContextHolder.context!!

            trackPinningMode("non_pinning")

            createBuilder(context, null).build()
        } catch (e: Exception) {
            logEngineEvent(tag, false, e.message, NetworkEngineVariant.CRONET_ENGINE_WITHOUT_PINNING)
            NetworkConfigHolder.communicator?.reportError()
            null
        }
    }

    protected fun trackPinningMode(host: String): String? {
        NetworkConfigHolder.communicator?.isDebugMode()
        return null
    }

    private fun createBuilder(context: Context, storagePath: String?): CronetEngine.Builder {
        val cronetEngineBuilder = CronetEngine.Builder(context)
        var storage = storagePath
        if (httpCacheEnabled && storage != null) {
            // An empty storage path counts as no path, so the disk cache is only enabled for a
            // non-empty directory.
            if (storage.length <= 0) storage = null
            // The disk cache is capped at 1024 * 1024 * 10 = 10,485,760 bytes, which is 10 MiB.
            val cacheMaxSize = 1024 * 1024 * 10L

            if (storage != null) {
                cronetEngineBuilder.setStoragePath(storage)
                NetworkConfigHolder.communicator?.isDebugMode()
                cronetEngineBuilder.enableHttpCache(CronetEngine.Builder.HTTP_CACHE_DISK, cacheMaxSize)
            }
        }
        cronetEngineBuilder.apply {
            enableQuic(true)
            enableBrotli(true)
        }
        return cronetEngineBuilder
    }

    companion object {
        private val instances = ConcurrentHashMap<String, CronetEngineManager>()

        fun getInstance(tag: String): CronetEngineManager {
            // Creation is serialised, so at most one manager is built per tag.
            return instances[tag] ?: synchronized(instances) {
                // Checking again inside the lock stops a thread that waited on it from replacing a
                // manager that another thread has just stored.
                instances[tag] ?: CronetEngineManager(tag).also { instances[tag] = it }
            }
        }

        /**
         * Track usage of various cronet engine types
         * */
        private fun logEngineEvent(
            host: String,
            isPinnedEngine: Boolean,
            error: String?,
            engine: NetworkEngineVariant
        ) {
            val event = PinningHelper.createPinningEventBuilder(host, EventName.BUILDING_CRONET_ENGINE)
            // The event marks pinning as disabled whenever the engine being reported is not the
            // pinned one.
            event.isPinningDisabled = !isPinnedEngine
            event.errorMessage = error
            event.setEngineVariant(engine)
            event.setPinningMechanism(PinningMechanism.CRONET_FLOW)
            val substring = event.build()
            Jumbo.trackStringEvent(substring, null)
        }
    }
}
