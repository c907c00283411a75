/*
 * Serves three unrelated roles from two untyped slots, a and b, with each method casting them to
 * what it needs. As an ExtractorsFactory it pairs a media source factory with a format and yields
 * exactly one extractor. That is a subtitle extractor when mediaSource.c.a accepts the format, and
 * the two setters return this unchanged. As a transformation listener it pairs a processor with a
 * surface request and switches the renderer's input format between DEFAULT and YUV. The method e
 * pairs app settings with an app id and, under crash-shield checks, queues codeless setup once the
 * static flag allows it.
 */
package androidx.camera.core.processing

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.util.GLUtils
import androidx.media3.common.Format
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.text.SubtitleParser

class h_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
) : SurfaceRequest.TransformationInfoListener, ExtractorsFactory {
    /**
     * Both options are ignored, and the same instance is returned so that chained calls keep
     * working.
     */
    override fun setSubtitleParserFactory(parserFactory: SubtitleParser.Factory): ExtractorsFactory = this

    override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean): ExtractorsFactory = this

    override fun createExtractors(): Array<Extractor> {
        val mediaSource = a as DefaultMediaSourceFactory
        val format = b as Format
        // The array always holds exactly one extractor, picked by the format check.
        return arrayOf<Extractor>(
            if (mediaSource.c.a(format)) {
                SubtitleExtractor(mediaSource.c.c(format), format)
            } else {
                androidx.media3.exoplayer.source.o.b_2(format)
            },
        )
    }

    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        val processor = a as k_2
        var format: GLUtils.InputFormat = GLUtils.InputFormat.DEFAULT
        // YUV needs both checks to pass; any other combination keeps DEFAULT.
        if ((b as SurfaceRequest).c.a() && info!!.d) {
            format = GLUtils.InputFormat.YUV
        }
        val surfaceTextureRenderer = processor.a
        // Both checks throw before any state changes if the renderer is not initialized or if this
        // runs off its GL thread.
        GLUtils.checkInitializedOrThrow(surfaceTextureRenderer.a, true)
        GLUtils.checkGlThreadOrThrow(surfaceTextureRenderer.c)
        // The format is stored and k is called with m only on a real change, so repeated updates
        // with the same format leave the renderer untouched.
        if (surfaceTextureRenderer.l != format) {
            surfaceTextureRenderer.l = format
            surfaceTextureRenderer.k(surfaceTextureRenderer.m)
        }
    }

    /**
     * Runs the codeless setup task once, when both the fetched settings flag and the SDK flag
     * are set.
     */
    fun e() {
        val appId = b as String?
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.b_2::class.java)) {
            try {
                val settings = a as com.facebook.internal.k_2?
                val hasAppSettings = settings != null && settings.h
                var sdkEnabled = false
                // A failure reading the SDK flag goes to the crash shield and leaves sdkEnabled
                // false, so setup is skipped instead of the call failing.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.FacebookSdk::class.java)) {
                    try {
                        sdkEnabled = com.facebook.FacebookSdk.getCodelessSetupEnabled()
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.FacebookSdk::class.java)
                    }
                }
                if (hasAppSettings && sdkEnabled) {
                    val codeless = com.facebook.appevents.codeless.b_2.a
                    if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(codeless)) {
                        return
                    }
                    try {
                        // The flag is set before the task is queued, so a call that later sees it
                        // set returns without queuing another.
                        if (com.facebook.appevents.codeless.b_2.h) {
                            return
                        }
                        com.facebook.appevents.codeless.b_2.h = true
                        // The app id goes to the queued task, which runs on the SDK executor
                        // rather than on the caller's thread.
                        com.facebook.FacebookSdk.getExecutor().execute(androidx.activity.q(appId, 2))
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, codeless)
                    }
                }
            } catch (th: Throwable) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.codeless.b_2::class.java)
            }
        }
    }
}
