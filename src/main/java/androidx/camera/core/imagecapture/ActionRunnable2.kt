package androidx.camera.core.imagecapture

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import androidx.camera.core.ImageCapture
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.ProcessorHandler
import androidx.camera.core.processing.SurfaceResultListener
import androidx.camera.core.processing.util.GLUtils
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import com.google.firebase.concurrent.DelegatingScheduledFuture
import com.google.firebase.crashlytics.internal.metadata.RolloutAssignment
import com.google.firebase.crashlytics.internal.metadata.UserMetadata

/**
 * Runs one of several deferred actions, chosen by kind, using target and payload.
 */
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
                // The on-disk callback and the result must both be non-null, or this throws.
                val listener = takePictureRequest.getOnDiskCallback()!!
                val result = payload as ImageCapture.OutputFileResults?
                listener.onImageSaved(result!!)
            }
            1 -> {
                val processor = target as DefaultSurfaceProcessor
                // The count goes up before the checks below. Those checks throw unless the
                // renderer is initialized and this is its GL thread.
                processor.mInputSurfaceCount++

                val renderer = processor.mGlRenderer
                GLUtils.checkInitializedOrThrow(renderer.mInitialized, true)
                GLUtils.checkGlThreadOrThrow(renderer.mGlThread)

                val textureId = renderer.mExternalTextureId
                val surfaceTexture = SurfaceTexture(textureId)

                val surfaceRequest = payload as SurfaceRequest
                val requestResolution = surfaceRequest.mResolution
                val width = requestResolution.width
                val height = requestResolution.height
                // The buffer size matches the requested resolution, so frames arrive at that size.
                surfaceTexture.setDefaultBufferSize(width, height)

                val surface = Surface(surfaceTexture)
                val processorHandler = ProcessorHandler(processor, surfaceRequest)
                val surfaceExecutor = processor.mGlExecutor
                // Transformation updates and the surface result listener both run on the GL
                // executor, as GL state is only touched there.
                surfaceRequest.setTransformationInfoListener(surfaceExecutor, processorHandler)

                val requestListener = SurfaceResultListener(processor, surfaceRequest, surfaceTexture, surface)
                surfaceRequest.provideSurface(surface, surfaceExecutor, requestListener)

                // New frames are delivered on the GL handler, so the processor reads the texture
                // on its GL thread.
                surfaceTexture.setOnFrameAvailableListener(processor, processor.mGlHandler)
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
                    // The failure completes the outer future and is rethrown, so the thread
                    // running this also sees it.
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
