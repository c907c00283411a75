/*
 * Drives the media picker screen through its intents under Robolectric. Activities it starts are
 * read from the picker's shadow, and their results are fed back by hand with receiveResult.
 * Opening it from a review shows a source sheet tagged SelectMediaSourceFragment. The sheet's
 * gallery option starts the system photo picker, and that result passes through
 * PreviewSelectedMediaActivity before the picker finishes with the photo list and the caller's
 * extra. Opening it from chat with a gallery page action starts the system picker at once and
 * returns plain URI strings. The helpers at the end build the review intent and wait for the sheet
 * before tapping an option.
 */
package com.zomato.android.zmediakit.mediapicker.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class V2SelectMediaActivityTest {

    @Test
    fun aReviewsPhotoPickerOpensTheNewPicker() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val source = SelectMediaSource.WRITE_REVIEW
        val intent = V2SelectMediaActivity.createIntent(RuntimeEnvironment.getApplication(), source)
            .putExtra("source", source)
            .putExtra("selected_media_photo_list", arrayListOf<Photo>())
            .putExtra("SHOW_PREVIEW", true)
        // createIntent must target the picker class itself. The extras are added on top, as the
        // review screen passes them.
        assertEquals(V2SelectMediaActivity::class.java.name, intent.component?.className)

        // Setup with these extras must not finish the activity straight away.
        assertFalse(Robolectric.buildActivity(V2SelectMediaActivity::class.java, intent).setup().get().isFinishing)
    }

    /** The review's add-photo tap: the sheet's gallery option opens the system picker; its photos come back through the preview, with the review's extra. */
    @Test
    fun galleryPhotosComeBackThroughThePreview() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val picker = openFromReview()
        tapSheetOption(picker, R.id.gallery_option_container)
        // nextStartedActivity takes the started intent off the shadow's queue, so each started
        // activity is read once.
        val pick = shadowOf(picker).nextStartedActivity
        assertEquals("android.provider.action.PICK_IMAGES", pick.action)

        // The result is fed back as if the system picker had returned one content URI. Idling then
        // lets the picker handle it and start the preview.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/11")))
        shadowOf(Looper.getMainLooper()).idle()
        val toPreview = shadowOf(picker).nextStartedActivity
        // The preview is built from the intent the picker started. Its proceed button sets its
        // result, and the next line hands that result back to the picker, because Robolectric does
        // not pass results between activities by itself.
        val preview = Robolectric.buildActivity(PreviewSelectedMediaActivity::class.java, toPreview).setup().get()
        preview.findViewById<View>(R.id.preview_proceed_button).performClick()
        shadowOf(picker).receiveResult(toPreview, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        // Waits until the picker has set its result and finished.
        AppHost.idleUntil { picker.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        @Suppress("UNCHECKED_CAST")
        val photos = shadowOf(picker).resultIntent.getSerializableExtra("selected_media_photo_list") as ArrayList<Photo>
        assertEquals(listOf("content://media/external/images/media/11"), photos.map { it.imageUri })
        // The extra given when the picker was opened, "caption", comes back unchanged.
        assertEquals("caption", shadowOf(picker).resultIntent.getSerializableExtra("extra"))
    }

    /** The sheet's camera option opens the app's camera and leaves the picker open for its result. */
    @Test
    fun cameraOptionOpensTheCamera() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val picker = openFromReview()
        tapSheetOption(picker, R.id.camera_option_container)
        assertEquals(CameraActivity::class.java.name, shadowOf(picker).nextStartedActivity.component?.className)
        assertFalse(picker.isFinishing)
    }

    /** The sheet's two options are laid out with their labels inside them, so each has something to tap. */
    @Test
    fun eachSourceOptionHoldsItsLabel() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val picker = openFromReview()
        // The fragment's view exists only once the sheet is shown, so the test waits for it before
        // measuring.
        AppHost.idleUntil { picker.supportFragmentManager.findFragmentByTag("SelectMediaSourceFragment")?.view != null }
        val sheet = picker.supportFragmentManager.findFragmentByTag("SelectMediaSourceFragment")!!.requireView()
        // The sheet is measured at exactly 1080 wide and at most 2200 tall, then laid out at its
        // measured size, so that widths and heights are set before they are checked.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.AT_MOST))
        sheet.layout(0, 0, sheet.measuredWidth, sheet.measuredHeight)
        for ((option, label) in listOf(R.id.camera_option_container to "Camera", R.id.gallery_option_container to "Gallery")) {
            val container = sheet.findViewById<View>(option)
            // AppHost.texts lists the texts found under the container, and exactly one, the label,
            // is expected.
            assertEquals(listOf(label), AppHost.texts(container))
            assertTrue(container.width > 0 && container.height > 0)
        }
    }

    /** A chat attachment opened straight on the gallery, without preview, gets the picked URIs back as chat reads them. */
    @Test
    fun chatGetsThePickedUris() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // There is no preview extra, and the page action goes straight to the gallery. The system
        // picker is therefore started during setup and read after one idle, with no sheet tap.
        val intent = V2SelectMediaActivity.createIntent(RuntimeEnvironment.getApplication(), SelectMediaSource.CHAT)
            .putExtra("source", SelectMediaSource.CHAT)
            .putExtra("media_page_action", "pick_from_gallery")
        val picker = Robolectric.buildActivity(V2SelectMediaActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(picker).nextStartedActivity
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/11")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Chat reads string URIs from selected_media_string_list, not Photo objects.
        assertEquals(listOf("content://media/external/images/media/11"),
            shadowOf(picker).resultIntent.getStringArrayListExtra("selected_media_string_list"))
    }

    /**
     * Builds the review intent with an empty selection, preview turned on, and an extra that the
     * gallery test expects to get back.
     */
    private fun openFromReview(): V2SelectMediaActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = V2SelectMediaActivity.createIntent(app, SelectMediaSource.WRITE_REVIEW)
            .putExtra("source", SelectMediaSource.WRITE_REVIEW)
            .putExtra("selected_media_photo_list", ArrayList<Photo>())
            .putExtra("SHOW_PREVIEW", true)
            .putExtra("extra", "caption")
        return Robolectric.buildActivity(V2SelectMediaActivity::class.java, intent).setup().get()
    }

    /**
     * Waits for the sheet's view, clicks the option found in it, and idles so that any activity
     * the click starts is queued before the caller reads it.
     */
    private fun tapSheetOption(picker: V2SelectMediaActivity, option: Int) {
        AppHost.idleUntil { picker.supportFragmentManager.findFragmentByTag("SelectMediaSourceFragment")?.view != null }
        picker.supportFragmentManager.findFragmentByTag("SelectMediaSourceFragment")!!.requireView().findViewById<View>(option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
