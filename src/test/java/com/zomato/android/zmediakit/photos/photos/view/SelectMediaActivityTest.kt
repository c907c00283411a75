/*
 * Drives the media picker, its preview and its album list under Robolectric, against an in-process
 * content provider that always returns the same two photo rows. openPicker registers the startup
 * and media providers, grants the read permissions, starts the picker and lays its grid out by
 * hand until two photo cells are bound. pickTwoIntoThePreview builds on that: it clicks both cells
 * and the action button, destroys the picker, and starts the preview from the intent the picker
 * sent. The tests then check cell and row sizes, the action label, the album-title tap, and what
 * the preview's result carries back to a plain caller or to the chat's AttachmentHandler.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.zomato.android.zmediakit.mediapicker.repo.SelectedImageData
import com.zomato.android.zmediakit.mediapicker.view.PreviewSelectedMediaActivity
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputAttachmentData
import com.zomato.chatsdk.utils.media.AttachmentHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class SelectMediaActivityTest {

    /** The device's media store: two camera photos. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the uri, selection, args and sort order, so every query gets the same rows.
         * MatrixCursor names its columns from the caller's projection, so each five-value row fits
         * only a five-column projection; with any other count addRow throws.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                // The ids 101 and 102 are the ones the later tests expect at the end of the picked
                // photos' content URIs.
                addRow(arrayOf(101L, 1, "image/jpeg", "Camera", null))
                addRow(arrayOf(102L, 1, "image/jpeg", "Camera", null))
            }
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Insert, delete and update change nothing and report no row, so the provider only answers
         * queries.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The older picker opened with [source], its grid's two photos loaded. */
    private fun openPicker(source: SelectMediaSource): ActivityController<SelectMediaActivity> {
        val app = RuntimeEnvironment.getApplication()
        // Runs androidx startup's InitializationProvider under this authority, so its initializers
        // run before the activity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        Robolectric.setupContentProvider(Media::class.java, "media")
        // Grants the newer per-type media permissions, the partial-selection one and the older
        // storage one together, so the picker's permission check passes at whichever SDK level the
        // test runs.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Starts with an empty selection list, so nothing is picked yet; SHOW_PREVIEW is set so
        // that the action button leads on to the preview.
        val intent = Intent(app, SelectMediaActivity::class.java)
            .putExtra("source", source)
            .putExtra("selected_media_photo_list", ArrayList<Photo>())
            .putExtra("SHOW_PREVIEW", true)
        // setup() takes the activity through create, start, resume and makes it visible.
        val pickerController = Robolectric.buildActivity(SelectMediaActivity::class.java, intent).setup()
        val grid = pickerController.get().binding.recyclerView
        // The grid is measured and laid out by hand on a 1080 by 4000 px area, tall enough for
        // both cells to be attached as children.
        grid.measure(1080, 4000)
        grid.layout(0, 0, 1080, 4000)
        // Counts only PhotoItemView children, because the grid can hold other kinds of rows; the
        // wait is met once exactly two photo cells are bound.
        assertTrue(AppHost.idleUntil { (0 until grid.childCount).count { grid.getChildAt(it) is PhotoItemView } == 2 })
        return pickerController
    }

    /** Picks the grid's two photos in the older picker opened with [source] and goes on from its action to the preview. */
    private fun pickTwoIntoThePreview(source: SelectMediaSource): PreviewSelectedMediaActivity {
        val pickerController = openPicker(source)
        val picker = pickerController.get()
        val grid = picker.binding.recyclerView
        (0 until grid.childCount).map { grid.getChildAt(it) }.filterIsInstance<PhotoItemView>().forEach { it.performClick() }

        // With both cells picked, the action button starts the preview.
        picker.binding.actionButton.performClick()
        // nextStartedActivity takes the intent the picker started, so it can be checked and then
        // reused to build the preview.
        val toPreview = shadowOf(picker).nextStartedActivity
        // FLAG_ACTIVITY_FORWARD_RESULT makes the preview answer whoever started the picker, not
        // the picker itself, which is why the picker must already be finishing.
        assertTrue(toPreview.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        assertTrue(picker.isFinishing)
        // The finishing picker goes, as on a device (its selection goes with it).
        pickerController.pause().stop().destroy()
        // The preview is built from the exact intent the picker sent, so every extra the picker
        // put in reaches it unchanged.
        return Robolectric.buildActivity(PreviewSelectedMediaActivity::class.java, toPreview).setup().get()
    }

    /** The older picker's grid cells and the preview's rows give their photos the whole cell, and the albums stand beside their thumbnails. */
    @Test
    fun photosFillTheirCellsAndAlbumNamesStandBesideThem() {
        val picker = openPicker(SelectMediaSource.WRITE_REVIEW)
        val grid = picker.get().binding.recyclerView
        val cell = (0 until grid.childCount).map { grid.getChildAt(it) }.filterIsInstance<PhotoItemView>().first()
        // The photo view must be as tall as its cell, not shorter.
        assertEquals(cell.height, cell.binding.image.height)
        // This picker is torn down first, because pickTwoIntoThePreview opens a fresh one of its
        // own.
        picker.pause().stop().destroy()
        val rows = pickTwoIntoThePreview(SelectMediaSource.WRITE_REVIEW).findViewById<RecyclerView>(R.id.preview_media_list)
        // Like the grid, the preview's list is laid out by hand so that its rows have real sizes.
        rows.measure(1080, 4000)
        rows.layout(0, 0, 1080, 4000)
        assertEquals(rows.getChildAt(0).height, rows.getChildAt(0).findViewById<View>(R.id.item_selected_image).height)
        // The album page is opened with only the media_type extra.
        val albumPage = Robolectric.buildActivity(SelectAlbumActivity::class.java, Intent().putExtra("media_type", "media_type_image")).setup()
        val albums = albumPage.get().binding.recyclerView
        albums.measure(1080, 4000)
        albums.layout(0, 0, 1080, 4000)
        val album = albums.getChildAt(0) as AlbumItemView
        // the album's picture, as the loader sets it, taller than the row is wide
        album.binding.imageView.setImageBitmap(android.graphics.Bitmap.createBitmap(1080, 1200, android.graphics.Bitmap.Config.ARGB_8888))
        // A height spec of 0 means UNSPECIFIED with no size, so the row takes its height from its
        // content while its width stays exactly 1080.
        album.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        album.layout(0, 0, 1080, album.measuredHeight)
        // The name must have some width and end inside the row, so the tall picture does not push
        // it out of sight.
        assertTrue(album.binding.albumName.width > 0 && album.binding.albumName.right <= album.width)
        albumPage.pause().stop().destroy()
    }

    /** The older picker's action button, which goes on to the preview, carries its label. */
    @Test
    fun theActionButtonShowsItsLabel() {
        val picker = openPicker(SelectMediaSource.WRITE_REVIEW).get()
        // Compares against the string resource, not against literal text.
        assertEquals(picker.getString(R.string.selected_media_preview), picker.binding.actionButton.text.toString())
    }

    /** A finger on the older picker's album title ("All photos") opens the album list. */
    @Test
    fun aFingerOnTheAlbumTitleOpensTheAlbums() {
        val picker = openPicker(SelectMediaSource.WRITE_REVIEW).get()
        val window = picker.window.decorView
        // The whole window is measured at exactly 1080 by 2200 px, so the title has a real
        // position to aim at.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, 1080, 2200)
        // getLocationInWindow fills the array with the title's left and top edges in window
        // coordinates.
        val at = IntArray(2).also { picker.binding.title.getLocationInWindow(it) }
        // A down and an up, both 1 px inside the title, go through the window's own dispatch, the
        // way a real finger would.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { window.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + 1f, at[1] + 1f, 0)) }
        // The click from ACTION_UP is posted to the main looper, so the looper is idled before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SelectAlbumActivity::class.java.name, shadowOf(picker).nextStartedActivity?.component?.className)
    }

    /** The older picker: two photos picked in the grid go to the preview, whose result goes back to the picker's caller. */
    @Test
    fun pickedPhotosGoOnToThePreviewForTheCaller() {
        val preview = pickTwoIntoThePreview(SelectMediaSource.WRITE_REVIEW)
        // Removes photo 101 from the preview before proceeding.
        preview.onRemove(SelectedImageData("content://media/external/images/media/101", "content://media/external/images/media/101"))
        preview.findViewById<android.view.View>(R.id.preview_proceed_button).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        @Suppress("UNCHECKED_CAST")
        val photos = shadowOf(preview).resultIntent.getSerializableExtra("selected_media_photo_list") as ArrayList<Photo>
        // Only 102 is left, which shows the removal in the preview reaches the caller.
        assertEquals(listOf("content://media/external/images/media/102"), photos.map { it.imageUri })
    }

    /** The chat's gallery below API 33: the preview's result, forwarded to the chat, hands it both picked photos. */
    @Test
    fun theChatGetsThePhotosPickedThroughThePreview() {
        val preview = pickTwoIntoThePreview(SelectMediaSource.CHAT)
        preview.findViewById<android.view.View>(R.id.preview_proceed_button).performClick()
        val chatFiles = ArrayList<String>()
        AttachmentHandler(object : AttachmentHandler.AttachmentInteraction {
            override fun getAttachmentData() = ChatInputAttachmentData(null, 5, null, null, null, null)
            override fun onFilesSelected(files: List<String>) { chatFiles.addAll(files) }
            override fun onSelectionCancelled() {}
        }).onGalleryResult(ActivityResult(shadowOf(preview).resultCode, shadowOf(preview).resultIntent))
        // Both URIs arrive, in the order the grid showed and the test picked them.
        assertEquals(listOf("content://media/external/images/media/101", "content://media/external/images/media/102"), chatFiles)
    }
}
