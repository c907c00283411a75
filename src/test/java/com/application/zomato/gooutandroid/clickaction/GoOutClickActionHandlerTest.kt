/*
 * Sends click actions to the dining kit's handler and to the handler reached through h_2.b, from a
 * plain FragmentActivity, and checks the screens, toasts and callbacks that result. Actions are
 * built as ActionItemData with a type string and a data object, or parsed from JSON with the
 * edition Gson so nested fields go through the same parsing as server data. Opened screens are
 * read from the activity's started intents and toasts from ShadowToast. The API call tests use a
 * host outside the app's, a missing network or a body that is not JSON, and each expects the
 * failure action's toast.
 */
package com.application.zomato.gooutandroid.clickaction

import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import co.touchlab.kermit.h_2
import com.application.edition.commons.utils.ResultCallback
import com.application.zomato.gooutandroid.host.AppHost
import com.zomato.android.zcommons.faq.views.GenericFaqActivity
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.action.GlobalPollingActionData
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction
import com.zomato.ui.lib.data.action.ToastActionData
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GoOutClickActionHandlerTest {

    /**
     * Set before each test in setUp.
     */
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // The startup provider must run before any handler is used.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * A show_toast action with the given text, used as the follow-up or failure action of other
     * actions.
     */
    private fun toast(text: String) = ActionItemData("show_toast", ToastActionData(text))

    @Test
    fun aKitsListingPageActionOpensTheListing() {
        // The post body is a JSON string passed through as is.
        val listing = OpenGenericListingPageAction(ApiCallActionData(url = "gw/listing", postBody = "{\"source\":\"dining\"}"))
        DiningClickActions.handleClickAction(ActionItemData("open_generic_listing_page", listing), activity)

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(GenericListingActivity::class.java.name, opened.component?.className)
        assertEquals("gw/listing", opened.getStringExtra("GENERIC_URL"))
        assertEquals("{\"source\":\"dining\"}", opened.getStringExtra("GENERIC_POST_BODY"))
        // The listing is tagged with the dining kit's name.
        assertEquals("DiningSdk", opened.getStringExtra("KeyCommonsTag"))
    }

    @Test
    fun aTypeTheAppDoesNotRunItselfReachesTheKitThatRunsIt() {
        // The dining kit hands the wallet's type to the app's handler, which hands it to the wallet's.
        val faq = """{"type":"open_money_faq","data":{"post_body":"{\"type\":\"wallet\"}"}}"""
        // Parsing with the edition Gson turns the nested post_body string into the action's data;
        // its type, wallet, becomes the faq_type extra.
        DiningClickActions.handleClickAction(h_2.b!!.getEditionGson().fromJson(faq, ActionItemData::class.java), activity)

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(GenericFaqActivity::class.java.name, opened.component?.className)
        assertEquals("wallet", opened.getStringExtra("faq_type"))
    }

    @Test
    fun dismissingAPageRunsItsFollowUpFirst() {
        // The dismiss_page action carries a show_toast action as its follow-up.
        h_2.b!!.edClickActionHandler.handleAction(WeakReference(activity), ActionItemData("dismiss_page", toast("Saved")))

        // The toast shows and the activity is finishing, so the follow-up ran while dismissing.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anApiCallThatFailsRunsItsFailureActionAndTellsTheCaller() {
        // Set by onError; stays null if the callback is never told of a failure.
        var error: String? = null
        val callback = object : ResultCallback {
            override fun onSuccess() {}
            override fun onError(message: String?) { error = message }
        }
        // A host outside the app's is refused before any request, as a failed call.
        val call = ApiCallActionData(url = "https://elsewhere.example/gw/save", failureAction = toast("Try again"))
        // The callback is the third argument, so the handler can report the outcome.
        h_2.b!!.edClickActionHandler.handleAction(WeakReference(activity), ActionItemData("api_call_on_tap", call), callback)

        assertEquals("Try again", ShadowToast.getTextOfLatestToast())
        // The caller gets a fixed generic message.
        assertEquals("Something went wrong", error)
    }

    @Test
    fun aDelayedApiCallWithoutANetworkWarnsWithAToast() {
        // The test device reports no network, so the delayed call warns first.
        val call = ActionItemData("api_call_on_tap", ApiCallActionData(url = "https://elsewhere.example/gw/save"))
        // Wraps the API call in a global_polling action with a 0L delay.
        h_2.b!!.edClickActionHandler.handleAction(WeakReference(activity), ActionItemData("global_polling", GlobalPollingActionData(0L, call)))

        // The warning comes after the delayed call is posted, so the test waits for it.
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "No internet connection" })
    }

    @Test
    fun anApiCallWhoseBodyIsNotJsonFailsAndTellsTheCaller() {
        var error: String? = null
        val callback = object : ResultCallback {
            override fun onSuccess() {}
            override fun onError(message: String?) { error = message }
        }
        // "{source" is not valid JSON, so building the request fails before anything is sent.
        val call = ApiCallActionData(url = "gw/save", postBody = "{source", failureAction = toast("Try again"))
        h_2.b!!.edClickActionHandler.handleAction(WeakReference(activity), ActionItemData("api_call_on_tap", call), callback)

        assertEquals("Try again", ShadowToast.getTextOfLatestToast())
        assertEquals("Something went wrong", error)
    }
}
