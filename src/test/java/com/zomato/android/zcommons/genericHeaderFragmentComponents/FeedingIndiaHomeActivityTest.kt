/*
 * Robolectric tests of the home activity that loads its rows from a POST endpoint named in a
 * GenericFragmentConfig. Each test installs the device Retrofit setup and startup initialisers and
 * parses the config with the app's Gson for the commons tag. It passes the config and tag in the
 * intent and builds the activity against a local answer server. After waiting with
 * AppHost.idleUntil for row text, the tests check that the rows and bottom button show and that
 * the header title does not overlap the back icon. They also check that a click or a real touch on
 * a row starts another activity.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.GenericFragmentConfig
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class FeedingIndiaHomeActivityTest {

    @Test
    fun theHomeShowsItsRowsAndBottomButton() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("feeding-india")).use {
            // The config is built from JSON through the app's Gson for this tag. Its url and POST
            // type select the request the page makes.
            val config = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "DiningSdk")
                .fromJson("""{"api_data":{"url":"gw/feeding-india/home","type":"POST"}}""", GenericFragmentConfig::class.java)
            // The extras the activity's onCreate reads.
            val intent = Intent(RuntimeEnvironment.getApplication(), FeedingIndiaHomeActivity::class.java)
                .putExtra("api_action_data", config)
                .putExtra("KeyCommonsTag", "DiningSdk")
            val page = Robolectric.buildActivity(FeedingIndiaHomeActivity::class.java, intent).setup().get().window.decorView

            // containsAll waits until both the row text and the bottom button's label have
            // rendered.
            assertTrue(AppHost.idleUntil { AppHost.texts(page).containsAll(listOf("1,20,000 meals served", "Donate Rs 50")) })
        }
    }

    /** The header row's title lies clear of the page's back arrow (the arrow lay over it at the top left). */
    @Test
    fun theHeaderTitleLiesClearOfTheBackArrow() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("feeding-india-header")).use {
            val config = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "DiningSdk")
                .fromJson("""{"api_data":{"url":"gw/feeding-india/home","type":"POST"}}""", GenericFragmentConfig::class.java)
            val intent = Intent(RuntimeEnvironment.getApplication(), FeedingIndiaHomeActivity::class.java)
                .putExtra("api_action_data", config)
                .putExtra("KeyCommonsTag", "DiningSdk")
            val page = Robolectric.buildActivity(FeedingIndiaHomeActivity::class.java, intent).setup().get().window.decorView
            assertTrue(AppHost.idleUntil { "Feeding India" in AppHost.texts(page) })

            // Both views become window rectangles. first() takes the first view carrying the title
            // text if several do.
            val (title, back) = listOf(ArrayList<View>().also { page.findViewsWithText(it, "Feeding India", View.FIND_VIEWS_WITH_TEXT) }.first(),
                page.findViewById<View>(ticketnew.android.ui.R.id.back_icon)).map { v ->
                IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
            }
            // isShown needs the icon and every parent to be visible, so the overlap check is made
            // against an arrow actually on screen.
            assertTrue(page.findViewById<View>(ticketnew.android.ui.R.id.back_icon).isShown)
            // The message prints both rectangles so a failure shows where each view lay.
            assertFalse("title $title, back arrow $back", Rect.intersects(title, back))
        }
    }

    // A type-1 row with a deeplink opens it (here a restaurant's page).
    @Test
    fun aRowWithADeeplinkOpensIt() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("feeding-india")).use {
            val config = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "DiningSdk")
                .fromJson("""{"api_data":{"url":"gw/feeding-india/home","type":"POST"}}""", GenericFragmentConfig::class.java)
            val intent = Intent(RuntimeEnvironment.getApplication(), FeedingIndiaHomeActivity::class.java)
                .putExtra("api_action_data", config)
                .putExtra("KeyCommonsTag", "DiningSdk")
            val page = Robolectric.buildActivity(FeedingIndiaHomeActivity::class.java, intent).setup().get().window.decorView
            assertTrue(AppHost.idleUntil { "Volunteer with us" in AppHost.texts(page) })

            (ArrayList<View>().also { page.findViewsWithText(it, "Volunteer with us", View.FIND_VIEWS_WITH_TEXT) }.first().parent as View).performClick()
            // The shadow application records started activities, so the test can read the intent
            // without the target launching.
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // peekNextStartedActivity leaves the intent in place. nextStartedActivity on the
            // following line takes it.
            assertTrue(AppHost.idleUntil { app.peekNextStartedActivity() != null })
            assertEquals("com.jalmevel.dining.respage.EdResPageActivity", app.nextStartedActivity.component?.className)
        }
    }

    /** After the load a finger on a row opens it (the page's loader stayed over the rows and took it). */
    @Test
    fun aFingerOnARowOpensIt() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("feeding-india")).use {
            val config = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "DiningSdk")
                .fromJson("""{"api_data":{"url":"gw/feeding-india/home","type":"POST"}}""", GenericFragmentConfig::class.java)
            val intent = Intent(RuntimeEnvironment.getApplication(), FeedingIndiaHomeActivity::class.java)
                .putExtra("api_action_data", config).putExtra("KeyCommonsTag", "DiningSdk")
            val page = Robolectric.buildActivity(FeedingIndiaHomeActivity::class.java, intent).setup().get().window.decorView
            assertTrue(AppHost.idleUntil { "Volunteer with us" in AppHost.texts(page) })

            // Unlike the click test, which calls performClick on the text's parent, this finds the
            // text view only to locate the row's centre for a touch.
            val row = ArrayList<View>().also { page.findViewsWithText(it, "Volunteer with us", View.FIND_VIEWS_WITH_TEXT) }.first()
            val at = IntArray(2).also { row.getLocationInWindow(it) }
            // Both events share the same point and time, so dispatch treats them as a tap at the
            // row's centre. Any view lying over the row at that point would receive them first.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + row.width / 2f, at[1] + row.height / 2f, 0))
            // Any started activity counts, since the test only needs the touch to reach the row's
            // handler.
            assertTrue(AppHost.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        }
    }
}
