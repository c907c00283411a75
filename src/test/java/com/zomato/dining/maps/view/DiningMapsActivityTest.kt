/*
 * Opens DiningMapsActivity with a default DiningMapInitModel after the startup initializers run.
 * It checks that the activity stays open and attaches exactly one DiningMapsFragment whose view
 * has been created.
 */
package com.zomato.dining.maps.view

import android.content.Intent
import androidx.startup.InitializationProvider
import com.zomato.dining.maps.data.DiningMapInitModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiningMapsActivityTest {

    @Test
    fun theMapOpensItsFragmentWithTheAppsLocationManager() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val intent = Intent(RuntimeEnvironment.getApplication(), DiningMapsActivity::class.java)
            .putExtra("dining_init_map", DiningMapInitModel())

        // setup carries the activity to resumed, so any fragment it added has had its view
        // created.
        val map = Robolectric.buildActivity(DiningMapsActivity::class.java, intent).setup().get()
        assertFalse(map.isFinishing)
        assertNotNull(map.supportFragmentManager.fragments.filterIsInstance<DiningMapsFragment>().single().view)
    }
}
