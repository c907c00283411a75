package com.jalmevel.dining.gallery.view

import androidx.startup.InitializationProvider
import com.google.mlkit.common.internal.MlKitInitProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.dining.zGalleryV2.data.GalleryV2InitModel
import com.zomato.dining.zGalleryV2.view.ZGalleryGridFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class EdGalleryActivityTest {

    @Test
    fun theGalleryShowsATabPerMediaAndStaysOpen() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "ticketnew.android.ui.mlkitinitprovider")
        AnswerServer.start(AppHost.answers("gallery")).use {
            val intent = EdGalleryActivity.createIntent(RuntimeEnvironment.getApplication(), GalleryV2InitModel(hashMapOf("res_id" to "1234"), null))
            val gallery = Robolectric.buildActivity(EdGalleryActivity::class.java, intent).setup().get()

            assertTrue(AppHost.idleUntil { tabs(gallery).size == 2 })
            assertFalse(gallery.isFinishing)
        }
    }

    private fun tabs(gallery: EdGalleryActivity) = gallery.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ZGalleryGridFragment>()
}
