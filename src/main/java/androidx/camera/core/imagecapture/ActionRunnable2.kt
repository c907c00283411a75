/*
 * Bundles several unrelated deferred actions into one Runnable, selected by the integer kind given
 * at construction. run casts target and payload to whatever the chosen branch expects, so each
 * caller must pair a kind with matching objects or run fails with a ClassCastException. Kind 0
 * delivers a saved-image result, 1 hands a surface request to a processor, 2 completes a fragment
 * transition effect, 3 runs a task and reports its failure to a future, and any other kind writes
 * rollout state.
 */
package androidx.camera.core.imagecapture

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import androidx.camera.core.ImageCapture
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.util.GLUtils
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import com.google.firebase.concurrent.DelegatingScheduledFuture
import com.google.firebase.crashlytics.internal.metadata.RolloutAssignment
import com.google.firebase.crashlytics.internal.metadata.UserMetadata

class ActionRunnable2(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    override fun run() {
        // Each kind runs a different deferred action on the target and payload.
        when (kind) {
            0 -> {
                val takePictureRequest = target as TakePictureRequest
                // The !! means kind 0 may only be used for requests that were built with an
                // on-disk callback.
                val listener = takePictureRequest.getOnDiskCallback()!!
                // The cast accepts null, but the next line's !! turns a null payload into a
                // NullPointerException before the listener is called.
                val result = payload as ImageCapture.OutputFileResults?
                listener.onImageSaved(result!!)
            }
            1 -> {
                val processor = target as DefaultSurfaceProcessor
                val surfaceRequest = payload as SurfaceRequest
                // The body of this case is the GL-thread step of the library's onInputSurface,
                // which reads its private renderer fields; onInputSurface runs that same step.
                processor.onInputSurface(surfaceRequest)
            }
            2 -> {
                val operation = target as SpecialEffectsController.Operation
                val transitionEffect = payload as DefaultSpecialEffectsController.TransitionEffect
                if (Log.isLoggable("FragmentManager", 2)) {
                    operation.toString()
                }
                operation.completeEffect(transitionEffect)
            }
            3 -> {
                val runnable = target as Runnable
                try {
                    runnable.run()
                } catch (exception: Exception) {
                    val completer = payload as DelegatingScheduledFuture.FutureCompleter
                    // A failure is set on the outer future and then rethrown, so the executor
                    // still sees it. A successful run leaves the future untouched here.
                    completer.outer.setException(exception)
                    throw exception
                }
            }
            else -> {
                val crashlyticsThreadRunnable = target as UserMetadata
                @Suppress("UNCHECKED_CAST")
                val rollouts = payload as List<RolloutAssignment>?
                crashlyticsThreadRunnable.metaDataStore.writeRolloutState(
                    crashlyticsThreadRunnable.sessionIdentifier,
                    rollouts
                )
            }
        }
    }
}
