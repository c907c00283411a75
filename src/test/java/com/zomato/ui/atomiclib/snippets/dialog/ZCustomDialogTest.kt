/*
 * Builds a ZCustomDialog in a Robolectric activity with only a title, a message and positive
 * button text. It checks that each text reaches its view, while the negative button, given no
 * text, stays GONE.
 */
package com.zomato.ui.atomiclib.snippets.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZCustomDialogTest {

    @Test
    fun theDialogShowsItsTitleMessageAndButtons() {
        // Runs the androidx.startup initializers under this authority before the activity is
        // created, as the toast test does.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ZCustomDialog.Builder(activity).apply {
            title = "Permission needed"
            message = "Allow the camera"
            positiveButtonText = "Allow"
        }.show()

        assertEquals("Permission needed", dialog.views.title.text.toString())
        assertEquals("Allow the camera", dialog.views.message.text.toString())
        assertEquals("Allow", dialog.views.positiveButton.text.toString())
        // No negativeButtonText was set, so the negative button is expected to be hidden rather
        // than shown empty.
        assertEquals(View.GONE, dialog.views.negativeButton.visibility)
    }
}
