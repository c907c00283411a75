/*
 * Opens GenericSuccessPage with an init model holding a background image URL and an end config of
 * animation, title and subtitle, fills its views as the end animation would, and checks that the
 * title and subtitle lie inside the area the background picture is drawn into. The startup
 * provider is registered and the "success-page" answers are served before the activity is built.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.action.GenericSuccessPageUIConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class GenericSuccessPageTest {

    /** The background picture fills the page, so the white title and subtitle stand on it (they stood on white bands above and below it). */
    @Test
    fun theTextsStandOnTheBackgroundPicture() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("success-page")).use {
            val end = GenericSuccessPageUIConfig(AnimationData(url = "https://api.service.example/tick.json"), null, TextData(text = "Table booked!"), TextData(text = "Bistro Nine, 8 PM"))
            val intent = Intent(RuntimeEnvironment.getApplication(), GenericSuccessPage::class.java)
                .putExtra("init_model", GenericSuccessPageInitModel(ImageData(url = "https://api.service.example/img/bg.png"), null, end))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val page = Robolectric.buildActivity(GenericSuccessPage::class.java, intent).setup().get()
            // As the end animation's start does.
            GenericSuccessPage.populateViews(page, end)
            val bg = page.bgImageView!!
            // Waits until the picture has loaded with a real width and the title is laid out;
            // measured earlier, both rectangles could be empty.
            assertTrue(AppHost.idleUntil { bg.drawable != null && bg.drawable.intrinsicWidth > 0 && page.titleView!!.height > 0 })

            // The drawable's bounds mapped through the image matrix give where the picture lands
            // inside the ImageView after its scaling.
            val picture = RectF(bg.drawable.bounds).also { bg.imageMatrix.mapRect(it) }
            for (text in listOf(page.titleView!!, page.subtitleView!!)) {
                // Each text's rectangle comes from its left, top, right and bottom; RectF.contains
                // also accepts a rectangle that touches the picture's edge.
                val at = Rect(text.left, text.top, text.right, text.bottom)
                assertTrue("${text.text} at $at, picture $picture", picture.contains(RectF(at)))
            }
        }
    }
}
