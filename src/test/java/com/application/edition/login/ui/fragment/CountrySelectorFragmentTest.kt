/*
 * Opens the country picker from the intent that SingleActivityHandler builds, with the "country"
 * answers. It checks that the picker lists three rows with names and dialling codes and stacks
 * them vertically. A tap then finishes the activity with RESULT_OK and the picked code.
 */
package com.application.edition.login.ui.fragment

import android.app.Activity
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.activity.SingleActivityHandler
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
class CountrySelectorFragmentTest {

    /** The login sheet's country picker lists the countries and hands the tapped one back. */
    @Test
    fun listsCountriesAndHandsBackThePickedOne() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("country")).use {
            // The intent comes from the handler directly, not from a deep link.
            val intent = SingleActivityHandler().getCountrySelectorActivity(RuntimeEnvironment.getApplication())
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CountrySelectorFragment>().single()
            val list = fragment.binding!!.recyclerView
            // Rows appear only once the answer has arrived, and exactly three are expected.
            assertTrue(AppHost.idleUntil { list.childCount == 3 })
            assertTrue(AppHost.texts(list).containsAll(listOf("India", "+91", "United Arab Emirates", "+971")))
            // One country under another (the snippet list's manager laid its rows side by side).
            assertTrue(list.getChildAt(1).top >= list.getChildAt(0).bottom)

            // Tapping the second row returns its code without the plus sign, here 971. The
            // activity finishes at once, with no idling needed before the checks.
            list.getChildAt(1).performClick()
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals("971", shadowOf(activity).resultIntent.getStringExtra("country_code"))
        }
    }
}
