package com.zomato.dining.zomatoPayV3.view

import android.content.Intent
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class ZomatoPayV3CartActivityTest {

    // The pay-bill cart lists its answer's rows (text snippets and a section header) with the renderers LambdaDispatcher kind 8 gives it.
    @Test
    fun theCartListsItsRows() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("pay-cart")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), ZomatoPayV3CartActivity::class.java)
                .putExtra("init_model", ZomatoPayV3InitModel(hashMapOf("res_id" to "1234")))
            val page = Robolectric.buildActivity(ZomatoPayV3CartActivity::class.java, intent).setup().get()

            assertTrue(AppHost.idleUntil { AppHost.texts(page.window.decorView).containsAll(listOf("Bill amount", "Offers for you", "Flat 10% off")) })
        }
    }
}
