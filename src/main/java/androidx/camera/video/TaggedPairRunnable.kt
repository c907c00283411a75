/*
 * Runs one of five deferred actions chosen by kind, each casting target and argument to the types
 * that action expects. Kind 0 reacts to a video capture's deferrable surface, and kind 1 completes
 * a CallbackToFutureAdapter request for an encoder input buffer. Kind 2 hashes a string and may
 * pass it to an f_2 object, kind 3 settles a TaskCompletionSource, and any other kind makes an
 * accessibility announcement on a view. Nothing is kept between calls; all inputs sit in the three
 * constructor fields.
 */
package androidx.camera.video

import android.view.View
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.camera.video.internal.encoder.H
import androidx.camera.video.internal.encoder.I
import androidx.camera.video.internal.encoder.InputBuffer
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.facebook.AccessToken
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.tasks.TaskCompletionSource
import com.zomato.ui.atomiclib.init.AtomicContextHolder

public class TaggedPairRunnable(
    public val kind: Int,
    public val target: Any?,
    public val argument: Any?
) : Runnable {

    public override fun run() {
        val argument = argument
        when (kind) {
            0 -> {
                val capture = target as VideoCapture<*>
                val p2 = capture.mDeferrableSurface
                // This is an identity comparison. capture.I() runs only while the surface captured
                // when this was posted is still mDeferrableSurface, so a post that has since been
                // superseded does nothing.
                if (argument === p2) {
                    capture.I()
                }
            }
            1 -> {
                val bufferInput = target as EncoderImpl.a_2
                val state = bufferInput.b
                @Suppress("UNCHECKED_CAST")
                val completer = argument as CallbackToFutureAdapter.Completer<InputBuffer>
                if (state == BufferProvider.State.ACTIVE) {
                    val encoder = bufferInput.`this$0`
                    val workProvider = encoder.a()
                    Futures.propagate(workProvider, completer)
                    completer.addCancellationListener(
                        H(0, bufferInput, workProvider),
                        androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor()
                    )
                    bufferInput.c.add(workProvider)
                    workProvider.addListener(I(0, bufferInput, workProvider), encoder.h)
                } else if (state == BufferProvider.State.INACTIVE) {
                    completer.setException(IllegalStateException("BufferProvider is not active."))
                } else {
                    completer.setException(IllegalStateException("Unknown state: " + bufferInput.b))
                }
            }
            2 -> {
                val event = target as String
                val dialogClickListener = argument as com.facebook.appevents.codeless.f_2
                // The method returns early once the crash shield has flagged this class. Any
                // throwable from the body below goes to the same handler rather than escaping run.
                if (CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.f_2::class.java)) {
                    return
                }
                try {
                    // The digest is taken over the UTF-8 bytes of event. A null digest also
                    // satisfies the check below, so the call to b still happens.
                    val digest = com.facebook.internal.y.t(
                        "MD5",
                        event.toByteArray(Charsets.UTF_8)
                    )
                    val token = AccessToken.getCurrentAccessToken()
                    // only send the tree again when its digest changed
                    if (digest == null || digest != dialogClickListener.d) {
                        dialogClickListener.b(
                            com.facebook.appevents.codeless.f_2.a_2.a(event, com.facebook.FacebookSdk.getApplicationId(), token),
                            digest
                        )
                    }
                } catch (throwable: Throwable) {
                    CrashShieldHandler.handleThrowable(
                        throwable,
                        com.facebook.appevents.codeless.f_2::class.java
                    )
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource = argument as TaskCompletionSource<Any?>
                val value = target as com.google.firebase.messaging.q
                try {
                    // An Exception from value.b() is passed to taskCompletionSource.a instead of
                    // leaving run. Errors are not caught.
                    taskCompletionSource.b(value.b())
                } catch (exception: Exception) {
                    taskCompletionSource.a(exception)
                }
            }
            else -> {
                val view = target as View
                val announcementText = argument as String?
                try {
                    // The announcement is made only for a visible, attached view. Exceptions are
                    // logged through AtomicContextHolder rather than thrown to the posting thread.
                    if (view.visibility == View.VISIBLE && view.isAttachedToWindow) {
                        view.announceForAccessibility(announcementText)
                    }
                } catch (e: Exception) {
                    AtomicContextHolder.logException(e)
                }
            }
        }
    }
}
