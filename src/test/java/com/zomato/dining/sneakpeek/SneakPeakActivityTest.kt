/*
 * Starts the sneak peek activity from SneakPeekData parsed out of JSON with the app's Gson, then
 * checks a title tap and the title's colours. No answer server is used. The data rides in the
 * intent as an init model, next to a KeyCommonsTag extra that names the same tag passed to the
 * parser. A tap on the title must start the restaurant page activity. With no click action, the
 * white title must sit on a bottom container whose colour has a luminance below 0.2.
 */
package com.zomato.dining.sneakpeek

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.jalmevel.dining.respage.EdResPageActivity
import com.zomato.android.zcommons.sneakpeek.SneakPeekData
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class SneakPeakActivityTest {

    /**
     * Parses a title that carries a deeplink click action and checks that tapping the title starts
     * the restaurant page activity.
     */
    @Test
    fun aTapOnTheTitleOpensItsLink() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val json = """{"title":{"text":"Peek inside","click_action":{"type":"deeplink","data":{"url":"district://r/1234"}}}}"""
        // Parsing through BaseGsonParser, rather than building the object by hand, keeps the JSON
        // field names under test.
        val data = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "DiningSdk").fromJson(json, SneakPeekData::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), SneakPeakActivity::class.java)
            .putExtra("KeyCommonsTag", "DiningSdk")
            .putExtra("init_model", SneakPeakActivity.InitModel(data))
        val sneakPeek = Robolectric.buildActivity(SneakPeakActivity::class.java, intent).setup().get()

        // performClick runs the listener synchronously, so the started intent is already recorded
        // when the next line reads it.
        sneakPeek.findViewById<View>(R.id.title).performClick()

        // The safe calls let a missing intent fail as a mismatch rather than as a crash.
        assertEquals(EdResPageActivity::class.java.name, shadowOf(sneakPeek).nextStartedActivity?.component?.className)
    }

    /** The white title stands on the night ground, which is dark (a light grey, before, on which it could not be read). */
    @Test
    fun theWhiteTitleStandsOnADarkGround() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val data = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "DiningSdk").fromJson("""{"title":{"text":"Peek inside"}}""", SneakPeekData::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), SneakPeakActivity::class.java)
            .putExtra("KeyCommonsTag", "DiningSdk")
            .putExtra("init_model", SneakPeakActivity.InitModel(data))
        val sneakPeek = Robolectric.buildActivity(SneakPeakActivity::class.java, intent).setup().get()

        // The cast below assumes the background is a plain ColorDrawable.
        val ground = sneakPeek.findViewById<View>(R.id.bottom_container).background
        assertEquals(Color.WHITE, sneakPeek.findViewById<TextView>(R.id.title).currentTextColor)
        // Color.luminance runs from 0 for black to 1 for white, so a value under 0.2 means a dark
        // ground.
        assertTrue(Color.luminance((ground as ColorDrawable).color) < 0.2f)
    }
}
