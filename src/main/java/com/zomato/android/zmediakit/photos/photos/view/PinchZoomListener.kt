package com.zomato.android.zmediakit.photos.photos.view

import android.view.ScaleGestureDetector
import androidx.camera.view.CameraController

class PinchZoomListener(val host: CameraHelper) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // We need to know the last zoomRatio in order to calculate the current
        // zoomRatio from scaleFactor.
        val cameraView: CameraController? = host.cameraView
        // Without camera info this stays 0, and every product with it requests zoom 0.
        var oldZoomRatio = 0.0f
        if (cameraView != null) {
            oldZoomRatio = cameraView.cameraInfo?.zoomState?.value?.zoomRatio ?: 0.0f
        }

        // The new ratio is relative to the current one, so a pinch of 1.2 at zoom 2.0 asks for
        // 2.4.
        val scaleFactor = detector.scaleFactor
        host.cameraView?.cameraControl?.setZoomRatio(oldZoomRatio * scaleFactor)
        return true
    }
}
