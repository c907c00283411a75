/*
 * Opens the offer wall through its deep link under a local answer server and checks two outcomes.
 * With the offer wall answers, tapping the header snippet view stores that offer's promo in the
 * view model's promo map. With the "start" answers, the view model's no-content state becomes
 * TypeError. Both tests share the same setup and the same two-step launch: a throwaway caller
 * handles the link, and then the single activity is built from the intent it started.
 */
package com.application.edition.promo.base

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetType1View
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class GenericOfferWallFragmentTest {

    /**
     * Depth-first search that returns the first matching view, this view included.
     */
    private fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(match) } }

    /** An offer's tap runs its click action, "apply_promo": the page keeps the offer's promo for the cart. */
    @Test
    fun anOffersTapAppliesItsPromo() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("edition-offerwall")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://offer_wall?cart_type=dining&primary_entity_id=42", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GenericOfferWallFragment>().single()
            var offer: View? = null
            // Searches the whole window, since the offer snippet appears only after the answer is
            // bound. The match is captured in offer.
            assertTrue(AppHost.idleUntil { offer = activity.window.decorView.find { it is EdHeaderSnippetType1View }; offer != null })
            offer!!.performClick()
            // An exact key set, so the tap keeps WELCOME100 and no other promo.
            assertEquals(setOf("WELCOME100"), fragment.viewModel.promoDataMap.keys)
        }
    }

    /** An offer wall that the server refuses (404) shows the error state, not an empty page. */
    @Test
    fun aRefusedOfferWallShowsTheErrorState() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("start")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://offer_wall?cart_type=dining&primary_entity_id=42", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GenericOfferWallFragment>().single()
            // Polls the no-content state until it becomes TypeError.
            assertTrue(AppHost.idleUntil { fragment.viewModel.ncvState.value is NoContentView.NCVState.TypeError })
        }
    }
}
