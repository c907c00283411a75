/*
 * Runnable holding one target b and an integer a that chooses what run does with it; the target is
 * cast to the type for that mode, so mode and target must match. Mode 1 does the most work: it
 * applies the A flag of an androidx.media3.ui.u instance to a background view's visibility, a time
 * bar's bottom margin and draw state, and each view in y. The other modes each make a single call
 * or field write.
 */
package androidx.camera.video.internal.audio

import android.view.View
import android.view.ViewGroup
import androidx.camera.video.Recorder
import com.zomato.android.zcommons.v2_filters.bottomsheet.V3FiltersBottomSheetFragment
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetType32View
import ticketnew.android.ui.R

class j_2 : Runnable {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    constructor(callback: Recorder.c, flag: Boolean) {
        // Fixes the mode at 0, the branch of run that does nothing.
        this.a = 0
        this.b = callback
    }

    constructor(target: Any?, mode: Int) {
        this.a = mode
        this.b = target
    }

    override fun run() {
        val target = this.b
        when (this.a) {
            // The recorder callback has nothing to do here.
            0 -> {
            }
            1 -> {
                val layoutManager = target as androidx.media3.ui.u
                val controlsBackground = layoutManager.e
                if (controlsBackground != null) {
                    controlsBackground.visibility = if (layoutManager.A) View.VISIBLE else View.INVISIBLE
                }
                val timeBar = layoutManager.j
                if (timeBar != null) {
                    val marginBottom = layoutManager.a.resources
                        .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom)
                    val layoutParams = timeBar.layoutParams as ViewGroup.MarginLayoutParams?
                    if (layoutParams != null) {
                        // With A set the margin is removed; otherwise the dimension resource
                        // value, in pixels, is used. Writing layoutParams back is what applies the
                        // change.
                        layoutParams.bottomMargin = if (layoutManager.A) 0 else marginBottom
                        timeBar.layoutParams = layoutParams
                    }
                    if (timeBar is androidx.media3.ui.d_2) {
                        val minimal = layoutManager.A
                        val bounds = timeBar.a
                        // Each branch cancels a started animator s0 before writing u0 and t0, then
                        // invalidates the rectangle a so the time bar redraws. With A set, u0
                        // becomes true and t0 becomes 0.
                        if (minimal) {
                            val animator = timeBar.s0
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            timeBar.u0 = true
                            timeBar.t0 = 0.0f
                            timeBar.invalidate(bounds)
                        } else {
                            // When A is clear, z decides: 1 gives u0 false with t0 0, 3 leaves the
                            // time bar as it is, and any other value gives u0 false with t0 1.
                            val state = layoutManager.z
                            if (state == 1) {
                                val animator = timeBar.s0
                                if (animator.isStarted) {
                                    animator.cancel()
                                }
                                timeBar.u0 = false
                                timeBar.t0 = 0.0f
                                timeBar.invalidate(bounds)
                            } else if (state != 3) {
                                val animator = timeBar.s0
                                if (animator.isStarted) {
                                    animator.cancel()
                                }
                                timeBar.u0 = false
                                timeBar.t0 = 1.0f
                                timeBar.invalidate(bounds)
                            }
                        }
                    }
                }
                // Views for which u.j returns true are hidden while A is set; every other view,
                // and every view when A is clear, is made visible.
                for (view in layoutManager.y as ArrayList<View>) {
                    view.visibility = if (layoutManager.A && androidx.media3.ui.u.j(view)) View.INVISIBLE else View.VISIBLE
                }
            }
            2 -> {
                val client = target as androidx.room.d_2
                client.f.execute(client.l)
            }
            3 -> (target as V3FiltersBottomSheetFragment).isSmoothScrolling = false
            else -> (target as V2ImageTextSnippetType32View).adjustTag2Padding()
        }
    }
}
