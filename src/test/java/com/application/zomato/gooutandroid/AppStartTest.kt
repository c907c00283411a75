package com.application.zomato.gooutandroid

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as its host does (README: `mvn -B test -Dtest=AppStartTest`): the real DistrictApp from the
 * manifest, the launcher, the screen it goes on to, then one of the app's links through DeeplinkActivity.
 * Prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsAndFollowsALink() {
        assertTrue(RuntimeEnvironment.getApplication() is DistrictApp)
        // The host starts the manifest's startup provider, which sets up WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        show(splash)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_DELAY_MS))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(TicketNewSingleActivity::class.java.name, next.component?.className)
        show(Robolectric.buildActivity(TicketNewSingleActivity::class.java, next).setup().get())

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("district://events"))
        val deeplink = Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val led = generateSequence { shadowOf(deeplink).nextStartedActivity }.toList()
        led.forEach { println("${link.data} -> ${it.component?.className} deeplink=${it.getStringExtra("deeplink")}") }
        val withLink = led.first { it.hasExtra("deeplink") }
        assertEquals(TicketNewSingleActivity::class.java.name, withLink.component?.className)
        show(Robolectric.buildActivity(TicketNewSingleActivity::class.java, withLink).setup().get())
    }

    private fun show(activity: Activity) {
        // The screen's calls answer on other threads: the main looper runs what they post back for a while.
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        println("== " + activity.javaClass.simpleName)
        print(activity.window.decorView, "  ")
        ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
        ShadowToast.reset()
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        when {
            view is WebView -> println(indent + "web page: " + shadowOf(view).lastLoadedUrl)
            view is TextView && !view.text.isNullOrBlank() -> println(indent + view.text)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent ")
    }
}
