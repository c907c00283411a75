/*
 * Keeps process-wide state as one object. The application must be assigned before anything reads
 * it: every context getter goes through requireApplication, which throws when the application is
 * unset. The resource provider is checked the same way. The several context getters all return the
 * same application context under different names, so Java callers can use whichever they already
 * call.
 */
package com.zomato.chatsdk.init

import android.app.Application
import android.content.Context
import android.content.Intent
import com.application.zomato.eduikit.communicator.ChatSdkHelper
import com.google.gson.Gson
import com.zomato.chatsdk.activities.ChatSDKMainActivity
import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import java.io.Serializable

/**
 * Process-wide state of the chat SDK: the Application set at start-up, the host's resource
 * provider and the conversation on screen.
 */
object ChatSdkGlobals {

    /**
     * This field is nullable so that a read before start-up can be detected, even though [app]
     * itself is non-null.
     */
    private var application: Application? = null

    /** Set once by the Application class at start-up. */
    var app: Application
        /**
         * The renamed getter keeps the property's generated getApp() from clashing with the
         * explicit getApp() below.
         */
        @JvmName("appInstance") get() = requireApplication()
        set(value) {
            application = value
        }

    @JvmField
    var resourceProvider: ChatSdkResourceProvider? = null

    @JvmField
    var currentConversationId: String? = null

    @JvmField
    var sourceName: String? = null

    /**
     * A single Gson instance is created on first use and shared. The rename avoids clashing with
     * getGson().
     */
    @get:JvmName("getGsonValue") private val gson: Gson by lazy { Gson() }

    val applicationContext: Context
        /**
         * Renamed for the same reason as app, because getApplicationContext() is declared below.
         */
        @JvmName("appContextInstance") get() = app.applicationContext

    @JvmStatic
    fun getApp(): Application = app

    @JvmStatic
    fun getApplication(): Application = app

    @JvmStatic
    fun getApplicationContext(): Context = app.applicationContext

    @JvmStatic
    fun getAppContext(): Context = app.applicationContext

    @JvmStatic
    fun getContext(): Context = app.applicationContext

    @JvmStatic
    fun requireApplication(): Application {
        // Throws for as long as the app setter has not run.
        return application
            ?: throw ChatSdkInitializationException("Please initialize Chat SDK in Application Class..")
    }

    @JvmStatic
    @Throws(ChatSdkInitializationException::class)
    fun requireAppContext(): Context = requireApplication().applicationContext

    @JvmStatic
    fun getResourceProvider(): ChatSdkResourceProvider = requireResourceProvider()

    /**
     * Throws when no provider has been assigned; getResourceProvider fails in the same way.
     */
    @JvmStatic
    @Throws(ChatSdkInitializationException::class)
    fun requireResourceProvider(): ChatSdkResourceProvider =
        resourceProvider ?: throw ChatSdkInitializationException("Please initialize Chat SDK in Application Class..")

    @JvmStatic
    @Throws(ChatSdkInitializationException::class)
    fun getCommunicator(): ChatSdkHelper = ChatSdkManager.getCommunicator()

    @JvmStatic
    fun getGson(): Gson = gson

    /** Intent that opens the chat screen for the given tab, source and query parameters. */
    @JvmStatic
    fun createIntent(
        context: Context,
        tabId: String?,
        source: String?,
        queryParams: HashMap<String, String>?
    ): Intent = Intent(context, ChatSDKMainActivity::class.java).apply {
        putExtra("tab_id", tabId)
        putExtra("source", source)
        // The cast selects the Serializable overload of putExtra. With null queryParams no extra
        // is added, while a null tab id or source is still put as a null extra.
        queryParams?.let { putExtra("query_params", it as Serializable) }
    }
}
