package com.zomato.android.zmediakit.mediapicker.view

import androidx.startup.InitializationProvider
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        assertEquals(V2SelectMediaActivity::class.java.name, intent.component?.className)

        assertFalse(Robolectric.buildActivity(V2SelectMediaActivity::class.java, intent).setup().get().isFinishing)
    }
}
