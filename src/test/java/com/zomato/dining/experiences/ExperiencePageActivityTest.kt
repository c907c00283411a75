/*
 * Launches ExperiencePageActivity with experience_id 77 against recorded answers and waits until
 * its fragment shows rows and a Reserve button. It then checks that the request sent to the dining
 * host carried that id.
 */
package com.zomato.dining.experiences

import android.content.Intent
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class ExperiencePageActivityTest {

    @Test
    fun thePageAsksForItsExperienceAndShowsItsRowsAndButton() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("experience")).use { server ->
            val intent = Intent(RuntimeEnvironment.getApplication(), ExperiencePageActivity::class.java)
                .putExtra("init_model", ExperiencePageInitModel(hashMapOf("experience_id" to "77")))
            val page = Robolectric.buildActivity(ExperiencePageActivity::class.java, intent).setup().get()
            // single fails unless exactly one ExperiencePageFragment is attached.
            val fragment = page.supportFragmentManager.fragments.filterIsInstance<ExperiencePageFragment>().single()

            assertTrue(AppHost.idleUntil { "Reserve" in AppHost.texts(page.window.decorView) })
            assertTrue(fragment.adapter.itemsList.isNotEmpty())
            // Items in the adapter are not enough; the RecyclerView must also have laid out child
            // views.
            assertTrue(AppHost.idleUntil { fragment.binding.rvExperiencePage.childCount > 0 })
            // single also fails if the dining host got more or fewer than one request; other hosts
            // may get any number.
            assertTrue(server.requests().single { it.host == "api.dining.example" }.body.contains("\"experience_id\":\"77\""))
        }
    }
}
