package com.zomato.dining.dining360.view

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.bumptech.glide.Glide
import com.zomato.dining.dining360.data.Dining360InitModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer
import java.io.File
import java.nio.file.Files
import java.time.Duration
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class Dining360ActivityTest {

    // The page puts its first view on the screen and hides its loader (a throw on the worker that builds the view
    // left it spinning).
    @Test
    fun theFirstViewShowsAndItsLoaderHides() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("dining360")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), Dining360Activity::class.java)
                .putExtra("dining_360_init_map", Dining360InitModel())
            val page = Robolectric.buildActivity(Dining360Activity::class.java, intent).setup().get()
            // The main thread runs its frames, 16 ms each, as a device's does while the page loads.
            repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5) }

            assertEquals(View.GONE, page.findViewById<View>(R.id.loader_lottie).visibility)
        }
    }

    // An image that fails to download hides the loader too (it stayed over the page, taking every touch).
    @Test
    fun aFailedImageHidesTheLoader() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        Glide.tearDown() // no image kept from an earlier test
        val answers = Files.createTempDirectory("d360").toFile().also { AppHost.answers("dining360").copyRecursively(it) }
        File(answers, "api.dining.example/img/pano.png").delete()
        AnswerServer.start(answers).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), Dining360Activity::class.java)
                .putExtra("dining_360_init_map", Dining360InitModel())
            val page = Robolectric.buildActivity(Dining360Activity::class.java, intent).setup().get()
            repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5) }
            assertEquals(View.GONE, page.findViewById<View>(R.id.loader_lottie).visibility)
        }
        answers.deleteRecursively()
    }
}
