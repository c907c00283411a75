/*
 * Runs one of five tasks chosen by a, each casting b and c to the pair of types it needs. Case 0
 * removes a closing capture session from its repository under the repository lock, then reports
 * finish and close. Case 1 delivers a captured image to a picture request's in-memory callback,
 * and case 2 forwards a surface output to a surface processor. Case 3 runs a page-load click
 * action for a fragment whose activity is active, and any other value styles a snippet view's
 * rounded background from its data.
 */
package androidx.camera.camera2.internal

import android.view.Surface
import androidx.camera.core.ImageCapture
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.Logger
import androidx.camera.core.imagecapture.TakePictureRequest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.application.edition.crystal.ui.CrystalFragment
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.ZV2ImageTextSnippetType56
import java.util.Objects
import ticketnew.android.ui.R

/**
 * Runs one of several small tasks on [b] and [c], chosen by [a].
 */
class Y1(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val syncCaptureSessionBase = b as SynchronizedCaptureSessionBaseImpl
                val synchronizedCaptureSession = c as SynchronizedCaptureSession
                val stateTracker = syncCaptureSessionBase.mCaptureSessionRepository
                // Both removals happen under mLock, so code synchronizing on that lock sees the
                // session leave both collections together.
                synchronized(stateTracker.mLock) {
                    stateTracker.mCaptureSessions.remove(syncCaptureSessionBase)
                    stateTracker.mClosingCaptureSession.remove(syncCaptureSessionBase)
                }
                // The session is already out of the repository when onSessionFinished and then
                // onClosed run.
                syncCaptureSessionBase.onSessionFinished(synchronizedCaptureSession)
                // The forwarding callback is only invoked when the session compat is set; otherwise only
                // a log entry is made.
                if (syncCaptureSessionBase.mCameraCaptureSessionCompat != null) {
                    // If the session compat is set but there is no state callback, requireNonNull
                    // throws NullPointerException.
                    Objects.requireNonNull(syncCaptureSessionBase.mCaptureSessionStateCallback)
                    syncCaptureSessionBase.mCaptureSessionStateCallback!!.onClosed(synchronizedCaptureSession)
                } else {
                    syncCaptureSessionBase.toString()
                    Logger.d("SyncCaptureSessionBase", "")
                }
            }
            1 -> {
                val callback: ImageCapture.OnImageCapturedCallback? = (b as TakePictureRequest).inMemoryCallback
                // A request without an in-memory callback, or a null image, throws
                // NullPointerException here before anything is delivered.
                Objects.requireNonNull(callback)
                val image = c as androidx.camera.core.ImageProxy?
                Objects.requireNonNull(image)
                callback!!.onCaptureSuccess(image!!)
            }
            2 -> {
                val processor = b as androidx.camera.core.processing.DefaultSurfaceProcessor
                val surfaceOutput = c as SurfaceOutput
                // This case is the GL-thread step of the library's onOutputSurface, which reads the
                // processor's private fields; onOutputSurface runs that same step.
                processor.onOutputSurface(surfaceOutput)
            }
            3 -> {
                val crystalFragment = b as CrystalFragment
                // activity is null once the fragment is detached, and that skips the action.
                val activity: FragmentActivity? = crystalFragment.activity
                // Only act while the host activity is alive and at least started.
                val activeActivity = if (activity != null &&
                    (!activity.isFinishing and !activity.isDestroyed and activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
                ) activity else null
                if (activeActivity != null) {
                    val value = crystalFragment.snippetInteractionProvider
                    // A missing click_action still calls performAction, with null action data and
                    // a null second argument.
                    val clickAction = (c as PageLoadAction).click_action
                    value.performAction(
                        if (clickAction != null) ActionItemMapper.toActionItemData(clickAction) else null,
                        null
                    )
                }
            }
            else -> {
                val snippetView = b as ZV2ImageTextSnippetType56
                val context = snippetView.context
                val data = c as V2ImageTextSnippetDataType56?
                val bgColor: Int? = ViewUtils.getColorFromData(context, data?.bgColor)
                // Null data or an unresolved bgColor falls back to sushi_white.
                val color = bgColor ?: snippetView.resources.getColor(R.color.sushi_white)
                // Integer division comes first: a height of 45 gives 45 / 2 = 22, then 22.0f, and
                // a view not yet laid out with height 0 gets radius 0.
                val radius = (snippetView.height / 2).toFloat()
                val context1 = snippetView.context
                val borderColor: Int? = ViewUtils.getColorFromData(context1, data?.borderColor)
                // The border colour falls back to sushi_grey_400, and the dimen_point_five pixel
                // size is passed after it.
                ViewUtils.setRoundedBackground(
                    snippetView, color, radius,
                    borderColor ?: snippetView.resources.getColor(R.color.sushi_grey_400),
                    snippetView.context.resources.getDimensionPixelSize(R.dimen.dimen_point_five), null
                )
            }
        }
    }
}
