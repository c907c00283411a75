package androidx.camera.video

import androidx.media3.exoplayer.offline.DownloadService
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ZBaseItemAnimator
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53
import java.util.concurrent.Executor

/**
 * a selects the branch that run takes. b and c must hold the types that branch casts them to.
 */
class F(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val runnable = c as Runnable
                (b as Executor).execute(runnable)
            }
            1 -> {
                (b as DownloadService.a_2).b.k
                (c as DownloadService).javaClass
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val component = b as com.google.firebase.components.p<Any?>
                @Suppress("UNCHECKED_CAST")
                val provider = c as com.google.firebase.inject.Provider<Any?>
                // The null check and the add share one lock, so b cannot change between them.
                synchronized(component) {
                    if (component.b == null) {
                        component.a.add(provider)
                    } else {
                        // Once b exists, the provider's value is added in place of the provider
                        // itself.
                        component.b.add(provider.get())
                    }
                }
            }
            3 -> {
                val itemAnimator = b as ZBaseItemAnimator
                val pendingRemovals = itemAnimator.pendingRemovals
                @Suppress("UNCHECKED_CAST")
                val removeList = c as ArrayList<RecyclerView.ViewHolder>
                // A list is processed only if it is still pending. If it was already removed,
                // nothing happens, so the same list never animates twice.
                if (pendingRemovals.remove(removeList)) {
                    for (holder in removeList) {
                        itemAnimator.animateRemoveImpl(holder)
                        itemAnimator.removeAnimations.add(holder)
                    }
                    // The holders now live in removeAnimations, so the list is emptied.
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
                lottie.layoutParams = layoutParams
            }
        }
    }
}
