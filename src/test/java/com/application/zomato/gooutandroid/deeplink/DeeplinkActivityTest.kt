/*
 * Opens DeeplinkActivity with links and attribution extras against local answer sets and checks
 * which screen it starts next and which requests reach the server. The open helper builds the
 * activity from a VIEW intent and waits until it starts another one, returning both. The tests
 * check a plain link starts the single screen after one pre-home request, share links are sent to
 * the resolve endpoint and follow its answer, a resolved click action goes through the app's
 * routing, and attribution params with a comma in a value are still sent.
 */
package com.application.zomato.gooutandroid.deeplink

import android.content.Intent
import android.net.Uri
import androidx.startup.InitializationProvider
import com.application.edition.login.ui.fragment.CallbackDispatcher
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class DeeplinkActivityTest {

    // As the host does: Retrofit answers on the main thread, the startup provider sets up WorkManager.
    @Before
    fun startAsTheHost() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
    }

    /**
     * The started intent is null if nothing is started before the wait runs out, since the wait's
     * result is ignored.
     */
    private fun open(link: String): Pair<DeeplinkActivity, Intent?> {
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            .setup().get()
        var next: Intent? = null
        // nextStartedActivity consumes the intent, so it is kept in next.
        AppHost.idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return activity to next
    }

    @Test
    fun aLinkOpensTheSingleScreenOnceThePreHomeCallIsReady() {
        // The links answers carry no actions, so any link falls back to its plain route.
        AnswerServer.start(AppHost.answers("links")).use { server ->
            val (_, next) = open("district://events?path=/e/55")
            assertEquals(TicketNewSingleActivity::class.java.name, next?.component?.className)
            // The original link is forwarded unchanged as the next intent's data.
            assertEquals("district://events?path=/e/55", next?.dataString)
            // The screen asks for the pre-home flow three times; it is started once.
            assertEquals(1, server.requests().count { it.pathAndQuery == "/gw/consumer/pre_home" })
        }
    }

    @Test
    fun aShareLinkIsResolvedThroughTheServerInsteadOfOpened() {
        AnswerServer.start(AppHost.answers("links")).use { server ->
            val (activity, next) = open("https://link.app.example/s/AbC123")
            // single() fails unless exactly one resolve request was sent, and its body must carry
            // the share link.
            assertTrue(server.requests().single { it.pathAndQuery == "/gw/sharing/resolve-external-link" }
                .body.contains("https://link.app.example/s/AbC123"))
            // The answer carries no action: the single screen opens without the link.
            assertEquals(TicketNewSingleActivity::class.java.name, next?.component?.className)
            assertNull(next?.data)
            // The link screen finishes itself once it has handed off.
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun aShareLinksResolvedActionOpensItsScreen() {
        // The resolved-link answers return a click action, unlike the links answers.
        AnswerServer.start(AppHost.answers("resolved-link")).use {
            val (activity, next) = open("https://link.app.example/s/AbC123")
            // The answer's click action is a deeplink: its link opens in the single screen.
            assertEquals(SingleActivity::class.java.name, next?.component?.className)
            assertEquals("district://events?path=/e/77", next?.dataString)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun aResolvedLinksActionRunsThroughTheAppsRouting() {
        // Only created, not started, so nothing runs from an intent of its own.
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java).create().get()
        // The dispatcher is invoked directly with a deeplink action, as the resolved answer would
        // supply it.
        CallbackDispatcher(activity, 1)(ActionItemData("deeplink", DeeplinkActionData("district://events?path=/e/55", null, null, null, null)))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SingleActivity::class.java.name, next.component?.className)
        assertEquals("district://events?path=/e/55", next.dataString)
        assertTrue(activity.isFinishing)
    }

    /** Attribution params whose value holds ", " (as the params map's string form gives it) are sent, not a crash. */
    @Test
    fun attributionParamsWithACommaInAValueAreResolved() {
        AnswerServer.start(AppHost.answers("links")).use { server ->
            val intent = Intent(RuntimeEnvironment.getApplication(), DeeplinkActivity::class.java)
                .putExtra("appsflyer_params", "{media_source=googleadwords_int, campaign=Diwali, Sale}")
            Robolectric.buildActivity(DeeplinkActivity::class.java, intent).setup()
            // The request is sent asynchronously, so the test polls the server's record.
            assertTrue(AppHost.idleUntil { server.requests().any { it.pathAndQuery == "/gw/sharing/resolve-link" } })
            // The media source reaches the request body, so the string was parsed rather than
            // dropped.
            assertTrue(server.requests().single { it.pathAndQuery == "/gw/sharing/resolve-link" }.body.contains("googleadwords_int"))
        }
    }
}
