package com.zomato.dining.dining360.view

import android.graphics.Bitmap
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.dining.utils.Base360Activity

/**
 * Puts one 360 view on the screen's panorama: the bitmap becomes the new scene, looked at from
 * the given pitch ([initialX]) and yaw ([initialY]), 0 when not given. Once the scene is in place
 * the loader is hidden. [resultData] is the view being shown; the scene is built from [bitmap]
 * alone.
 */
class Dining360Helper {

    fun setupPanorama360(
        resultData: Dining360ResultData,
        activity: Dining360Activity,
        bitmap: Bitmap,
        initialX: Float?,
        initialY: Float?,
    ) {
        val controller = activity.panoramaController ?: return
        val pitch = initialX ?: 0f
        val yaw = initialY ?: 0f
        val panorama = Base360Activity.createPanoramaFromBitmap(bitmap)
        // The callers run this off the main thread; the scene and the loader are views, changed on the main thread.
        activity.runOnUiThread {
            // Roll stays 0 unless the current scene's camera supplies one after taking the new pitch
            // and yaw.
            var roll = 0f
            controller.x?.h()?.let { camera ->
                camera.p0(pitch)
                camera.a0(yaw)
                roll = camera.A()
            }
            controller.I(panorama)
            panorama.X.S(pitch, yaw, roll, false)
            activity.setLoaderVisible(visible = false)
        }
    }
}
