/*
 * Drives EdGalleryActivity end to end under Robolectric. Each test points Retrofit at the device
 * plugin, starts a local AnswerServer over a canned answer folder, opens the gallery for
 * restaurant 1234 and polls with AppHost.idleUntil until the expected views appear. The "gallery"
 * answers yield two media tabs, a title and a bottom tab strip, and the "none" answers drive the
 * failure case. Grid tabs are reached through the tabs helper, one fragment level below the
 * activity. The first test lets MlKitInitProvider set up ML Kit, and the others call
 * initializeIfNeeded instead.
 */
package com.jalmevel.dining.gallery.view

import android.view.View
import android.view.ViewGroup
import androidx.startup.InitializationProvider
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.dining.zGalleryV2.data.GalleryV2InitModel
import com.zomato.dining.zGalleryV2.view.ZGalleryGridFragment
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer
import ticketnew.android.ui.R
import android.os.Looper
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class EdGalleryActivityTest {

    @Test
    fun theGalleryShowsATabPerMediaAndStaysOpen() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // Here the provider itself creates the ML Kit context. The later tests call
        // initializeIfNeeded instead, since the context persists across tests in the sandbox.
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "ticketnew.android.ui.mlkitinitprovider")
        // use closes the server when the block ends, even if an assertion inside throws.
        AnswerServer.start(AppHost.answers("gallery")).use {
            val intent = EdGalleryActivity.createIntent(RuntimeEnvironment.getApplication(), GalleryV2InitModel(hashMapOf("res_id" to "1234"), null))
            // setup() takes the activity through create, start, post-create, resume and visible
            // before the polling starts.
            val gallery = Robolectric.buildActivity(EdGalleryActivity::class.java, intent).setup().get()

            // idleUntil's Boolean is asserted, so a tab count that never reaches 2 fails the test.
            assertTrue(AppHost.idleUntil { tabs(gallery).size == 2 })
            // isFinishing false after loading means the gallery did not close itself on the
            // answer.
            assertFalse(gallery.isFinishing)
        }
    }

    // Tapping a photo opens the photo page in the tab's own container.
    @Test
    fun aTappedPhotoOpensThePhotoPage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // As MlKitInitProvider does at start; the ML Kit context outlives the sandbox's earlier tests.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        AnswerServer.start(AppHost.answers("gallery")).use {
            val intent = EdGalleryActivity.createIntent(RuntimeEnvironment.getApplication(), GalleryV2InitModel(hashMapOf("res_id" to "1234"), null))
            val gallery = Robolectric.buildActivity(EdGalleryActivity::class.java, intent).setup().get()
            // A tab whose binding or container is still null counts as 0 children, so the wait
            // keeps polling instead of throwing.
            assertTrue(AppHost.idleUntil { tabs(gallery).any { (it.binding?.videoContainer?.childCount ?: 0) > 0 } })
            // Picks the same kind of filled tab the wait saw; first throws if none is filled any
            // more.
            val grid = tabs(gallery).first { (it.binding?.videoContainer?.childCount ?: 0) > 0 }

            // Starts from the first child of the filled video container.
            var photo: View = grid.binding!!.videoContainer.getChildAt(0)
            // Descends through first children to a leaf, so for container > frame > image the
            // click lands on the image, not on a wrapping layout.
            while (photo is ViewGroup && photo.childCount > 0) photo = photo.getChildAt(0)
            photo.performClick()

            // The photo page counts as open only once the ZPhotoFragment in the grid's own child
            // manager has a view attached to a parent.
            assertTrue(AppHost.idleUntil { grid.childFragmentManager.findFragmentByTag("ZPhotoFragment")?.view?.parent != null })
        }
    }

    // The answer's header titles the gallery and its tab snippet is the strip of tabs at the bottom.
    @Test
    fun theGalleryShowsItsTitleAndItsTabs() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        AnswerServer.start(AppHost.answers("gallery")).use {
            val intent = EdGalleryActivity.createIntent(RuntimeEnvironment.getApplication(), GalleryV2InitModel(hashMapOf("res_id" to "1234"), null))
            val page = Robolectric.buildActivity(EdGalleryActivity::class.java, intent).setup().get().window.decorView

            // containsAll accepts the title and both tab labels in any order and among any other
            // texts on the page.
            assertTrue(AppHost.idleUntil { AppHost.texts(page).containsAll(listOf("Cafe Alpha photos", "Food", "Ambience")) })
            // The strip is taken as the first child of bottom_frame.
            val strip = page.findViewById<ViewGroup>(R.id.bottom_frame).getChildAt(0)
            // Wider than tall is read as a horizontal strip; an unlaid-out view has 0 by 0 and
            // fails this check.
            assertTrue(strip is ZTabSnippetType7 && strip.width > strip.height)
        }
    }

    // With the photos call failing, the gallery shows its error with a Retry.
    @Test
    fun aFailedGalleryShowsItsErrorWithRetry() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        // Only the answer folder differs from the gallery tests.
        AnswerServer.start(AppHost.answers("none")).use {
            val intent = EdGalleryActivity.createIntent(RuntimeEnvironment.getApplication(), GalleryV2InitModel(hashMapOf("res_id" to "1234"), null))
            val page = Robolectric.buildActivity(EdGalleryActivity::class.java, intent).setup().get()

            // The Retry label is looked up from the string resource rather than written out, so
            // the check follows the resource's wording.
            assertTrue(AppHost.idleUntil { page.getString(R.string.data_kit_try_again) in AppHost.texts(page.window.decorView) })
        }
    }

    /**
     * Looks exactly one level down: only grid fragments held in the child managers of the
     * activity's own fragments are found.
     */
    private fun tabs(gallery: EdGalleryActivity) = gallery.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ZGalleryGridFragment>()

    // Each tab's label stands whole in its tab (the strip's 12/12 padding left the tabs 16 px for their labels, cut under the selection line).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTabLabelsStandWholeInTheirTabs() {
        // This test runs under native graphics so that text is measured for real, giving the label
        // and its text layout heights to compare.
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        AnswerServer.start(AppHost.answers("gallery")).use {
            val intent = EdGalleryActivity.createIntent(RuntimeEnvironment.getApplication(), GalleryV2InitModel(hashMapOf("res_id" to "1234"), null))
            val page = Robolectric.buildActivity(EdGalleryActivity::class.java, intent).setup().get().window.decorView
            assertTrue(AppHost.idleUntil { "Food" in AppHost.texts(page) })
            // One more main-looper idle after the label appears lets pending layout passes finish
            // before any heights are read.
            shadowOf(Looper.getMainLooper()).idle()

            val strip = page.findViewById<ViewGroup>(R.id.bottom_frame).getChildAt(0) as ZTabSnippetType7
            // Takes the first shown TextView among the first tab's direct children; first throws
            // if the tab shows none.
            val label = (strip.getTabAt(0)!!.view as ViewGroup).let { tab -> (0 until tab.childCount).map { tab.getChildAt(it) }.filterIsInstance<TextView>().first { it.isShown } }
            // layout.height is the height the text itself needs. A label 16 px high for 19 px of
            // text fails, and the message prints both numbers.
            assertTrue("label ${label.height} px high for ${label.layout.height} px of text", label.height >= label.layout.height)
        }
    }
}
