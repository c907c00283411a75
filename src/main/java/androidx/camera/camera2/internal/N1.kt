/*
 * Starts a queued batch of add animations. Each holder is recorded in the animator's addAnimations
 * and fades to full alpha over 250 ms with a BounceAnimatorListener. The batch is then emptied and
 * dropped from additionsList.
 */
package androidx.camera.camera2.internal

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.BounceAnimatorListener
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.BounceBackItemAnimatorV2
import java.util.ArrayList

public class N1(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Runnable {

    override fun run() {
        when (kind) {
            else -> {
                @Suppress("UNCHECKED_CAST")
                val items = first as ArrayList<RecyclerView.ViewHolder>
                val itemAnimator = second as BounceBackItemAnimatorV2
                for (holder in items) {
                    val itemView = holder.itemView
                    val animation = itemView.animate()
                    itemAnimator.addAnimations.add(holder)
                    animation.alpha(1f).setDuration(250).setListener(
                        BounceAnimatorListener(itemView, animation, holder, itemAnimator)
                    ).start()
                }
                // Each holder is already recorded in addAnimations, so clearing the batch only
                // discards the pending list.
                items.clear()
                itemAnimator.additionsList.remove(items)
            }
        }
    }

}
