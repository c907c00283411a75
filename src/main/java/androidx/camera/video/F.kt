/*
 * Runs one of three unrelated tasks, chosen by a and using b and c as that task's inputs. Case 0
 * hands c to executor b, case 3 flushes one batch of pending removals in an item animator, and any
 * other value resizes a snippet's Lottie view from its measured height. Wrong types in b or c for
 * the chosen case throw ClassCastException.
 */
package androidx.camera.video

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ZBaseItemAnimator
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53
import java.util.concurrent.Executor

class F(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val runnable = c as Runnable
                (b as Executor).execute(runnable)
            }
            3 -> {
                val itemAnimator = b as ZBaseItemAnimator
                val pendingRemovals = itemAnimator.pendingRemovals
                @Suppress("UNCHECKED_CAST")
                val removeList = c as ArrayList<RecyclerView.ViewHolder>
                // remove returns true only if this batch is still pending, so a batch already
                // taken out elsewhere is never animated twice.
                if (pendingRemovals.remove(removeList)) {
                    for (holder in removeList) {
                        itemAnimator.animateRemoveImpl(holder)
                        itemAnimator.removeAnimations.add(holder)
                    }
                    // Clearing the list after dispatch leaves no holders behind to be animated
                    // again.
                    removeList.clear()
                }
            }
            else -> {
                val snippet = b as ZV2ImageTextSnippetType53
                val measuredHeight = snippet.lottieView.measuredHeight.toFloat()
                val animationData = c as AnimationData?
                val viewWidth = measuredHeight * (animationData?.heightRatio ?: 1f)
                val lottie = snippet.lottieView
                val layoutParams = lottie.layoutParams
                layoutParams.width = viewWidth.toInt()
                // Reassigning the layout params makes the view request a new layout with the new
                // width.
                lottie.layoutParams = layoutParams
            }
        }
    }
}
