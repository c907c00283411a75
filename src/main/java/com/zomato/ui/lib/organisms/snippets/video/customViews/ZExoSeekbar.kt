/*
 * Extends the Media3 DefaultTimeBar to paint a full-width track, a buffered segment and marker
 * ticks beneath the library's own drawing. Callers push playback state through seekbarData and
 * marker times through markerData; each setter forwards values to the base bar and clears the
 * cached marker x positions. onLayout computes the inset track geometry and also clears the cache,
 * while updateMarkerPositions fills it only once both data objects exist and layout has produced a
 * track. Markers therefore appear after whichever of these happens last. Scrub events from the
 * base bar are relayed to an optional InteractionListener.
 */
package com.zomato.ui.lib.organisms.snippets.video.customViews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.TimeBar
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.Styleables
import ticketnew.android.ui.R

class ZExoSeekbar constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DefaultTimeBar(context, attrs) {
    /**
     * Assigning null is ignored and keeps the previous data; otherwise position, buffered and
     * duration go to the base bar and the marker cache is rebuilt against the new duration.
     */
    var seekbarData: SeekbarData? = null
        set(value) {
            value?.let {
                field = it
                this.setPosition(it.position)
                this.setBufferedPosition(it.buffered)
                this.setDuration(it.duration)
                // Buffered fraction scaled to track pixels from startX, e.g. buffered 5000 of duration 20000
                // on a 400 px track gives startX + 100. A zero duration divides by zero here.
                this.bufferedX =
                    this.startX + (it.buffered * this.trackWidth).toFloat() / it.duration.toFloat()
                // Clearing comes first because updateMarkerPositions returns early while a cached
                // list exists, which would leave markers placed for the old duration.
                this.markerPositions = null
                this.updateMarkerPositions()
            }
        }

    var markerData: MarkerData? = null
        set(value) {
            // Null is ignored here too, so assigning null does not remove markers that were
            // already computed.
            value?.let {
                field = it
                this.markerPositions = null
                this.updateMarkerPositions()
            }
        }

    private var startX = 0F
    private var endX = 0F
    private var bufferedX = 0F
    private var barTop = 0F
    private var barHeight = 0F
    private val edgeInset: Int =
        AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
    private var trackWidth = 0
    private var markerHeight = 0
    private var markerWidth = 0
    /**
     * Reset to null when data or layout changes, then refilled by updateMarkerPositions.
     */
    private var markerPositions: ArrayList<Float>? = null
    var interaction: InteractionListener? = null

    private val playedPaint = Paint()
    private val bufferedPaint = Paint()
    private val markerPaint = Paint()

    init {
        val defaultBarHeight =
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro)
        val defaultMarkerHeight =
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro)
        val defaultMarkerWidth =
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro)

        val allMarkerColor = ThemeUtils.getColor(context, R.color.sushi_yellow_500)
        val bufferedColor = ThemeUtils.getColor(context, R.color.sushi_white)
        val playedColor = ThemeUtils.getColor(context, R.color.sushi_pink_400)

        barHeight = defaultBarHeight.toFloat()
        markerHeight = defaultMarkerHeight
        markerWidth = defaultMarkerWidth

        // Values set in layout XML override the dimension and color defaults above; if the theme
        // is null, the defaults stay in effect.
        val defaults: TypedArray? = context.theme?.obtainStyledAttributes(
            attrs,
            Styleables.ZExoSeekbar,
            0,
            0
        )

        // Attribute indices within Styleables.ZExoSeekbar
        defaults?.let {
            try {
                barHeight =
                    it.getDimensionPixelSize(
                        0,
                        defaultBarHeight
                    ).toFloat()
                markerHeight =
                    it.getDimensionPixelSize(
                        4,
                        defaultMarkerHeight
                    )
                markerWidth =
                    it.getDimensionPixelSize(
                        4,
                        defaultMarkerWidth
                    )

                markerPaint.color = it.getColor(3, allMarkerColor)
                playedPaint.color = it.getColor(2, playedColor)
                bufferedPaint.color = it.getColor(1, bufferedColor)
            } finally {
                // Recycled in finally so the TypedArray is released even if a lookup throws.
                it.recycle()
            }
        }

        this.addListener(object : TimeBar.OnScrubListener {

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                interaction?.onScrubMove(position)
            }

            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                this@ZExoSeekbar.interaction?.onScrubStart()
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                // A cancelled scrub does not seek, but onScrubEnd is sent in both cases.
                if (canceled.not()){
                    this@ZExoSeekbar.interaction?.seekTo(position)
                }
                this@ZExoSeekbar.interaction?.onScrubEnd()
            }
        })
    }

    /**
     * Maps marker times to x pixels, e.g. startX 8, a 400 px track and duration 20000 put a 5000
     * marker at 108. It bails out until layout has run and duration is positive.
     */
    fun updateMarkerPositions() {
        if (this.seekbarData != null && this.markerData != null) {
            if (this.markerPositions != null) {
                return
            }

            // startX and trackWidth remain zero until onLayout runs, so either being zero counts
            // as not laid out yet.
            if (trackWidth == 0 || startX == 0F || this.seekbarData?.duration!! <= 0L) {
                return
            }

            this.markerPositions = ArrayList()
            for (i in this.markerData?.positions!!) {
                this.markerPositions?.add(
                    startX + (i * (trackWidth)) / (this.seekbarData?.duration!!).toFloat()
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {

        // This rect spans the whole track from startX to endX in the played color and acts as the
        // background that the buffered rect and markers paint over.
        canvas.drawRect(
            startX,
            barTop,
            endX,
            barTop + barHeight,
            this.playedPaint
        )

        // Drawn only when the buffered edge lies right of the track start; for example, buffered 0
        // leaves bufferedX equal to startX, so nothing is drawn.
        if (bufferedX > startX) {
            canvas.drawRect(
                startX,
                barTop,
                bufferedX,
                barTop + barHeight,
                this.bufferedPaint
            )
        }

        this.markerPositions?.let {
            for (marker in it) {
                // Each marker is a markerWidth by markerHeight block whose left edge is the
                // computed x and whose top lines up with the bar's top.
                canvas.drawRect(
                    marker,
                    barTop,
                    marker + markerWidth,
                    barTop + markerHeight,
                    markerPaint
                )
            }
        }
        // super.onDraw runs last, so DefaultTimeBar's own bar and scrubber are painted over these
        // rects.
        super.onDraw(canvas)
    }

    /**
     * startX and endX are inset by edgeInset, and trackWidth is measured between them, so
     * markers scale across the inset width.
     */
    override fun onLayout(isNewSize: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(isNewSize, left, top, right, bottom)
        startX = (paddingStart + edgeInset).toFloat()
        endX = (width - paddingEnd - edgeInset).toFloat()
        // Centers the bar vertically, e.g. height 24 and barHeight 4 give barTop 10.
        barTop = (height - barHeight) / 2
        // For example, width 416, no padding and edgeInset 8 give startX 8, endX 408 and
        // trackWidth 400.
        trackWidth = width - paddingStart - paddingEnd - 2 * edgeInset
        // Cleared so that a new size recomputes the marker x values against the new track width.
        this.markerPositions = null
        this.updateMarkerPositions()
    }

    fun setScrubInteraction(interaction: InteractionListener?) {
        this.interaction = interaction
    }

    /**
     * Receives the scrub callbacks relayed by the listener registered in init; seekTo fires only
     * for scrubs that were not cancelled.
     */
    interface InteractionListener {

        fun onScrubStart()
        fun onScrubMove(position: Long)
        fun onScrubEnd()
        fun seekTo(position: Long): Unit?
    }

    data class MarkerData(
        val positions: LongArray
    )

    /**
     * Only the setter reads these values, so changing a field on the base bar directly does not
     * update bufferedX or the markers.
     */
    data class SeekbarData(
        val position: Long,
        val buffered: Long,
        val duration: Long
    )
}
