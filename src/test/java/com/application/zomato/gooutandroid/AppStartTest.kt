/*
 * Runs the whole app start under Robolectric with the manifest's application and a local answer
 * server, following control from the splash screen to the single screen and then through a deep
 * link. Each screen is built from the exact intent the previous one started, and the test polls
 * with AppHost.idleUntil until a WebView has loaded a page. The second test drives the attribution
 * deep-link listener directly and checks the application starts DeeplinkActivity with the af_dp
 * link. Private helpers walk the view tree depth-first to find the first WebView and to print
 * visible texts and loaded pages.
 */
package com.application.zomato.gooutandroid

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.application.zomato.gooutandroid.deeplink.AppsFlyerDeeplinkListener
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import java.lang.ref.WeakReference
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

/**
 * Starts the app as its host does (README: `mvn -B test -Dtest=AppStartTest`): the real DistrictApp from the
 * manifest, the launcher, the screen it goes on to, then one of the app's links through DeeplinkActivity, against
 * the stand-in server answering from src/test/resources/answers/start. Prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsOnTheHomePageAndFollowsALink() {
        // Retrofit is switched to the host's setup before any screen can make a request.
        DeviceRetrofitPlugin.deviceRetrofit()
        // use closes the answer server when the block ends, even if an assertion fails.
        AnswerServer.start(AppHost.answers("start")).use {
            // No @Config here, so Robolectric builds the application class named in the manifest.
            assertTrue(RuntimeEnvironment.getApplication() is DistrictApp)
            // The host starts the manifest's startup provider, which sets up WorkManager.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
            val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Advancing the main looper clock by the splash delay lets the splash's delayed
            // hand-off run; without it no activity would have been started yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_DELAY_MS))
            // nextStartedActivity removes the intent from the shadow's record, so it can be read
            // only once.
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(TicketNewSingleActivity::class.java.name, next.component?.className)
            val single = Robolectric.buildActivity(TicketNewSingleActivity::class.java, next).setup().get()
            // The single screen loads its page asynchronously, so the test polls until the first
            // WebView reports a loaded URL.
            assertTrue(AppHost.idleUntil { webPage(single) != null })
            show(single)
            assertEquals(HOME, webPage(single))

            val link = Intent(Intent.ACTION_VIEW, Uri.parse("district://events"))
            val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup().get()
            var led: Intent? = null
            // The lambda stores each polled intent in led, so after a successful wait led holds
            // the started intent.
            assertTrue(AppHost.idleUntil { led = shadowOf(deeplink).nextStartedActivity; led != null })
            println("${link.data} -> ${led?.component?.className} ${led?.data}")
            assertEquals(TicketNewSingleActivity::class.java.name, led?.component?.className)
            val linked = Robolectric.buildActivity(TicketNewSingleActivity::class.java, led).setup().get()
            assertTrue(AppHost.idleUntil { webPage(linked) != null })
            show(linked)
            // The link is handed to the home page as a deeplinkString query parameter rather than
            // as a separate page.
            assertTrue(webPage(linked)!!.startsWith("$HOME/?deeplinkString="))
        }
    }

    /** A found attribution link without a deep link value opens its af_dp link, as the app's listener is given it. */
    @Test
    fun aFoundLinkWithoutAValueOpensItsAfDpLink() {
        val app = RuntimeEnvironment.getApplication() as DistrictApp
        // A DeepLink built from JSON whose only field is af_dp, so it carries no deep link value
        // of its own.
        val link = DeepLink.AFInAppEventType(JSONObject().put("af_dp", "district://events"))
        // The listener gets a weak reference to the app's callbacks and a result with the link and
        // a null error, as a found link would arrive.
        AppsFlyerDeeplinkListener(WeakReference(DistrictApp.AppsFlyerCallbacks(app))).onDeepLinking(DeepLinkResult(link, null))
        // The start is recorded on the application, not on any activity.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DeeplinkActivity::class.java.name, opened?.component?.className)
        assertEquals("district://events", opened?.dataString)
    }

    private fun show(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        // Prints from the window's root view with a two-space indent.
        print(activity.window.decorView, "  ")
    }

    private fun print(view: View, indent: String) {
        // An invisible view hides its whole subtree, so nothing beneath it is printed.
        if (view.visibility != View.VISIBLE) return
        if (view is WebView) println(indent + "web page: " + shadowOf(view).lastLoadedUrl)
        // Texts are printed only for leaf views; a ViewGroup's own texts are skipped so its
        // children's texts are not repeated.
        AppHost.texts(view).takeIf { view !is ViewGroup }?.forEach { println(indent + it) }
        // Each level adds one space, so the indent shows nesting depth.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent ")
    }

    /**
     * Null until a WebView exists and has loaded something.
     */
    private fun webPage(activity: Activity): String? = webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }

    /**
     * Depth-first search returning the first WebView in child order, or null if the tree has none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    private companion object {
        /**
         * The home page address the start answers lead to; linked pages start with it too.
         */
        const val HOME = "https://www.northwind.example/home"
    }
}
