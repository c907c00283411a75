package androidx.camera.camera2.internal

import androidx.camera.core.ImageProxy as V
import androidx.camera.core.imagecapture.L
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.P
import androidx.camera.core.impl.utils.p
import androidx.core.util.g_2
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.BounceAnimatorListener
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.BounceBackItemAnimatorV2
import java.util.ArrayList

public class N1(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // This runs even when second is null; deferrable.b() runs only for a non-null
                // surface.
                P.a((first as ProcessingCaptureSession).e)
                val deferrable = second as DeferrableSurface?
                if (deferrable != null) {
                    deferrable.b()
                }
            }
            1 -> {
                val captureSession = first as L
                val state = captureSession.g
                p.a()
                // When state.g is set, the image is closed and never delivered.
                if (state.g){
                    val image = second as V
                    image.close()
                } else {
                    val image = second as V
                    // Throws if the image-captured step has not completed yet.
                    g_2.f(
                        "onImageCaptured() must be called before onFinalResult()",
                        state.c.b.isDone)
                    state.a()
                    val request = state.a
                    // The image is delivered on the request's own executor, not this thread.
                    request.a().execute(Y1(1, request, image))
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val items = first as ArrayList<RecyclerView.ViewHolder>
                val itemAnimator = second as BounceBackItemAnimatorV2
                for (holder in items) {
                    val itemView = holder.itemView
                    val animation = itemView.animate()
                    // Each holder is added to addAnimations before its animation starts, so the
                    // listener can find it when the animation ends.
                    itemAnimator.addAnimations.add(holder)
                    animation.alpha(1f).setDuration(250).setListener(
                        BounceAnimatorListener(itemView, animation, holder, itemAnimator)
                    ).start()
                }
                // The batch is emptied and removed from additionsList only after every animation
                // has started.
                items.clear()
                itemAnimator.additionsList.remove(items)
            }
        }
    }

}
