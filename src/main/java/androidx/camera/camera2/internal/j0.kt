/*
 * Serves as a capture-result check that passes once 3A has converged, and also offers two static
 * string helpers.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.TotalCaptureResult
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import kotlin.jvm.internal.Intrinsics

class j0 : Camera2CapturePipeline.ResultListener.Checker {

    override fun check(result: TotalCaptureResult): Boolean {
        // The false argument is passed through to the pipeline's convergence test unchanged.
        return Camera2CapturePipeline.is3AConverged(result, false)
    }

    companion object {
        @JvmStatic
        fun c(value: String?, paramName: String?): AppDebugEvents.Companion.Builder {
            val builder = AppDebugEvents.Companion.Builder()
            // The builder is created first, then this throws NullPointerException naming paramName
            // if value is null.
            Intrinsics.checkNotNullParameter(value, paramName)
            return builder
        }

        @JvmStatic
        fun d(builder: StringBuilder, data: LayoutConfigData?, c: Char): String {
            // A null data appends "null"; the result includes anything already in the builder.
            builder.append(data)
            builder.append(c)
            return builder.toString()
        }
    }
}
