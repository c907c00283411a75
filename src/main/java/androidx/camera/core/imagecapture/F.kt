/*
 * Runs one of several unrelated UI tasks, picked by the integer a, with b and c cast inside each
 * branch to the types that task expects. A mismatch between a and its arguments shows up only as a
 * ClassCastException when run() executes. Codes 1, 2 and 3 have their own branches. Every other
 * value, including 0, falls into the item-move animation branch.
 */
package androidx.camera.core.imagecapture

import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.audio.AudioSink
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.application.zomato.eduikit.youtubeplayer.YouTubePlayerHolder
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.BounceBackItemAnimatorV2
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.BounceBackMoveListener

class F(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : java.lang.Runnable {

    override fun run() {
        val taskId = a
        when (taskId) {
            1 -> {
                (b as AudioSink.Listener).onAudioTrackReleased(c as AudioSink.AudioTrackConfig)
            }

            2 -> {
                val youTubePlayerHolder = b as YouTubePlayerHolder
                // Every registered listener receives the video id together with the instance from
                // getInstance().
                for (listener in youTubePlayerHolder.playerOwner.listeners) {
                    listener.onVideoId(youTubePlayerHolder.playerOwner.getInstance(), c as String)
                }
            }
            3 -> {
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
                    // Each delta is target minus start. A move from fromX 10 to toX 40 gives i of
                    // 30, so X is animated back to translation 0, while Y is left alone because i2
                    // is 0.
                    val i: Int = moveInfo.toX - moveInfo.fromX
                    val i2: Int = moveInfo.toY - moveInfo.fromY
                    if (i != 0) {
                        view.animate().translationX(0.0f)
                    }
                    if (i2 != 0) {
                        view.animate().translationY(0.0f)
                    }
                    val animate = view.animate()
                    // The holder is recorded in moveAnimations before the 200 ms animation starts.
                    // The listener receives both deltas and the animator.
                    bounceBackItemAnimatorV22.moveAnimations.add(holder)
                    animate.setDuration(200L).setListener(BounceBackMoveListener(bounceBackItemAnimatorV22, holder, i, view, i2, animate)).start()
                }
                // The list is cleared only after the loop, because changing an ArrayList
                // mid-iteration would make its iterator throw. The emptied batch is then dropped
                // from movesList.
                arrayList.clear()
                bounceBackItemAnimatorV22.movesList.remove(arrayList)
            }
        }
    }
}
