package androidx.camera.camera2.internal

import android.hardware.camera2.TotalCaptureResult
import android.util.JsonReader
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import kotlin.jvm.internal.Intrinsics
import java.io.IOException

class j0 : Camera2CapturePipeline.ResultListener.Checker, CrashlyticsReportJsonTransform.a_2<Any?> {

    /**
     * Builds a frame group from a JSON object; unknown keys are skipped, and null frames or name
     * throw NullPointerException.
     */
    @Throws(IOException::class)
    override fun a(reader: JsonReader): Any? {
        val builder = com.google.firebase.crashlytics.internal.model.Q.a_2()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "frames" -> {
                    val list = CrashlyticsReportJsonTransform.d(reader, androidx.fragment.app.f_2())
                        ?: throw NullPointerException("Null frames")
                    builder.c = list
                }
                "name" -> {
                    val name = reader.nextString() ?: throw NullPointerException("Null name")
                    builder.a = name
                }
                "importance" -> {
                    builder.b = reader.nextInt()
                    // Bit 1 of d records that importance was read, since 0 is also a valid value
                    // for b.
                    builder.d = (builder.d.toInt() or 1).toByte()
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return builder.a()
    }

    override fun check(result: TotalCaptureResult): Boolean {
        return Camera2CapturePipeline.is3AConverged(result, false)
    }

    companion object {
        @JvmStatic
        fun c(value: String?, paramName: String?): AppDebugEvents.Companion.Builder {
            val builder = AppDebugEvents.Companion.Builder()
            // Throws if value is null, naming paramName; the builder is returned only after that
            // check passes.
            Intrinsics.checkNotNullParameter(value, paramName)
            return builder
        }

        @JvmStatic
        fun d(builder: StringBuilder, data: LayoutConfigData?, c: Char): String {
            builder.append(data)
            builder.append(c)
            return builder.toString()
        }
    }
}
