/*
 * Lays out the camera screen at a fixed 1080 by 2200 size and checks where its views end up. One
 * test turns each visible control into its window rectangle and requires at least four non-empty
 * rectangles, with no two overlapping. The other puts a MediaPreviewFragment on the back stack and
 * sends real touch events through the decor view. It checks that a tap at the shutter's centre
 * shows no toast and that a tap on the close icon pops the fragment.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {

    /** The preview fills the screen and each control over it has its own place, so each can be seen and tapped. */
    @Test
    fun theControlsStandApartOverThePreview() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraActivity::class.java)
            .putExtra("media_type", "media_type_image_and_video")
        val camera = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        val root = camera.window.decorView
        // Measuring and laying out the decor view by hand fixes every child's size and window
        // location before they are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2200)

        // The preview's width must equal the full 1080 measured width.
        assertEquals(1080, camera.findViewById<View>(R.id.camera_preview).width)
        // Hidden controls are dropped, and each visible one becomes a Rect built from its window
        // location and size. For example, a view at (40, 80) sized 100 by 100 gives Rect(40, 80,
        // 140, 180).
        val controls = listOf(R.id.back_arrow, R.id.flash_button, R.id.camera_button, R.id.photo_button, R.id.video_button)
            .map { camera.findViewById<View>(it) }.filter { it.visibility == View.VISIBLE }
            .map { view -> IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
        // Requiring at least four lets one of the five controls be hidden. isEmpty fails any
        // control with zero width or height.
        assertTrue(controls.size >= 4 && controls.none { it.isEmpty })
        // Each pair is compared once, with j starting after i. Rect.intersects is false for
        // rectangles that only touch along an edge.
        for (i in controls.indices) for (j in i + 1 until controls.size) assertFalse(Rect.intersects(controls[i], controls[j]))
    }

    /** A capture's preview covers the camera: the shutter's place beneath takes no finger, and its close cross closes it. */
    @Test
    fun thePreviewCoversTheCameraAndItsCrossClosesIt() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // addToBackStack makes closing visible as the back stack count dropping from 1 to 0.
        camera.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, MediaPreviewFragment()).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        val root = camera.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2200)
        // The tap sends DOWN and then UP at the view's centre through the root. The touch
        // therefore reaches whatever view lies on top at that point, not necessarily the target.
        val tap = { id: Int ->
            val v = camera.findViewById<View>(id)
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                root.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap(R.id.camera_button)
        // ShadowToast's latest text stays null when the tap caused no toast.
        assertNull(ShadowToast.getTextOfLatestToast())
        tap(R.id.close_icon)
        // Popping the preview leaves no back stack entries.
        assertEquals(0, camera.supportFragmentManager.backStackEntryCount)
    }
}
