/*
 * Groups three library callbacks in one class. As a media data-source resolver it adds the app's
 * request headers to each data spec. As a task failure listener it turns the stored google wallet
 * flag off. As a component factory it builds a transport factory. The companion's five size
 * helpers all return the pixel size that ZTextView gives for a font size code.
 */
package com.application.edition.crystal.wallet

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentContainer
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.init.RequestHeadersFactory

class GoogleWalletCallbacks : ResolvingDataSource.Resolver, OnFailureListener, ComponentFactory<Any> {

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        // Headers are fetched again for each resolved spec and added on top of those the spec
        // already has.
        return dataSpec.withAdditionalHeaders(RequestHeadersFactory.getInstance().getRequestHeaders())
    }

    override fun resolveReportedUri(uri: Uri): Uri {
        // The reported URI goes back unchanged, so only the request gains headers.
        return uri
    }

    override fun create(container: ComponentContainer): Any {
        // The transport factory the library's registrar builds: the runtime set up on the app
        // context, sending to the legacy CCT destination.
        TransportRuntime.initialize(container.get(Context::class.java))
        // This runs after initialize, which gives getInstance a runtime built on the container's
        // Context.
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE)
    }

    override fun onFailure(exception: Exception) {
        // Any failure, whatever its exception, stores false under should_show_google_wallet; this
        // class never stores true.
        BasePreferencesManager.putBoolean("should_show_google_wallet", false)
    }

    /**
     * The text size in pixels for a font size code. The first argument is the text style holder
     * the callers pass along; the size depends on the code alone.
     */
    companion object {
        @JvmStatic
        fun resolveTextSize(holder: Any?, fontSizeCode: Int, resources: Resources): Int =
            ZTextView.getTextSize(fontSizeCode, resources)

        /**
         * Despite its name, this returns the same text size as its four siblings.
         */
        @JvmStatic
        fun resolveDimensionPixelOffset(holder: Any?, fontSizeCode: Int, resources: Resources): Int =
            ZTextView.getTextSize(fontSizeCode, resources)

        @JvmStatic
        fun getTextSizeInPx(holder: Any?, fontSizeCode: Int, resources: Resources): Int =
            ZTextView.getTextSize(fontSizeCode, resources)

        @JvmStatic
        fun getTextSizeForType(holder: Any?, fontSizeCode: Int, resources: Resources): Int =
            ZTextView.getTextSize(fontSizeCode, resources)

        @JvmStatic
        fun getTextSize(holder: Any?, fontSizeCode: Int, resources: Resources): Int =
            ZTextView.getTextSize(fontSizeCode, resources)
    }
}

fun ZTextView.Companion.getTextSize(fontSizeCode: Int, resources: Resources): Int {
    val layoutRes: Int = ZTextView.getTextSizeRes(fontSizeCode)
    // getDimensionPixelOffset truncates, so a 14.6px dimension gives 14.
    return resources.getDimensionPixelOffset(layoutRes)
}
