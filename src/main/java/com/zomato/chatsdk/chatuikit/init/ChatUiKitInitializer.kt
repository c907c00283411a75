/*
 * Holds the chat UI kit's process-wide setup: a config provider and an Application set from
 * outside, plus helpers that read them. Most helpers call getProvider first, which fails with
 * ChatUiKitInitializationException if the provider is unset. So provider must be assigned before
 * any tracking or color call, and application before any resource call.
 */
package com.zomato.chatsdk.chatuikit.init

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatuikit.init.providers.ExceptionLogger
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.init.ChatSdkUiConfigProvider
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

object ChatUiKitInitializer {

    /**
     * Assigned by the host app; while null, every helper that calls getProvider throws.
     */
    @JvmField
    var provider: ChatSdkUiConfigProvider? = null

    @Throws(ChatUiKitInitializationException::class)
    fun getProvider(): ExceptionLogger = try {
        provider!!
    } catch (e: NullPointerException) {
        throw ChatUiKitInitializationException("Please initialize Chat UI Kit in Application Class..")
    }

    @JvmStatic
    fun logException(e: Exception, isFatal: Boolean) {
        getProvider().logException(e, isFatal)
    }

    @JvmStatic
    fun trackEvent(ename: String, metadata: HashMap<String?, Any?>?) {
        // Called only as an initialization check; its result is unused.
        getProvider()
        ChatEventTracker.trackEventWithMetadata(ename, metadata)
    }

    fun trackOneSupportEvent(ename: String, map: Map<String, Any?>?) {
        getProvider()
        // The Jumbo path sends only the event name and ignores map.
        if (ename == "jevent") {
            JumboEventFactory.newBuilder().also {
                it.eventName = ename
                it.track()
            }
        } else {
            // A null map throws NullPointerException here, and any listed key holding a non-String
            // value throws ClassCastException at its cast.
            map!!.let {
                val b = ChatEventTracker.createSupportEventsBuilder()
                b.eventName = ename
                b.messageId = it["message_id"] as String?
                b.internalMessageId = it["internal_message_id"] as String?
                b.pageId = it["page_id"] as String?
                b.journeyId = it["journey_id"] as String?
                b.journeyVariableId = it["journey_variable_id"] as String?
                b.componentId = it["component_id"] as String?
                b.componentType = it["component_type"] as String?
                // A blank session id falls back to the current chat session
                b.chatSessionId = (it["chat_session_id"] as String? ?: "").takeUnless { s -> s.isBlank() } ?: ChatSdkManager.chatCoreData?.sessionId.orEmpty()
                ChatEventTracker.sendTable("one_support_events", b)
            }
        }
    }

    fun resolveColor(context: Context, colorData: ColorData?): Int? = ViewUtils2.getColor(context, colorData)


    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)


    fun getAccentColorData(): ColorData {
        getProvider()
        // When colorConfig or its accentColor is null, requireResourceProvider is still called,
        // its result is discarded, and ColorData("theme", "500") is returned.
        return ChatSdkConfigs.colorConfig?.accentColor
            ?: ChatSdkGlobals.requireResourceProvider().let { ColorData("theme", "500") }
    }

    fun resolveAccentColor(context: Context?): Int {
        getProvider()
        // The elvis covers both a null context and a null result from ViewUtils2.getColor, falling
        // back to sushi_red_500.
        return context
            ?.let {
                ViewUtils2.getColor(
                    it, getAccentColorData()
                )
            } ?: AtomicContextHolder.getColor(R.color.sushi_red_500)
    }

    @JvmField
    var application: Application? = null

    @Throws(ChatUiKitInitializationException::class)
    fun getApplication(): Application = try {
        // logException calls getProvider, so if provider is also unset, the initialization
        // exception comes from there and nothing is logged.
        application!!
    } catch (e: NullPointerException) {
        logException(e, true)
        throw ChatUiKitInitializationException("Please initialize Chat UI Kit in Application Class..")
    }

    /**
     * An unknown id throws Resources.NotFoundException.
     */
    fun getString2(id: Int): String = getApplication().resources.getString(id)


    fun getDimension3(id: Int): Float = getApplication().resources.getDimension(id)


    fun getDimensionPixelOffset2(id: Int): Int = getApplication().resources.getDimensionPixelOffset(id)


    fun getDimensionPixelSize2(id: Int): Int = getApplication().resources.getDimensionPixelSize(id)

    /**
     * Static forwards to the numbered variants, so Java callers can call them on the class.
     */
    @JvmStatic fun getString(id: Int): String = getString2(id)

    @JvmStatic fun getDimension(id: Int): Float = getDimension3(id)

    @JvmStatic fun getDimensionPixelOffset(id: Int): Int = getDimensionPixelOffset2(id)

    @JvmStatic fun getDimensionPixelSize(id: Int): Int = getDimensionPixelSize2(id)

    fun getConfigProvider(): ExceptionLogger = getProvider()

    val accentColorData: ColorData
        /**
         * The JvmName stops this getter's JVM name from clashing with the explicit
         * getAccentColorData().
         */
        @JvmName("accentColorDataValue") get() = getAccentColorData()
}
