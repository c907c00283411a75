/*
 * Runs TicketNewSingleActivity under Robolectric until its WebViewFragment has loaded a page. It
 * then plays the page's side of the JS bridge by calling postMessage on the ZWebKitBridge
 * interface from a background thread. Each test checks what comes back: a toast, JavaScript
 * evaluated on the web view carrying the app version or a callback id, or the money sheet opened
 * after a payments init. Where used, the answer server is started before the page is built. The
 * last test checks the bridge script injected when a page starts.
 */
package com.quavaren.webkit.webview.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.quavaren.webkit.webview.WebViewJsBridge
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ImageTextV2Type20View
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
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class WebViewBridgeTest {

    // The home page once its web view has loaded.
    private fun homePage(): WebViewFragment {
        // Startup initializers are registered before the single activity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val single = Robolectric.buildActivity(TicketNewSingleActivity::class.java, Intent()).setup().get()
        var page: WebViewFragment? = null
        // Polls until the activity has added a WebViewFragment whose web view has a url, and keeps
        // that fragment.
        assertTrue(AppHost.idleUntil {
            page = single.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull()
            page?.webView?.url != null
        })
        // Non-null once idleUntil has returned true; if it timed out, assertTrue has already
        // failed the test.
        return page!!
    }

    // A message the page posts to the bridge it was given, on a thread of its own.
    private fun post(page: WebViewFragment, message: String) {
        // The interface the fragment registered on its web view under the name the page calls.
        val bridge = shadowOf(page.webView).getJavascriptInterface("ZWebKitBridge") as WebViewJsBridge
        // Posts from a new thread, as a page's calls arrive off the main thread; join waits only
        // for postMessage to return, and later effects are awaited with idleUntil.
        thread { bridge.postMessage(message) }.join()
    }

    /**
     * Loads the home page, posts one message and returns the web view for checks on evaluated
     * JavaScript.
     */
    private fun homePagePosts(message: String): WebView = homePage().also { post(it, message) }.webView!!

    @Test
    fun aClickActionFromTheHomePageActs() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("start")).use {
            // A clickAction call whose params ask for show_toast with the given message.
            homePagePosts("""{"bridgeName":"clickAction","params":{"type":"show_toast","show_toast":{"message":"Saved!"}},"callbackId":"cb1","msgType":"call"}""")
            // The toast appears later, so the test idles until it is the latest one.
            assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "Saved!" })
        }
    }

    @Test
    fun theAppDetailsThePageAsksForCarryTheAppVersion() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("start")).use {
            // appDetails takes no params; the answer goes back through JavaScript evaluated on the
            // web view.
            val web = homePagePosts("""{"bridgeName":"appDetails","params":null,"callbackId":"cb2","msgType":"call"}""")
            // The details arrive as an escaped JSON string inside the script, hence the backslash
            // before each quote in the match.
            assertTrue(AppHost.idleUntil { shadowOf(web).lastEvaluatedJavascript.orEmpty().contains("""app_version\":\"9.0.3""") })
        }
    }

    // The checkout starts the payment kit, then asks for the money sheet (zMoneyWallet), which lists the balance's options.
    @Test
    fun theMoneySheetThePageAsksForListsItsOptions() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("zmoney-sheet")).use {
            val page = homePage()
            // The payments init step starts the payment kit with the checkout's amount and
            // currency.
            post(page, """{"bridgeName":"payments","params":{"step":"init","data":{"service_type":"web","amount":"750","display_price":"750","country_id":1,"currency_code":"Rs"}},"callbackId":"payments_1","msgType":"call"}""")
            // walletKit must exist before the zMoneyWallet call, so the test waits for it instead
            // of posting both at once.
            assertTrue(AppHost.idleUntil { page.paymentHelper.walletKit != null })
            // additional_params is itself a JSON string holding the cart id, escaped inside the
            // message.
            post(page, """{"bridgeName":"zMoneyWallet","params":{"step":"z_money_bottom_sheet","data":{"additional_params":"{\"cart_id\":\"C-9\"}"}},"callbackId":"zMoneyWallet_2","msgType":"call"}""")
            // Looked up again on each poll, since the sheet is added asynchronously and may not
            // exist yet.
            val sheet = { page.requireActivity().supportFragmentManager.findFragmentByTag("ZMoneyBottomSheet") as? DialogFragment }
            // Both labels must be drawn in the dialog's window before the wait ends.
            assertTrue(AppHost.idleUntil { sheet()?.dialog?.window?.decorView?.let { AppHost.texts(it).containsAll(listOf("District Money", "Gift card balance")) } == true })
        }
    }

    // A type-20 tile on the money sheet acts on its click action.
    @Test
    fun aTileOnTheMoneySheetActs() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("zmoney-sheet")).use {
            val page = homePage()
            post(page, """{"bridgeName":"payments","params":{"step":"init","data":{"service_type":"web","amount":"750","display_price":"750","country_id":1,"currency_code":"Rs"}},"callbackId":"payments_1","msgType":"call"}""")
            assertTrue(AppHost.idleUntil { page.paymentHelper.walletKit != null })
            post(page, """{"bridgeName":"zMoneyWallet","params":{"step":"z_money_bottom_sheet","data":{"additional_params":"{\"cart_id\":\"C-9\"}"}},"callbackId":"zMoneyWallet_2","msgType":"call"}""")
            val sheet = { (page.requireActivity().supportFragmentManager.findFragmentByTag("ZMoneyBottomSheet") as? DialogFragment)?.dialog?.window?.decorView }
            assertTrue(AppHost.idleUntil { sheet()?.let { "District Money" in AppHost.texts(it) } == true })
            // The tile is the list's third row, below the sheet's fold.
            sheet()!!.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(2)
            // Rows are bound only once scrolled into view, so the test waits for the tile's text
            // to appear.
            assertTrue(AppHost.idleUntil { "Use a gift card" in AppHost.texts(sheet()!!) })

            // The tile's title view; single() also fails if the text is shown twice.
            val title = ArrayList<View>().also { sheet()!!.findViewsWithText(it, "Use a gift card", View.FIND_VIEWS_WITH_TEXT) }.single()
            // Walks up the parents to the enclosing type-20 tile and clicks the tile itself, not
            // its title.
            generateSequence(title) { it.parent as? View }.first { it is ImageTextV2Type20View }.performClick()
            // The toast text comes from the tile's click action in the answer.
            assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "Gift card option picked" })
        }
    }

    // The sheet's button selects the money; the answer's dismiss_page closes the sheet, and the page gets the selection.
    @Test
    fun theMoneySheetsButtonClosesTheSheet() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("zmoney-sheet")).use {
            val page = homePage()
            post(page, """{"bridgeName":"payments","params":{"step":"init","data":{"service_type":"web","amount":"750","display_price":"750","country_id":1,"currency_code":"Rs"}},"callbackId":"payments_1","msgType":"call"}""")
            assertTrue(AppHost.idleUntil { page.paymentHelper.walletKit != null })
            post(page, """{"bridgeName":"zMoneyWallet","params":{"step":"z_money_bottom_sheet","data":{"additional_params":"{\"cart_id\":\"C-9\"}"}},"callbackId":"zMoneyWallet_2","msgType":"call"}""")
            val sheet = { page.requireActivity().supportFragmentManager.findFragmentByTag("ZMoneyBottomSheet") as? DialogFragment }
            // Waits for the sheet's button to be drawn before clicking it.
            assertTrue(AppHost.idleUntil { sheet()?.dialog?.window?.decorView?.let { "Use Rs 750" in AppHost.texts(it) } == true })

            ArrayList<View>().also { sheet()!!.dialog!!.window!!.decorView.findViewsWithText(it, "Use Rs 750", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
            // Both must hold at once: the sheet is gone from the fragment manager, and the web
            // view has been sent money_selected:750.
            assertTrue(AppHost.idleUntil { sheet() == null && shadowOf(page.webView).lastEvaluatedJavascript.orEmpty().contains("money_selected:750") })
        }
    }

    // A signed-in user's authenticated request is sent as it is, with no login screen in between.
    @Test
    fun aSignedInUsersAuthenticatedRequestIsAnswered() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("start")).use {
            // Tokens are stored before the page posts, so the request goes out as a signed-in
            // user's.
            BasePreferencesManager.putString("ed_auth_token", "acc-1")
            BasePreferencesManager.putString("ed_refresh_token", "ref-1")
            // An authenticated GET whose params name x-sign as the header key.
            val web = homePagePosts("""{"bridgeName":"httpRequest","params":{"method":"GET","url":"https://api.service.example/web/events/missing","authentication":{"is_authenticated":true,"header_key":"x-sign"}},"callbackId":"httpRequest_3","msgType":"call"}""")
            // httpRequest_3 in evaluated JavaScript means the bridge called the page back with the
            // answer.
            assertTrue(AppHost.idleUntil { shadowOf(web).lastEvaluatedJavascript.orEmpty().contains("httpRequest_3") })
        }
    }

    @Test
    fun thePageGetsTheBridgeScriptAsItStarts() {
        // A bare web view with no activity or loaded fragment; onPageStarted is called on it
        // directly.
        val view = WebView(RuntimeEnvironment.getApplication())
        // A new, unattached WebViewFragment is enough for the client to inject its script.
        FragmentWebViewClient(WebViewFragment()).onPageStarted(view, "https://www.northwind.example/home", null)
        // Idles the main looper so any evaluation queued by onPageStarted has run before the
        // script is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Loaded as a javascript: address, which runs in the page (DeviceWebViewShadow) and reads a % as an escape.
        val script = shadowOf(view).lastEvaluatedJavascript
        // The script must name invokeJS and call ZWebKitBridge.postMessage.
        assertTrue(script.contains("invokeJS") && script.contains("ZWebKitBridge.postMessage"))
        assertEquals(-1, script.indexOf('%'))
    }
}
