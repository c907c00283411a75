/*
 * Dispatches by type to one of four actions: cancelling a future, running a one-time sneak-peek
 * scroll animation, calling onReady on each listener, or restarting video playback. Any type other
 * than 0 to 2 reaches the playback branch, and target must match the branch or the cast throws.
 */
package androidx.camera.core.impl.utils.futures

import android.animation.ValueAnimator
import com.application.zomato.eduikit.base.staggered.DTHorizontalStaggeredView
import com.application.zomato.eduikit.base.staggered.ScrollSyncListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c_2
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.internal.Ref

// Runs one deferred action on target, chosen by type.
class h_2 (@JvmField val target: Any?, @JvmField val type : Int): Runnable{
    override fun run() {
        when(type){
            // true lets cancel interrupt the task if it is already running.
            0-> (target as ScheduledFuture<*>).cancel(true)
            1-> (target as DTHorizontalStaggeredView).run {  if (!sneakPeakShown) {
                recyclerView ?: return
                // Animates from 0 up to DEFAULT_ITEM_SIZE and back to 0 over 1000 ms; lastOffset
                // is shared with the listener and zeroed before start.
                sneakPeakAnimator = ValueAnimator.ofInt(0, DTHorizontalStaggeredView.DEFAULT_ITEM_SIZE, 0)
                val lastOffset = Ref.IntRef()
                sneakPeakAnimator?.duration = 1000
                sneakPeakAnimator?.addUpdateListener(ScrollSyncListener(lastOffset,this))
                lastOffset.element = 0
                sneakPeakAnimator?.start()
            } }
            2-> (target as c_2).run {
                for (listener in a.listeners) {
                    listener.onReady(a.getInstance())
                }
            }
            else-> (target as BaseVideoVM).restartPlayback()
        }
    }
}
