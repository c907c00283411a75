package androidx.camera.core.processing.concurrent

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.util.GLUtils
import androidx.window.layout.r
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment

/**
 * Runs one of several tasks picked by kind; target and argument must match the types that kind
 * casts them to.
 */
class e_2(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                var data = target as l_2
                // Counts this request on e before the surface is built.
                data.e++

                val surfaceRequest = argument as SurfaceRequest

                val renderer = data.a
                // Makes the renderer context current and checks for GL errors before a texture is
                // used.
                GLUtils.checkInitializedOrThrow(renderer.a, true)
                GLUtils.checkGlThreadOrThrow(renderer.c)

                val isBackTexture = surfaceRequest.isPrimary
                // The texture name is picked by surfaceRequest.isPrimary, so each side of the request gets
                // its own texture.
                val textureID = if (isBackTexture) renderer.n else renderer.o
                val surfaceTexture = SurfaceTexture(textureID)
                val resolution = surfaceRequest.resolution
                surfaceTexture.setDefaultBufferSize(resolution.width, resolution.height)

                val surface = Surface(surfaceTexture)
                val surfaceResultListener = k_2(data, surfaceTexture, surface)
                // Surface and texture go to k_2, which receives the result once the request
                // finishes with the surface.
                surfaceRequest.provideSurface(surface, data.c, surfaceResultListener)

                if (isBackTexture) data.i = surfaceTexture
                else {
                    data.p = surfaceTexture
                    // Only the texture in p reports new frames, on executor d; the texture kept in
                    // i gets no listener here.
                    surfaceTexture.setOnFrameAvailableListener(data, data.d)
                }
            }
            1 -> {
                val arg = (target as androidx.window.layout.l_2.c_2)
                arg.c.accept(argument as r)
            }
            else -> {
                val fragment = target as DTFeedbackFragment?
                fragment?.let {
                    if (it.isAdded) {
                        // The fragment is checked again just before use, and scrolling happens
                        // only while its activity is neither finishing nor destroyed.
                        it.takeIf { f -> f.isAdded }?.let { frag ->
                            frag.activity?.let { act ->
                                if (!act.isFinishing && !act.isDestroyed) {
                                    it.recyclerView?.smoothScrollToPosition(argument as Int)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
