package com.zomato.dining.maps.view

import android.content.Intent
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.jalmevel.dining.utils.DiningUtils
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.dining.maps.data.DiningMapInitModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class DiningMapsFragmentTest {

    @Test
    fun aLoadedMapBuildsItsMarkersAndFillsItsResultsList() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("maps")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), DiningMapsActivity::class.java)
                .putExtra("dining_init_map", DiningMapInitModel())
            val map = Robolectric.buildActivity(DiningMapsActivity::class.java, intent).setup().get()
            val fragment = map.supportFragmentManager.fragments.filterIsInstance<DiningMapsFragment>().single()
            DiningUtils.DEFAULT.currentLocation = ZomatoLocation()
            try {
                // The map's camera-idle listener asks for the page; the map never gets ready here.
                fragment.viewModel?.fetchMapData()

                assertTrue(AppHost.idleUntil { fragment.adapter?.itemCount == 1 })
                assertEquals(setOf("m1", "m2"), fragment.markerDataBySnippet.keys)
                assertTrue("Toit Brewpub" in AppHost.texts(map.window.decorView))
            } finally {
                DiningUtils.DEFAULT.currentLocation = null
            }
        }
    }
}
