package com.quavaren.webkit.webview.ui

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.quavaren.webkit.webview.WebViewJsBridge
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class WebViewBridgeTest {

    // The home page's web view once loaded, and a message the page posts to the bridge it was given, on a thread of its own.
    private fun homePagePosts(message: String): WebView {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val single = Robolectric.buildActivity(TicketNewSingleActivity::class.java, Intent()).setup().get()
        var page: WebViewFragment? = null
        assertTrue(AppHost.idleUntil {
            page = single.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull()
            page?.webView?.url != null
        })
        val bridge = shadowOf(page!!.webView).getJavascriptInterface("ZWebKitBridge") as WebViewJsBridge
        thread { bridge.postMessage(message) }.join()
        return page!!.webView!!
    }

    @Test
    fun aClickActionFromTheHomePageActs() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("start")).use {
            homePagePosts("""{"bridgeName":"clickAction","params":{"type":"show_toast","show_toast":{"message":"Saved!"}},"callbackId":"cb1","msgType":"call"}""")
            assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "Saved!" })
        }
    }

    @Test
    fun theAppDetailsThePageAsksForCarryTheAppVersion() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("start")).use {
            val web = homePagePosts("""{"bridgeName":"appDetails","params":null,"callbackId":"cb2","msgType":"call"}""")
            assertTrue(AppHost.idleUntil { shadowOf(web).lastEvaluatedJavascript.orEmpty().contains("""app_version\":\"9.0.3""") })
        }
    }

    @Test
    fun thePageGetsTheBridgeScriptAsItStarts() {
        val view = WebView(RuntimeEnvironment.getApplication())
        FragmentWebViewClient(WebViewFragment()).onPageStarted(view, "https://www.northwind.example/home", null)
        shadowOf(Looper.getMainLooper()).idle()
        // Loaded as a javascript: address, which runs in the page (DeviceWebViewShadow) and reads a % as an escape.
        val script = shadowOf(view).lastEvaluatedJavascript
        assertTrue(script.contains("invokeJS") && script.contains("ZWebKitBridge.postMessage"))
        assertEquals(-1, script.indexOf('%'))
    }
}
