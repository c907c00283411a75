/*
 * Implements ProcessCameraProviderWrapper by passing each call straight to the
 * ProcessCameraProvider it was built with. It keeps no state and adds no logic, so results and
 * exceptions come back unchanged. Callers can depend on the wrapper interface while the real
 * provider still does the binding, querying and unbinding.
 */
package androidx.camera.view

import androidx.annotation.NonNull
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class C(val cameraProvider: ProcessCameraProvider) : ProcessCameraProviderWrapper {
    @NonNull
    override fun bindToLifecycle(
        @NonNull lifecycleOwner: LifecycleOwner,
        @NonNull cameraSelector: CameraSelector,
        @NonNull useCaseGroup: UseCaseGroup
    ): Camera {
        // The provider refuses a single-camera bind while it is in concurrent camera mode, and
        // binds with the default layout settings otherwise.
        return cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, useCaseGroup)
    }

    @NonNull
    override fun getCameraInfo(cameraSelector: CameraSelector): CameraInfo {
        // No fallback is applied here, so a selector that matches no camera fails in the provider
        // itself.
        return cameraProvider.getCameraInfo(cameraSelector)
    }

    override fun unbind(@NonNull vararg useCases: UseCase) {
        // The spread operator passes the vararg through as one array, so the provider sees every
        // use case in a single call.
        cameraProvider.unbind(*useCases)
    }

    override fun hasCamera(cameraSelector: CameraSelector): Boolean = cameraProvider.hasCamera(cameraSelector)

    override fun unbindAll() {
        cameraProvider.unbindAll()
    }

    /**
     * The returned future completes when the provider has finished shutting down.
     */
    override fun shutdownAsync(): ListenableFuture<Void> = cameraProvider.shutdownAsync()
}
