/*
 * Stores the city and location preferences, calls PCityBridge.execute with no params and checks
 * the JSON object it returns. Each stored value appears under its own snake_case key, and with
 * nothing stored the object still holds seven keys, all empty strings.
 */
package com.quavaren.webkit.bridges.city

import android.app.Application
import com.zomato.commons.helpers.BasePreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PCityBridgeTest {

    @Test
    fun thePageGetsTheStoredCityAndBothLocationsEachUnderItsOwnKey() = runBlocking {
        // Cleared and initialized again in each test, since Robolectric gives every test a new
        // application.
        BasePreferencesManager.settings = null
        BasePreferencesManager.initialize(RuntimeEnvironment.getApplication())
        val stored = mapOf(
            "x-pcity-id" to "4", "x-pcity-name" to "Pune", "x-pcity-key" to "pune",
            "x-gps-lat" to "18.5", "x-gps-lng" to "73.8", "x-user-lat" to "18.6", "x-user-lng" to "73.9",
        )
        // Each value differs from the others, so a key read from the wrong preference shows up in
        // the comparison.
        stored.forEach { (key, value) -> BasePreferencesManager.putString(key, value) }

        val city = PCityBridge().execute(null)
        assertEquals(
            mapOf("city_id" to "4", "city_name" to "Pune", "city_key" to "pune", "gps_lat" to "18.5",
                "gps_lng" to "73.8", "user_lat" to "18.6", "user_lng" to "73.9"),
            city.keySet().associateWith { city[it].asString }
        )
    }

    @Test
    fun withNothingStoredEveryKeyIsStillSentEmpty() = runBlocking {
        BasePreferencesManager.settings = null
        BasePreferencesManager.initialize(RuntimeEnvironment.getApplication())
        val city = PCityBridge().execute(null)
        // Seven keys, the same seven the test above checks.
        assertEquals(7, city.size())
        // The key is passed as the assertion message, so a failure names the key that was not
        // empty.
        city.keySet().forEach { assertEquals(it, "", city[it].asString) }
    }
}
