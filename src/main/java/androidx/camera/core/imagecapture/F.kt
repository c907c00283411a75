package androidx.camera.core.imagecapture

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Y
import androidx.camera.core.impl.utils.executor.a_2
import androidx.camera.core.processing.Packet
import androidx.core.util.g_2
import androidx.media3.exoplayer.audio.AudioSink
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.application.zomato.eduikit.youtubeplayer.YouTubePlayerHolder
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.BounceBackItemAnimatorV2
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.BounceBackMoveListener

/**
 * Runs one of several unrelated tasks chosen by a; b and c are cast to the types that branch
 * expects, so a mismatched pair throws ClassCastException.
 */
class F(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : java.lang.Runnable {

    override fun run() {
        val taskId = a
        when (taskId) {
            0 -> {
                val processingNode = b as ProcessingNode
                val format = processingNode.c.d
                // Only formats 35 and 256 are accepted here; the message names them as YUV and
                // JPEG.
                g_2.b(format == 35 || format == 256, "Postview only support YUV and JPEG output formats. Output format: $format")
                val processingResultErrorPair = c as ProcessingNode.b_2
                val request = processingResultErrorPair.b()
                // On any failure the image in the pair is closed so it is not leaked, and no
                // bitmap is delivered.
                try {
                    val packet = processingNode.d.a(processingResultErrorPair) as Packet<*>
                    val bitmap = processingNode.k.a(packet) as Bitmap
                    a_2.d().execute(I(0, request, bitmap))
                } catch (e: Exception) {
                    processingResultErrorPair.a().close()
                    Y.c("ProcessingNode")
                }
            }

            1 -> {
                (b as AudioSink.Listener).onAudioTrackReleased(c as AudioSink.AudioTrackConfig)
            }

            2 -> {
                val youTubePlayerHolder = b as YouTubePlayerHolder
                for (listener in youTubePlayerHolder.playerOwner.listeners) {
                    listener.onVideoId(youTubePlayerHolder.playerOwner.getInstance(), c as String)
                }
            }
            3 -> {
                // 48 is passed as the slide edge; the removal is animated because the transition
                // begins before removeView.
                val slide = Slide(48)
                val viewGroup = b as ViewGroup
                TransitionManager.beginDelayedTransition(viewGroup, slide)
                viewGroup.removeView(c as View)
            }

            else -> {
                val arrayList = b as ArrayList<BounceBackItemAnimatorV2.MoveInfo>
                val bounceBackItemAnimatorV22 = c as BounceBackItemAnimatorV2
                val iterator: Iterator<BounceBackItemAnimatorV2.MoveInfo> = arrayList.iterator()
                while (iterator.hasNext()) {
                    val moveInfo: BounceBackItemAnimatorV2.MoveInfo = iterator.next()
                    val holder: RecyclerView.ViewHolder = moveInfo.holder
                    val view: View = holder.itemView
                    // Deltas are computed before translation is reset, so the listener still gets
                    // the original distance moved.
                    val i: Int = moveInfo.toX - moveInfo.fromX
                    val i2: Int = moveInfo.toY - moveInfo.fromY
                    // Only axes that actually moved are animated back to zero.
                    if (i != 0) {
                        view.animate().translationX(0.0f)
                    }
                    if (i2 != 0) {
                        view.animate().translationY(0.0f)
                    }
                    val animate = view.animate()
                    // The holder is recorded as running before start, so the animator counts it as
                    // busy until the listener fires.
                    bounceBackItemAnimatorV22.moveAnimations.add(holder)
                    animate.setDuration(200L).setListener(BounceBackMoveListener(bounceBackItemAnimatorV22, holder, i, view, i2, animate)).start()
                }
                // The batch is emptied and dropped from movesList after all animations start, so
                // it is not run again.
                arrayList.clear()
                bounceBackItemAnimatorV22.movesList.remove(arrayList)
            }
        }
    }
}
