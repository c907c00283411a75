/*
 * Switches between two stacked layouts, driven by the isUnlocked flag: a locked one with a
 * draggable thumb over a centred title, and an unlocked one with its own title. setData styles
 * both layouts and returns to the locked state. The thumb's touch listener moves the thumb and
 * fades the title, then either calls unlock or animates the thumb back. unlock swaps the layouts,
 * starts the audio and calls the listener, and resetButton undoes this. The MediaPlayer is
 * released on reset, before a new one is built and on detach.
 */
package com.zomato.ui.lib.atom

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.media.AudioMediaData
import java.io.Serializable

/**
 * A swipe-to-unlock button. While locked it shows [ZUnlockButtonData.swipeTitle] and a thumb
 * ([Binding.slideContainer]) the user drags to the end; releasing past [UNLOCK_THRESHOLD] of the
 * track unlocks it: the unlocked layout with [ZUnlockButtonData.unSwipeTitle] is shown, the audio
 * (if any) plays and [UnlockListener.onUnlock] gets the click action. A shorter drag springs back.
 * [resetButton] returns to the locked state. Built in code, so it needs no layout resource.
 */
class ZUnlockButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface UnlockListener {
        fun onUnlock(data: ActionItemData?)
        fun onReset()
    }

    data class ZUnlockButtonData(
        val swipeTitle: ZTextData? = null,
        val unSwipeTitle: ZTextData? = null,
        val highlightColor: ColorData? = null,
        val bgColor: ColorData? = null,
        val audioData: AudioMediaData? = null,
        val clickAction: ActionItemData? = null
    ) : Serializable

    /** The views of the button, named like the layout's ids. */
    class Binding(
        val lockedLayout: FrameLayout,
        val swipeTitle: ZTextView,
        val slideContainer: FrameLayout,
        val thumbIcon: ZTextView,
        val unlockedLayout: FrameLayout,
        val unlockedContainer: LinearLayout,
        val unlockedTitle: ZTextView
    )

    /**
     * Holds the built views so that callers can reach and style them.
     */
    val binding: Binding
    var data: ZUnlockButtonData? = null
        private set
    private var listener: UnlockListener? = null
    /**
     * unlock sets this flag and resetViews clears it; while it is true the thumb ignores touches.
     */
    private var isUnlocked = false
    /**
     * Stores the touch's raw x minus the thumb's offset at ACTION_DOWN, and serves as the zero
     * point of the drag.
     */
    private var downX = 0f
    private var mediaPlayer: MediaPlayer? = null
    private val cornerRadius = ViewUtils2.dpToPxFloat(12)

    init {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val lockedLayout = FrameLayout(context)
        val swipeTitle = ZTextView(context).apply { gravity = Gravity.CENTER }
        val slideContainer = FrameLayout(context)
        val thumbIcon = ZTextView(context).apply {
            gravity = Gravity.CENTER
            text = "»"
        }
        slideContainer.addView(thumbIcon, LayoutParams(match, match))
        lockedLayout.addView(swipeTitle, LayoutParams(wrap, wrap, Gravity.CENTER))
        // The thumb starts 0 wide; onSizeChanged gives it a width once the button has a height.
        lockedLayout.addView(slideContainer, LayoutParams(0, match, Gravity.START or Gravity.CENTER_VERTICAL))

        val unlockedLayout = FrameLayout(context).apply { visibility = View.GONE }
        val unlockedContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
        val unlockedTitle = ZTextView(context).apply { gravity = Gravity.CENTER }
        unlockedContainer.addView(unlockedTitle, LinearLayout.LayoutParams(wrap, wrap))
        unlockedLayout.addView(unlockedContainer, LayoutParams(match, match))

        addView(lockedLayout, LayoutParams(match, match))
        addView(unlockedLayout, LayoutParams(match, match))
        binding = Binding(
            lockedLayout, swipeTitle, slideContainer, thumbIcon,
            unlockedLayout, unlockedContainer, unlockedTitle
        )
        slideContainer.setOnTouchListener(ThumbTouchListener())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The thumb is a square as tall as the button.
        val lp = binding.slideContainer.layoutParams
        // Changing lp.width alone requests no new layout. Assigning the params back is posted, so
        // the request runs after the current pass. For example, a 360 by 56 px button gets a 56 px
        // thumb.
        if (lp.width != h) {
            lp.width = h
            binding.slideContainer.post { binding.slideContainer.layoutParams = lp }
        }
    }

    fun setInteraction(listener: UnlockListener?) {
        this.listener = listener
    }

    fun setData(data: ZUnlockButtonData?) {
        this.data = data
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        ViewUtils2.setTextData(binding.swipeTitle, data.swipeTitle)
        ViewUtils2.setTextData(binding.unlockedTitle, data.unSwipeTitle)
        // Missing colours fall back to dark grey for the track and white for the thumb.
        val bg = ViewUtils2.getColorFromData(context, data.bgColor) ?: Color.DKGRAY
        val highlight = ViewUtils2.getColorFromData(context, data.highlightColor) ?: Color.WHITE
        background = rounded(bg)
        binding.unlockedLayout.background = rounded(bg)
        binding.slideContainer.background = rounded(highlight)
        // The arrow takes the track colour, so it stands out against the highlight-coloured thumb.
        binding.thumbIcon.setTextColor(bg)
        // New data always starts in the locked state and does not call onReset; resetButton is
        // what notifies the listener.
        resetViews()
    }

    /** Back to the locked state with the thumb at the start; tells the listener. */
    fun resetButton() {
        resetViews()
        listener?.onReset()
    }

    private fun resetViews() {
        releaseAudio()
        isUnlocked = false
        binding.slideContainer.translationX = 0f
        binding.slideContainer.visibility = View.VISIBLE
        binding.swipeTitle.alpha = 1f
        binding.lockedLayout.visibility = View.VISIBLE
        binding.unlockedLayout.visibility = View.GONE
        binding.unlockedContainer.visibility = View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        releaseAudio()
        super.onDetachedFromWindow()
    }

    private fun releaseAudio() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun rounded(color: Int) = GradientDrawable().apply {
        cornerRadius = this@ZUnlockButton.cornerRadius
        setColor(color)
    }

    private fun maxTranslation(): Float =
        (width - binding.slideContainer.width).coerceAtLeast(0).toFloat()

    private fun unlock() {
        isUnlocked = true
        binding.lockedLayout.visibility = View.GONE
        binding.unlockedLayout.visibility = View.VISIBLE
        // With no data, both the audio and the action are null, and the listener still gets
        // onUnlock.
        playAudio(data?.audioData)
        listener?.onUnlock(data?.clickAction)
    }

    private fun playAudio(audio: AudioMediaData?) {
        // A null or blank url returns before anything is released, so any audio already playing
        // goes on.
        val url = audio?.url?.takeIf { it.isNotBlank() } ?: return
        releaseAudio()
        try {
            mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()
                )
                setDataSource(url)
                // The audio loops only when shouldLoop is true, and null counts as false. A given
                // volume is set on both channels.
                isLooping = audio.shouldLoop == true
                audio.volume?.let { setVolume(it, it) }
                setOnPreparedListener { it.start() }
                // The field is cleared only if it still points to this player, so a newer player
                // started since then stays referenced.
                setOnCompletionListener { if (mediaPlayer === it) mediaPlayer = null; it.release() }
                // Returning true marks the error as handled, so the completion listener is not
                // called as well.
                setOnErrorListener { mp, _, _ -> if (mediaPlayer === mp) mediaPlayer = null; mp.release(); true }
                prepareAsync()
            }
        } catch (ignored: Exception) {
        }
    }

    private inner class ThumbTouchListener : OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (isUnlocked) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Subtracting the current offset lets a drag that starts while the thumb
                    // springs back continue from where the thumb is, without a jump.
                    downX = event.rawX - v.translationX
                    // Keeps scrolling parents from taking over the horizontal drag.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val max = maxTranslation()
                    // rawX is measured against the screen, so it does not shift as the thumb moves
                    // under the finger.
                    val t = (event.rawX - downX).coerceIn(0f, max)
                    v.translationX = t
                    // The title fades with the drag; halfway along a 304 px track its alpha is
                    // 0.5.
                    binding.swipeTitle.alpha = if (max > 0) 1f - t / max else 1f
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val max = maxTranslation()
                    // On a 304 px track the release must come at 243.2 px or more, and an
                    // ACTION_CANCEL past that point unlocks as well.
                    if (max > 0 && v.translationX >= max * UNLOCK_THRESHOLD) {
                        v.translationX = max
                        unlock()
                    } else {
                        // Shorter drags spring back over 200 ms and restore the title's alpha on
                        // the way.
                        ValueAnimator.ofFloat(v.translationX, 0f).apply {
                            duration = 200L
                            addUpdateListener {
                                v.translationX = it.animatedValue as Float
                                binding.swipeTitle.alpha =
                                    if (max > 0) 1f - (it.animatedValue as Float) / max else 1f
                            }
                            start()
                        }
                    }
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Consuming every event keeps the MOVE and UP events of the gesture coming to this
            // listener.
            return true
        }
    }

    companion object {
        /** Fraction of the track the thumb must pass for a release to unlock. */
        const val UNLOCK_THRESHOLD = 0.8f
    }
}
