/*
 * Opens the account settings page through DeeplinkRouter with stored tokens, as a signed-in user,
 * and drives it through the real views and the delete dialog. The routed intent is read from the
 * application's record and used to build SingleActivity; the tests then find views by exact text
 * and click the nearest ancestor that has a click listener. The first test checks no screen is
 * started on opening, the token is kept, and a confirmed deletion sends one delete request and
 * starts LoginActivity. The second checks the dialog's buttons draw red text with a fully
 * transparent tint.
 */
package com.application.zomato.gooutandroid.accountSettings

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.edition.login.ui.activity.LoginActivity
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class AccountSettingsFragmentTest {

    @Test
    fun openingThePageKeepsTheUserSignedInAndAConfirmedDeletionSignsOut() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // Stored before any screen starts, so the page sees a signed-in user.
        BasePreferencesManager.putString("ed_auth_token", "acc-tok-42")
        BasePreferencesManager.putString("ed_refresh_token", "ref-tok-42")
        // The account-delete answers serve the requests the page and the deletion make; server is
        // kept to count requests afterwards.
        AnswerServer.start(AppHost.answers("account-delete")).use { server ->
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // A bare FragmentActivity is only the caller; the router starts the real screen.
            DeeplinkRouter.handleUrl(caller, "district://open_account_settings", null)
            // The routed screen's intent is recorded on the application rather than on the caller.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            // The page's start leaves the user signed in: no login screen within a second.
            AppHost.idleUntil(1000) { shadowOf(activity).peekNextStartedActivity() != null }
            // Null proves no screen was started during that second.
            assertNull(shadowOf(activity).nextStartedActivity)
            assertEquals("acc-tok-42", BasePreferencesManager.getString("ed_auth_token", ""))

            // The matched TextView may not handle clicks itself, so the click goes to its nearest
            // clickable ancestor.
            clickable(find(activity.window.decorView, "Delete account")!!).performClick()
            // Waits until the confirmation dialog is on screen before searching its views.
            AppHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            clickable(find(ShadowDialog.getLatestDialog().window!!.decorView, "Delete my account now")!!).performClick()
            var next: android.content.Intent? = null
            // The lambda stores each polled intent in next, so after the wait next is the screen
            // started by the deletion.
            assertTrue(AppHost.idleUntil { next = shadowOf(activity).nextStartedActivity; next != null })
            assertEquals(LoginActivity::class.java.name, next?.component?.className)
            // Exactly one delete request, so the confirmation does not send it twice.
            assertEquals(1, server.requests().count { it.pathAndQuery == "/gw/consumer/profile/delete_account" })
        }
    }

    @Test
    fun theDeletePopupShowsDeleteAndCancelInRedWordsOnTheCard() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        BasePreferencesManager.putString("ed_auth_token", "acc-tok-42")
        AnswerServer.start(AppHost.answers("account-delete")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://open_account_settings", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            // Waits for the row to be drawn, since the page fills in asynchronously.
            AppHost.idleUntil { find(activity.window.decorView, "Delete account") != null }
            clickable(find(activity.window.decorView, "Delete account")!!).performClick()
            AppHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            // Both dialog buttons get the same checks.
            for (words in listOf("Delete my account now", "Cancel")) {
                val button = find(ShadowDialog.getLatestDialog().window!!.decorView, words) as TextView
                // No red bar behind the red words: the button draws no fill of its own.
                assertEquals(0, Color.alpha(button.backgroundTintList!!.defaultColor))
                // The expected red is compared as an opaque ARGB int against the button's current
                // text colour.
                assertEquals(0xFFE53935.toInt(), button.currentTextColor)
            }
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals the given words exactly; null if
     * none matches.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Climbs parents until one has a click listener; if none does, the cast of the root's non-View
     * parent throws ClassCastException.
     */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)
}
