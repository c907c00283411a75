/*
 * Implements zoom through the camera's zoom-ratio control. The constructor reads the supported
 * ratio range and checks whether the device lists the zoom settings override. addRequestOption
 * writes the current ratio into every capture request. setZoomRatio stores the requested ratio and
 * keeps its completer. onCaptureResult completes that completer once a result's request carries
 * the requested ratio. A newer setZoomRatio or a resetZoom fails any completer still pending, so
 * each completer finishes at most once.
 */
package androidx.camera.camera2.internal

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Range
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.Config
import androidx.concurrent.futures.CallbackToFutureAdapter

class c_2(@JvmField val a: CameraCharacteristicsCompat) : ZoomControl.ZoomImpl {
    /**
     * Null when the characteristics hold no zoom-ratio range; getMinZoom and getMaxZoom then throw
     * on the !! access.
     */
    @JvmField val b: Range<Float>?
    @JvmField var c = 1.0f
    /**
     * Ratio that the pending completer d waits for, while c is the ratio written into requests;
     * resetZoom changes only c.
     */
    @JvmField var e = 1.0f
    /**
     * Set only on API 34 and up when override value 1 is listed, and makes addRequestOption also
     * request the settings override.
     */
    @JvmField var f = false
    @JvmField var d: CallbackToFutureAdapter.Completer<Void>? = null

    override fun getMinZoom(): Float = b!!.lower

    override fun getMaxZoom(): Float = b!!.upper

    override fun getCropSensorRegion(): Rect =
        a.get<Rect>(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)!!

    init {

        this.b = a.get<Range<Float>>(
            CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
        if (Build.VERSION.SDK_INT >= 34) {
            val availableSettingsOverrides = a.toCameraCharacteristics().get(
                CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES) as IntArray?

            if (availableSettingsOverrides != null) {
                // 1 = zoom settings override
                for (availableSettingsOverride in availableSettingsOverrides) {
                    if (availableSettingsOverride == 1) {
                        f = true
                        // One match is enough to enable the override, so the scan stops there.
                        break
                    }
                }
            }
        }
    }

    override fun onCaptureResult(result: TotalCaptureResult) {
        if (this.d != null) {
            val zoomRatio: Float? = result.getRequest()?.get<Float?>(CaptureRequest.CONTROL_ZOOM_RATIO)
            if (zoomRatio == null) {
                return
            }

            // Exact float equality: after setZoomRatio(2.0f), results whose request still holds
            // 1.0f leave d pending, and the first result carrying 2.0f completes it.
            if (this.e == zoomRatio) {
                this.d!!.set(null)
                this.d = null
            }
        }
    }

    override fun addRequestOption(builder: Camera2ImplConfig.Builder) {
        // REQUIRED priority keeps other option sources from replacing this ratio when configs are
        // merged.
        builder.setCaptureRequestOptionWithPriority(CaptureRequest.CONTROL_ZOOM_RATIO, this.c,
            Config.OptionPriority.REQUIRED)

        if (this.f) {
            if (Build.VERSION.SDK_INT >= 34) {
                builder.setCaptureRequestOptionWithPriority(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1,
                    Config.OptionPriority.REQUIRED)
            }
        }
    }

    override fun setZoomRatio(zoomRatio: Float, completer: CallbackToFutureAdapter.Completer<Void>) {
        this.c = zoomRatio
        // The earlier request is failed before its completer is replaced, so the caller of the
        // older future gets a cancellation instead of waiting forever.
        if (this.d != null) {
            this.d!!.setException(CameraControl.OperationCanceledException("There is a new zoomRatio being set"))
        }

        this.e = this.c
        this.d = completer
    }

    /**
     * Clearing d means no later capture result can complete the cancelled request, even if e still
     * matches.
     */
    override fun resetZoom() {
        this.c = 1.0f
        if (this.d != null) {
            this.d!!.setException(CameraControl.OperationCanceledException("Camera is not active."))
            this.d = null
        }
    }
}
