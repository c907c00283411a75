/*
 * Runs one of three deferred jobs chosen by caseType, with p1 and p2 cast to whatever that case
 * needs. It completes a CallbackToFutureAdapter completer, applies the end state of a fragment
 * transition's operations to their views, or sizes a filters bottom sheet to its peek height. The
 * cases share no state, and the caller must pair caseType with arguments of matching types or the
 * cast throws.
 */
package androidx.camera.video.internal.encoder

import android.view.View
import android.view.ViewGroup
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.DefaultSpecialEffectsController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment

class E(
    val caseType: Int,
    val p1: Any?,
    val p2: Any?
) : Runnable {
    override fun run() {
        when (caseType) {
            // Completes with the current buffer provider state
            0 -> {
                val self = p1 as EncoderImpl.a_2
                val completer = p2 as CallbackToFutureAdapter.Completer<Any?>
                // The future resolves to whatever self.b holds when run executes, not when this
                // Runnable was built.
                completer.set(self.b)
            }

            // Applies the final state of each transition operation to its view
            1 -> {
                val effect = p1 as DefaultSpecialEffectsController.TransitionEffect
                val container = p2 as ViewGroup

                for (info in effect.c) {
                    val operation = info.a
                    val view = operation.c.view
                    // Entries whose operation.c has no view are skipped; the rest apply their
                    // state inside container.
                    if (view != null) {
                        operation.a.applyState(view, container)
                    }
                }
            }
            else -> {
                val self = p1 as V2FiltersBottomSheetFragment
                val peekHeight = self.getPeekHeight()
                val sheetContainer = p2 as View?

                val parent = sheetContainer?.parent
                (parent as? View)?.let { v ->
                    val behavior = BottomSheetBehavior.from(v)
                    // The peek height is set without animation on the behavior of the container's
                    // parent, and then the container gets the same height. A peek height of 800
                    // therefore gives a peek of 800 and a container 800 tall. A null or non-View
                    // parent skips the behavior step.
                    behavior.setPeekHeight(peekHeight, false)
                }
                sheetContainer.let { ViewUtils.setHeight(it, peekHeight) }
            }
        }
    }
}
