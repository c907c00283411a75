package androidx.camera.view

import android.os.Trace
import androidx.annotation.NonNull
import androidx.camera.core.CameraSelector
import androidx.camera.core.LayoutSettings
import androidx.camera.core.UseCase
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.impl.v0
import androidx.lifecycle.LifecycleOwner

/**
 * Adapter that forwards each call to the lifecycle camera provider it wraps.
 */
class C(val cameraProvider: androidx.camera.lifecycle.f_2) : B {
    @NonNull
    override fun a(
        @NonNull lifecycleOwner: LifecycleOwner,
        @NonNull cameraSelector: CameraSelector,
        @NonNull useCaseGroup: UseCaseGroup
    ): androidx.camera.lifecycle.b_2 {
        val provider: androidx.camera.lifecycle.f_2 = cameraProvider
        // The section opened here is always closed in finally, even when binding throws.
        Trace.beginSection(androidx.tracing.a_2.e("CX:bindToLifecycle-UseCaseGroup"))
        return try {
            // A provider in mode 2 refuses a single-camera bind; the message asks the caller to
            // unbind everything first.
            if (androidx.camera.lifecycle.f_2.b(provider) == 2) {
                throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first.")
            }
            // Sets the provider to mode 1 before binding, so later calls see a single-camera
            // setup.
            androidx.camera.lifecycle.f_2.c(provider, 1)
            val layoutSettings: LayoutSettings = LayoutSettings.DEFAULT
            // The same default layout settings are passed for both layout arguments.
            provider.e(lifecycleOwner, cameraSelector, layoutSettings, layoutSettings, useCaseGroup.a, useCaseGroup.effects, *useCaseGroup.useCases.toTypedArray())
        } finally {
            Trace.endSection()
        }
    }

    @NonNull
    override fun b(cameraSelector: CameraSelector): v0 {
        return cameraProvider.f(cameraSelector)
    }

    override fun c(@NonNull vararg useCases: UseCase) {
        cameraProvider.g(*useCases)
    }
}
