/*
 * Draws indicator items as rounded pills. The selected pill (state 4) can also fill in step by
 * step: each draw paints the fill up to currentX, moves currentX forward, and posts a
 * GalleryTaskRunnable on a main-looper handler 40 ms later. startX, endX, endY and currentX carry
 * the fill progress from one draw to the next. startAnimation and stopAnimation set the
 * isAnimating gate that drawItemWithState checks, while cancelAnimation only drops pending posts.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import com.application.zomato.eduikit.viewpager.basegallery.GalleryTaskRunnable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

class HighlightedPillIndicator(
    val view: View?,
    private val delayMillis: Long? = null,
    weakReference: WeakReference<Context?>
) : AnimatedIndicatorBase(weakReference) {
    private var startX: Float? = null
    private var endX: Float? = null
    private var endY: Float? = null
    private var currentX: Float? = null
    private var isAnimating: Boolean = true
    /**
     * Grows by 2 per index on top of the item height, e.g. index 3 with height 20 gives 26.
     */
    override fun getSpacing(index: Int): Int {
        return (index * 2) + getItemHeight()
    }

    override fun drawItemWithState(
        canvas: Canvas?,
        x: Float,
        y: Float,
        offset: Int,
        state: Int?,
        size: Int,
        isSelected: Boolean
    ) {
        // Radius falls back to 0, giving square corners, when view, context or resources is null.
        val radius = view?.context?.resources?.getDimension(R.dimen.sushi_spacing_nano) ?: 0f.toFloat()
        // State 4 is the selected item; while animating, its pill is filled from left to right over delayMillis.
        canvas?.drawRoundRect(
            x - offset,
            y,
            x - offset + getItemWidth(),
            y + getItemHeight(),
            radius,
            radius,
            if ((!isSelected && isAnimating && delayMillis != null && delayMillis > 0) || state != 4) {
                normalPaint
            } else {
                selectedPaint
            }
        )
        // The progressive fill runs only for unselected-flag calls with a positive delay while
        // isAnimating is set; otherwise the single rect above is the whole drawing.
        if (!isSelected && isAnimating && delayMillis != null && delayMillis > 0) {
            if (state == null || state != 4) {
                return
            }
            // A new left edge, for example after the page shifts, restarts the fill from that
            // edge.
            if (startX != x - offset) {
                startX = x - offset
                endX = x - offset + getItemWidth()
                endY = y + getItemHeight()
                currentX = x - offset
            }
            startX?.let {
                currentX?.let {
                    // currentEndX stays non-null only while the fill has not passed the pill's
                    // right edge; after that, drawing falls through to the full pill below.
                    val currentEndX = currentX?.takeIf { current -> endX?.let { current <= it } == true }
                    if (currentEndX != null) {
                        canvas?.drawRoundRect(
                            (x - offset),
                            y,
                            currentEndX,
                            y + getItemHeight(),
                            radius,
                            radius,
                            selectedPaint
                        )
                        // Pixels per millisecond needed to cross the pill in delayMillis.
                        val xTravel = endX?.let { end -> startX?.let { start -> (end - start) / delayMillis } }
                        if (xTravel != null) {
                            // Each 40 ms tick advances 1.5 times that rate: a 100 px pill with
                            // delayMillis 2000 gives 0.05 * 40 * 1.5 = 3 px per tick, so the fill
                            // completes in about 34 ticks.
                            val delta = xTravel * 40L * 1.5F
                            currentX = currentX?.plus(delta)
                        }
                        // Schedules the next step; each draw that is still filling posts exactly
                        // one.
                        handler.postDelayed(GalleryTaskRunnable(this, 3), 40)
                        return
                    }
                }
                // Fill complete: the whole pill is painted selected on every draw, and nothing
                // more is posted.
                currentX?.let {
                    startX?.let {
                        endX?.let {
                            endY?.let {
                                canvas?.drawRoundRect(
                                    startX ?: 0f,
                                    y,
                                    endX ?: 0f,
                                    endY ?: 0f,
                                    radius,
                                    radius,
                                    selectedPaint
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only clears the flag, so ticks already posted still run.
     */
    override fun stopAnimation() {
        isAnimating = false
    }

    override fun startAnimation() {
        isAnimating = true
    }

    /**
     * Removes every pending callback on this handler, including queued fill ticks; isAnimating is
     * left unchanged.
     */
    override fun cancelAnimation() {
        handler.removeCallbacksAndMessages(null)
    }

    override fun supportsAnimation(): Boolean {
        return true
    }

    /**
     * The getter builds a new map, converting dp values, on every read.
     */
    override val stateSizeMap: Map<Int, Int>
        get() = mapOf(
            4 to ViewUtils2.dpToPx(50f),
            3 to ViewUtils2.dpToPx(40f),
            2 to ViewUtils2.dpToPx(6.75f),
            1 to ViewUtils2.dpToPx(3f)
        )

    /**
     * Bound to the main looper so the posted steps run on the UI thread.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    companion object {
        const val STATE_NONE = 0

        /** Read by edition's SwitchedFragmentFunction before it builds the main-thread Handler; it carries no meaning. */
        const val initMarker = 0
    }
}
