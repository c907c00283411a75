/*
 * Loads DiningMapsFragment inside DiningMapsActivity against recorded map answers, without a ready
 * map. withLoadedMap does the shared set-up: it sets a location on the shared DiningUtils.DEFAULT,
 * fetches the map data by hand and waits for one result. It then runs the test's check and clears
 * the location in every case. One test checks the markers and the list text; the other simulates a
 * marker tap and checks that the result cards move into place.
 */
package com.zomato.dining.maps.view

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.jalmevel.dining.utils.DiningUtils
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.dining.maps.data.DiningMapInitModel
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class DiningMapsFragmentTest {

    private fun withLoadedMap(check: (DiningMapsActivity, DiningMapsFragment) -> Unit) {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("maps")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), DiningMapsActivity::class.java)
                .putExtra("dining_init_map", DiningMapInitModel())
            val map = Robolectric.buildActivity(DiningMapsActivity::class.java, intent).setup().get()
            val fragment = map.supportFragmentManager.fragments.filterIsInstance<DiningMapsFragment>().single()
            // The location lives on a shared object, so it is set only for this block and cleared
            // in finally even when check fails.
            DiningUtils.DEFAULT.currentLocation = ZomatoLocation()
            try {
                // The map's camera-idle listener asks for the page; the map never gets ready here.
                fragment.viewModel?.fetchMapData()

                // The wait is asserted, so a fetch that never fills the adapter fails here.
                assertTrue(AppHost.idleUntil { fragment.adapter?.itemCount == 1 })
                check(map, fragment)
            } finally {
                DiningUtils.DEFAULT.currentLocation = null
            }
        }
    }

    @Test
    fun aLoadedMapBuildsItsMarkersAndFillsItsResultsList() = withLoadedMap { map, fragment ->
        assertEquals(setOf("m1", "m2"), fragment.markerDataBySnippet.keys)
        assertTrue("Toit Brewpub" in AppHost.texts(map.window.decorView))
    }

    @Test
    fun aTapOnAMarkerBringsTheResultsCardsOntoTheScreen() = withLoadedMap { _, fragment ->
        // The map is never ready here, so the marker it would hand to the listener is made for m1.
        val m1 = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(zzah::class.java)) { _, method, _ ->
            when (method.returnType) {
                String::class.java -> "m1"
                LatLng::class.java -> LatLng(12.97, 77.64)
                else -> null
            }
        } as zzah
        val list = fragment.recyclerView!!
        // A non-zero value before the tap shows the cards start away from their resting place.
        assertNotEquals(0f, list.translationY)

        fragment.onMarkerClick(Marker(m1))
        // One second of main-looper time lets the movement of the cards finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(0f, list.translationY)
    }
}
