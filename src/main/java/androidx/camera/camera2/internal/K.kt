/*
 * Adapts one source object to five callback interfaces, and each method casts source to its own
 * type, so an instance only works for the interface that matches what it was built with. a(File)
 * reads a model file and renames its keys through b_2.n. It then builds a b_2 from the result and
 * registers an f_2 task for each model info in source. The other methods look up a multimap key,
 * turn microseconds into a clamped FLAC sample index, and report whether a crash report task
 * succeeded. The last one opens the camera with merged state callbacks and completes the future
 * with an exception if opening throws.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraDevice
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.util.Util
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.a_2
import com.facebook.appevents.ml.b_2
import com.facebook.appevents.ml.f_2
import com.facebook.appevents.ml.h_2
import com.google.android.gms.tasks.Task
import com.google.common.collect.Multimaps
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.H
import org.json.JSONObject
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap

public class K(@JvmField val source: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    com.facebook.appevents.internal.j_2.a_2,
    com.google.common.base.Function<Any?, Any?>,
    com.google.android.gms.tasks.Continuation<CrashlyticsReportWithSessionId, Boolean> {

    override fun a(mapping: File) {
        @Suppress("UNCHECKED_CAST")
        val models = source as ArrayList<ModelManager.a_2>
        /// Map<key, tensor>
        val model: HashMap<String, a_2>? = run {
            // When the crash shield marks h_2 as crashing, parsing is skipped, the model is null
            // and no task is registered.
            val handler = com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(h_2::class.java)
            if (!handler) {
                try {
                    try {
                        val stream = FileInputStream(mapping)
                        val length = stream.available()
                        val dataInputStream = DataInputStream(stream)
                        val bytes = ByteArray(length)
                        dataInputStream.use { it.readFully(bytes) }
                        // File layout: bytes 0 to 3 hold a little-endian int N. The next N bytes
                        // are a UTF-8 JSON object mapping each key to an int shape array, and raw
                        // little-endian floats follow. A file shorter than 4 bytes yields null.
                        if (length >= 4) {
                            val buffer = ByteBuffer.wrap(bytes, 0, 4)
                            buffer.order(ByteOrder.LITTLE_ENDIAN)
                            val jsonSize = buffer.int
                            // Example: a 100-byte file whose header says jsonSize is 120 needs 124
                            // bytes, so it is rejected.
                            if (length < 4 + jsonSize) {
                                return@run null
                            } // Invalid file
                            val json = String(bytes, 4, jsonSize, Charsets.UTF_8)
                            val root = JSONObject(json)
                            val keys = root.names()
                            val size = keys.length()

                            val keyvals = arrayOfNulls<String>(size)
                            for (i in 0 until size) {
                                val key = keys.getString(i)
                                keyvals[i] = key
                            }
                            // The data blocks are read in ascending key order, not in JSON order,
                            // so the blocks in the file must follow sorted key order.
                            if (size > 1) {
                                Arrays.sort(keyvals)
                            }
                            val map = HashMap<String, a_2>()
                            var pos = 4 + jsonSize
                            for (key in keyvals) {
                                if (key == null) {
                                    continue
                                }
                                val jshape = root.getJSONArray(key)
                                val dims = jshape.length()
                                // sum is the product of the shape's dimensions. For shape [2, 3],
                                // sum is 6 floats and incr is 24 bytes.
                                var sum = 1
                                val shapes = IntArray(dims)
                                for (i in 0 until dims) {
                                    shapes[i] = jshape.getInt(i)
                                    sum *= shapes[i]
                                }
                                val incr = sum * 4
                                // A block that runs past the end of the file rejects the whole
                                // model rather than keeping a partial map.
                                if (pos + incr > length) {
                                    return@run null // Invalid
                                }
                                val buffer2 = ByteBuffer.wrap(bytes, pos, incr)
                                buffer2.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = a_2(shapes)
                                buffer2.asFloatBuffer().get(tensor.c, 0, sum)
                                map[key] = tensor
                                pos += incr
                            }
                            return@run map
                        }
                    } catch (ignored: Exception) {
                    }
                } catch (t: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, h_2::class.java)
                }
            }
            null
        }

        /// Map<renamed key, tensor>
        val modelWeights: HashMap<String, a_2>? = if (model != null) run {
            val weights = HashMap<String, a_2>()

            /// Map<key, renamed key>
            val modelKeys: Map<*, *>? = if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(b_2::class.java)) {
                try {
                    b_2.n
                } catch (t: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, b_2::class.java)
                    null
                }
            } else {
                null
            }
            for ((key, value) in model) {
                var weightKey = key
                // Keys found in modelKeys are renamed, and keys not found keep their name. A key
                // that maps to null makes the whole weight map null.
                if (modelKeys!!.containsKey(key)) {
                    weightKey = modelKeys[key] as String? ?: return@run null
                }
                weights[weightKey] = value
            }
            weights
        } else null

        // If building the b_2 throws, the predictor is null and no task is registered.
        val predictor =  if (modelWeights == null) null else
        try {
            b_2(modelWeights)
        } catch (e: Exception) { null }

        if (predictor != null) {
            for (modelInfo in models) {
                // The task name joins a and d with an underscore and adds "_rule". For example, a
                // = "x" and d = 1 give "x_1_rule".
                val task = "${modelInfo.a}_${modelInfo.d}_rule"
                ModelManager.a_2.a_3
                    .b(modelInfo.c, task, f_2(modelInfo, predictor))
            }
        }
    }

    override fun apply(value: Any?): Any? {
        val multimapKeys = source as Multimaps.a_2.a_3
        return multimapKeys.`this$0`.d.get(value)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val timeMap = source as FlacStreamMetadata
        // Scales microseconds by sampleRate per second and clamps the result to [0, totalSamples-1]. For example,
        // timeUs = 2,000,000 with sampleRate = 44,100 gives 88,200, or totalSamples-1 if that is smaller.
        return Util.constrainValue(timeUs * timeMap.sampleRate / 1000000L, 0L, timeMap.totalSamples - 1L)
    }

    override fun then(task: Task<CrashlyticsReportWithSessionId>): Boolean {
        source as H
        // The result depends only on whether the task succeeded. Whether the report file was
        // deleted changes only the level passed to logger.a, 3 on success and 5 on failure.
        if (task.isSuccessful) {
            val result = task.result!!
            val logger = com.google.firebase.crashlytics.internal.f_2.b
            logger.a(3)
            val reportFile = result.reportFile
            if (reportFile.delete()) {
                reportFile.getPath()
                logger.a(3)
            } else {
                reportFile.getPath()
                logger.a(5)
            }
            return true
        } else {
            val logger = com.google.firebase.crashlytics.internal.f_2.b
            task.exception
            logger.a(5)
            return false
        }
    }

    override fun attachCompleter(
        completer: CallbackToFutureAdapter.Completer<Any?>
    ): Any {
        val impl = this.source as Camera2CameraImpl
        try {
            val baseSessionConfig = impl.a.a().b()
            // Starts from the base session config's callbacks in c, adds j0.f and an N that holds
            // the completer, and merges them with P0.a into one callback for b.a.e.
            val stateCallbacks = ArrayList<CameraDevice.StateCallback>(baseSessionConfig.c)
            stateCallbacks.add(impl.j0.f)
            stateCallbacks.add(N(impl, completer))
            val combinedStateCallback = P0.a(stateCallbacks)
            impl.b.a.e(
                impl.p.a, impl.c, combinedStateCallback)
        } catch (e: CameraAccessExceptionCompat) {
            impl.v("Unable to open camera for configAndClose: " + e.message)
            completer.setException(e)
        } catch (e: SecurityException) {
            impl.v("Unable to open camera for configAndClose: " + e.message)
            completer.setException(e)
        }
        // CallbackToFutureAdapter uses the returned object as the future's debug tag.
        return "configAndCloseTask"
    }

}
