/*
 * Runs one of several tasks, picked by the integer a, with b and c cast to that branch's argument
 * types. Code 0 processes a captured image and posts a follow-up Runnable to the main-thread
 * executor, carrying the request with either the result or an ImageCaptureException. Codes 3, 4
 * and 5 handle a player error, a chat-bubble child width and a toast dismissal. Every other code,
 * including 1 and 2, starts RecyclerView change animations for a batch of ChangeInfo entries.
 */
package androidx.camera.core.imagecapture

import android.content.Context
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.camera.camera2.internal.N1
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.application.zomato.eduikit.youtubeplayer.YouTubePlayerHolder
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.snippets.ChatBubbleView
import com.zomato.ui.atomiclib.snippets.FloatingToastDialog
import com.zomato.ui.atomiclib.snippets.canShowDialog
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.BounceBackChangeNewListener
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.BounceBackChangeOldListener
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.BounceBackItemAnimatorV2

class G(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : java.lang.Runnable {

    override fun run() {
        val taskId = a
        when (taskId) {
            0 -> {
                val processingNode = b as ProcessingNode
                val processingRequest = c as ProcessingNode.InputPacket
                // The request is read before the try so that every catch block can still report
                // against it.
                val request = processingRequest.getProcessingRequest()
                try {
                    // Null output file options keep the capture in memory. Otherwise it is written
                    // to disk, and the result goes to H with code 0, whose run() calls
                    // onFinalResult on the request. The return stops the in-memory path from also
                    // running the disk path.
                    if (processingRequest.getProcessingRequest().getOutputFileOptions() == null) {
                        CameraXExecutors.mainThreadExecutor().execute(N1(1, request, processingNode.processInMemoryCapture(processingRequest)))
                        return
                    }
                    CameraXExecutors.mainThreadExecutor().execute(H(0, request, processingNode.processOnDiskCapture(processingRequest)))
                } catch (e: ImageCaptureException) {
                    CameraXExecutors.mainThreadExecutor().execute(J(0, request, e))
                } catch (e: OutOfMemoryError) {
                    CameraXExecutors.mainThreadExecutor().execute(J(0, request, ImageCaptureException(0, "Processing failed due to low memory.", e)))
                } catch (e: RuntimeException) {
                    CameraXExecutors.mainThreadExecutor().execute(J(0, request, ImageCaptureException(0, "Processing failed.", e)))
                }
            }

            3 -> {
                val youTubePlayerHolder = b as YouTubePlayerHolder
                for (listener in youTubePlayerHolder.playerOwner.listeners) {
                    listener.onError(youTubePlayerHolder.playerOwner.getInstance(), c as PlayerConstants.PlayerError)
                }
            }
            4 -> {
                val chatBubbleView = b as ChatBubbleView
                // The target width is the bubble background width minus its start and end padding.
                // A 300 px background with paddings 12 and 16 gives 272, so a 200 px child is
                // widened to 272 and a 280 px child is left as is.
                val width = chatBubbleView.bubbleBackground.width - ChatViewUtils.getBubbleStartPadding(chatBubbleView.bubbleData) - ChatViewUtils.getBubbleEndPadding(chatBubbleView.bubbleData)
                val view = c as View
                if (view.width < width) {
                    view.layoutParams.width = width
                    view.requestLayout()
                }
            }

            5 -> {
                val companion: FloatingToastDialog.Companion = FloatingToastDialog.Companion
                val floatingToastDialog = b as FloatingToastDialog
                // The dialog is dismissed only when canShowDialog returns true for the given
                // context.
                if (floatingToastDialog.canShowDialog(c as Context)) {
                    floatingToastDialog.dismiss()
                }
            }

            else -> {
                val arrayList = b as ArrayList<BounceBackItemAnimatorV2.ChangeInfo>
                val bounceBackItemAnimator: BounceBackItemAnimatorV2 = c as BounceBackItemAnimatorV2
                val iterator: Iterator<BounceBackItemAnimatorV2.ChangeInfo> = arrayList.iterator()
                while (iterator.hasNext()) {
                    val holderChanges: BounceBackItemAnimatorV2.ChangeInfo = iterator.next()
                    val oldHolder: RecyclerView.ViewHolder? = holderChanges.oldHolder
                    val view2: View? = oldHolder?.itemView
                    val newHolder: RecyclerView.ViewHolder? = holderChanges.newHolder
                    val view3: View? = newHolder?.itemView
                    val changeAnimations = bounceBackItemAnimator.changeAnimations
                    val duration: Long = bounceBackItemAnimator.changeDuration
                    // Either holder may be null, and a null side is skipped. A change with only a
                    // new holder therefore runs only the fade-in.
                    if (view2 != null) {
                        val oldViewAnim: ViewPropertyAnimator = view2.animate().setDuration(duration)
                        changeAnimations.add(holderChanges.oldHolder)
                        // The old view slides by the change offset while fading to alpha 0. For
                        // example, fromX 0 and toX 50 give translationX 50. The new view returns
                        // to zero translation and full opacity over the same changeDuration.
                        oldViewAnim.translationX((holderChanges.toX - holderChanges.fromX).toFloat())
                        oldViewAnim.translationY((holderChanges.toY - holderChanges.fromY).toFloat())
                        oldViewAnim.alpha(0.0f).setListener(BounceBackChangeOldListener(bounceBackItemAnimator, holderChanges, oldViewAnim, view2)).start()
                    }
                    if (view3 != null) {
                        val newViewAnimation: ViewPropertyAnimator = view3.animate()
                        changeAnimations.add(holderChanges.newHolder)
                        newViewAnimation.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(BounceBackChangeNewListener(bounceBackItemAnimator, holderChanges, newViewAnimation, view3)).start()
                    }
                }
                // Clearing waits until the loop ends, since modifying the ArrayList mid-iteration
                // would make its iterator throw. The emptied batch is then removed from
                // changesList.
                arrayList.clear()
                bounceBackItemAnimator.changesList.remove(arrayList)
            }
        }
    }
}
