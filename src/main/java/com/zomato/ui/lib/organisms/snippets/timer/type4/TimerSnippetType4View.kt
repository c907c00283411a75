/*
 * Shows an image, a title, up to two middle tags, a bottom-left tag, a button and an optional
 * countdown strip, all filled from TimerSnippetDataType4 in setData. When timer data is present,
 * setData splits the timer title around a '$' marker and starts a TimerSnippetType4Timer, whose
 * ticks call setTimerTitleText to rebuild the text with the time colored. The one countDownTimer
 * field is shared by setData, the lifecycle observer and the attach and detach hooks: each stop
 * path cancels and nulls it, and startCountDown creates a timer only while it is null.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type4

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.utils.ImageSizeUtils
import com.zomato.ui.lib.utils.VisibilityUtils
import ticketnew.android.ui.R

/**
 * parentLifeCycleOwner must be set before setData or attach, because observer registration is
 * skipped while it is null.
 */
class TimerSnippetType4View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT_VALUE,
    val interaction: TimerSnippetType4Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TimerSnippetDataType4>, ViewRenderer, LifecycleEventObserver {

    /**
     * This is the last bound data. The timer's tick and finish and the click lambdas read it, and
     * setData overwrites it even with null.
     */
    internal var snippetData: TimerSnippetDataType4? = null

    /**
     * These hold the text before and after the '$' marker in the timer title. setTimerTitleText
     * puts the countdown between them on every tick.
     */
    private var prefixText = ""

    private var suffixText = ""

    /**
     * This is the one-second tick. It is also the factor that turns expiredTimeStamp into
     * milliseconds in startCountDown.
     */
    private val tickIntervalMillis = 1000L

    private val topContainer: ConstraintLayout?
    private val imageView: ZRoundedImageView?
    private val titleView: ZTextView?
    private val middleContainer: LinearLayout?
    private val firstImageView: ZRoundedImageView?
    private val firstTitleView: StaticTextView?
    private val secondImageView: ZRoundedImageView?
    private val secondTitleView: StaticTextView?
    private val bottomLeftTagImageView: ZRoundedImageView?
    private val bottomLeftTagTextView: StaticTextView?
    val button: ZButton?
    private val bottomContainer: LinearLayout?
    private val timerTextView: StaticTextView?
    var parentLifeCycleOwner: LifecycleOwner? = null
    private val cornerStrokeWidth: Int =
            ViewUtils.getDimensionPixelOffset(R.dimen.corner_stroke_one, context)
    private val cornerRadii: FloatArray =
        ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context).toFloat().let { radius ->
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        }
    private val buttonCornerRadii: FloatArray =
        ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context).toFloat().let { radius ->
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        }
    private val transparentColor: Int = ContextCompat.getColor(context, R.color.color_transparent)
    private val buttonBackgroundColor: Int =
            ViewUtils.getColorFromToken(context, ColorToken.COLOR_BUTTON_PRIMARY_BACKGROUND)

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.layout_timer_snippet_type_4, this)
        topContainer = findViewById(R.id.top_container)
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        middleContainer = findViewById(R.id.middle_container)
        firstImageView = findViewById(R.id.first_image)
        firstTitleView = findViewById(R.id.first_title)
        secondImageView = findViewById(R.id.second_image)
        secondTitleView = findViewById(R.id.second_title)
        bottomLeftTagImageView = findViewById(R.id.bottom_left_tag_prefix_image)
        bottomLeftTagTextView = findViewById(R.id.bottom_left_tag_text)
        button = findViewById(R.id.button)
        bottomContainer = findViewById(R.id.bottom_container)
        timerTextView = findViewById(R.id.timer_text)

        // The button and the whole snippet both send buttonClickAction to the interaction. The
        // lambdas read snippetData at click time, so they follow later setData calls.
        button?.let {
            ViewUtils.setClickListeners(
                it,
                { snippetData },
                { interaction?.onButtonClicked(snippetData?.buttonClickAction) }
            )
        }

        ViewUtils.setClickListeners(
            this,
            { snippetData },
            { interaction?.onButtonClicked(snippetData?.buttonClickAction) }
        )

        ViewUtils.setCornerRadius(ViewUtils.getDimensionPixelOffset(R.dimen.sushi_corner_radius, context), 0, imageView)

        AccessibilityUtils.setAccessibilityType(topContainer, 934890)

        if (bottomContainer != null) {
            AccessibilityUtils.setAccessibilityType(bottomContainer, 934890)
        }
    }

    companion object {
        const val DEFAULT_INT_VALUE = 0

        /**
         * Binds one tag's text and sizes its image against dimen_16 using the image's aspect
         * ratio, or 1 when there is none. A null tag hides both views instead.
         */
        private fun bindTagData(tagData: TagData?, textView: StaticTextView?, imageView: ZRoundedImageView?) {
            if (tagData != null) {
                StaticViewUtils.bindText(textView, ZTextData.create(20, tagData.tagText))
                imageView?.let { ImageSizeUtils.setImageSize(it, tagData.image, tagData.image?.aspectRatio ?: 1f, R.dimen.dimen_16) }
                imageView?.let { ViewUtils.loadImage(it, tagData.image) }
            } else {
                textView?.visibility = View.GONE
                imageView?.visibility = View.GONE
            }
        }
    }

    override fun setData (data: TimerSnippetDataType4?) {
        // Cancels and drops the old timer. Combined with the guard in
        // startCountDown, this lets new data start a fresh countdown.
        countDownTimer?.cancel()
        countDownTimer = null
        snippetData = data
        // A null item stops here once the timer has been cleared, so the views keep their previous
        // content.
        if (data == null) return

        // The accessibility text comes from contentDescription and falls back to the snippet
        // title.
        bottomContainer?.let {
            AccessibilityUtils.setContentDescription(
                it,
                (data.contentDescription?.accessibilityTextToRead) ?: snippetData?.titleData?.text
            )
        }

        imageView?.apply {
            ImageSizeUtils.setImageSize(this, snippetData?.imageData, snippetData?.imageData?.aspectRatio ?: 1f, R.dimen.size_62)
            ViewUtils.loadImage(this, snippetData?.imageData)
        }
        titleView?.let { ViewUtils.setTextData(it, ZTextData.create(33, snippetData?.titleData)) }

        val sectionData = snippetData
        val middleContainerData = sectionData?.middleContainer
        // Only indices 0 and 1 of the middle list are bound, so any further entries are ignored. A
        // null list hides the whole row.
        if (middleContainerData != null) {
            middleContainer?.visibility = View.VISIBLE
            bindTagData(tagData = ListUtils.getSafely(0, middleContainerData), textView = firstTitleView, imageView = firstImageView)
            bindTagData(tagData = ListUtils.getSafely(1, middleContainerData), textView = secondTitleView, imageView = secondImageView)
        } else {
            middleContainer?.visibility = View.GONE
        }
        bindTagData(tagData = sectionData?.bottomLeftTagData, textView = bottomLeftTagTextView, imageView = bottomLeftTagImageView)

        // The root and the top container get the same background and border colors, each falling
        // back to transparent.
        ViewUtils.setupBackground(
            this,
            ViewUtils.getColorFromData(context, sectionData?.snippetBGColorData) ?: transparentColor,
            cornerRadii,
            ViewUtils.getColorFromData(context, sectionData?.snippetBorderColor) ?: transparentColor,
            cornerStrokeWidth
        )

        ViewUtils.setupBackground(
            topContainer,
            ViewUtils.getColorFromData(context, sectionData?.snippetBGColorData) ?: transparentColor,
            cornerRadii,
            ViewUtils.getColorFromData(context, sectionData?.snippetBorderColor) ?: transparentColor,
            cornerStrokeWidth
        )

        // The button's own background is dropped and replaced with the primary button color, the
        // smaller macro radius and no stroke.
        button?.run {
            setButtonData(snippetData?.buttonData, R.dimen.dimen_0)
            background = null
        }
        ViewUtils.setupBackground(button, buttonBackgroundColor, buttonCornerRadii, transparentColor, 0)

        val timerData = sectionData?.timerContainerData
        if (timerData != null) {
            bottomContainer?.visibility = View.VISIBLE
            ViewUtils.setRoundedBackground(
                bottomContainer,
                ViewUtils.getColorFromData(context, timerData.bgColorData) ?: transparentColor,
                cornerRadii
            )

            // The '$' in the title marks where the countdown text is placed
            val titleText = timerData.titleData?.text
            // For example, 'Ends in $ left' gives the prefix 'Ends in ' and the suffix ' left'.
            // With no '$', the index is the full length, so the prefix is the whole title and the
            // suffix is empty. A null title gives index 0 and two empty parts.
            val spanIndex = titleText?.indexOf('$')
            val startSpanIndex =
                if (spanIndex == null || spanIndex == -1) titleText?.length ?: DEFAULT_INT_VALUE else spanIndex
            prefixText = titleText?.substring(startIndex = 0, endIndex = startSpanIndex) ?: ""
            suffixText = titleText?.let { it.substring(startIndex = minOf(startSpanIndex + 1, it.length)) } ?: ""

            // This binds the raw title, marker included, until setTimerTitleText replaces it on a
            // tick.
            timerTextView?.let {
                StaticViewUtils.bindText(it, ZTextData.create(31, timerData.titleData))
            }

            // This must come after prefixText and suffixText are set, because the ticks read them.
            startCountDown()

            // A top padding of size_40 and a negative top margin of size_32 pull the strip up
            // under the section above. Because the padding exceeds the overlap, the content stays
            // clear of it.
            bottomContainer?.let {
                ViewUtils.updatePadding(it, top = ViewUtils.getDimensionPixelOffset(R.dimen.size_40, context))
            }
            bottomContainer?.let {
                ViewUtils.updateMargins(it, top = ViewUtils.getDimensionPixelOffset(R.dimen.size_32, context) * -1)
            }
        } else {
            bottomContainer?.visibility = View.GONE
        }

        // Removing before adding keeps a single registration when a recycled view is bound again.
        // Adding to an already resumed lifecycle delivers ON_RESUME at once, and the null check in
        // startCountDown keeps that from starting a second timer.
        parentLifeCycleOwner?.lifecycle?.removeObserver(this)
        parentLifeCycleOwner?.lifecycle?.addObserver(this)
    }

    /**
     * Null means no countdown is running. Every stop path sets it back to null, so the next start
     * recomputes the remaining time from expiredTimeStamp.
     */
    private var countDownTimer: CountDownTimer? = null

    internal fun setTimerTitleText(newTitleText: String) {
        // The running time uses the timer title's color, or the red 500 token when that color is
        // missing.
        val color =
            ViewUtils.getColorFromData(context, snippetData?.timerContainerData?.timerTitleData?.color)
                ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_RED_500)
        val titleText = SpannableStringBuilder().append(prefixText)
        val spanStart = titleText.length
        titleText.append(newTitleText)
        // The span excludes text added at its end, so appending the suffix afterwards does not
        // extend the color.
        titleText.setSpan(ForegroundColorSpan(color), spanStart, titleText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        titleText.append(suffixText)
        timerTextView?.text = titleText
    }

    // dev_note: on LifeCycle onResume() call timer else cancel timer
    private fun startCountDown() {
        // expiredTimeStamp is multiplied by 1000, so it is treated as seconds. An expiry 90
        // seconds ahead gives 90000 ms and a 90-second countdown.
        var completed = snippetData?.timerContainerData?.expiredTimeStamp?.let {
            it * tickIntervalMillis - System.currentTimeMillis()
        }
        // A missing expiry or one already in the past hides the timer text and starts a
        // zero-length countdown. CountDownTimer finishes that at once, which sends the completion
        // actions.
        if ((completed ?: DEFAULT_INT_VALUE.toLong()) <= 0) {
            timerTextView?.let { VisibilityUtils.hide(it) }
            completed = 0L
        }
        // Without this guard, setData, ON_RESUME and attach would each start their own timer.
        if (countDownTimer == null) {
            countDownTimer = TimerSnippetType4Timer(
                snippetView = this@TimerSnippetType4View,
                countDownCompleted = completed ?: DEFAULT_INT_VALUE.toLong(),
                timerTickMillis = tickIntervalMillis
            ).start()
        }
    }

    /**
     * ON_RESUME restarts from the stored expiry, so time spent paused still counts. ON_PAUSE and
     * ON_DESTROY stop the timer and drop it.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                startCountDown()
            }
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_DESTROY -> {
                countDownTimer?.cancel()
                countDownTimer = null
            }
            else -> Unit
        }
    }

    /**
     * Registers the observer once, as setData does, and then restarts the countdown.
     */
    override fun onAttachToWindow() {
        parentLifeCycleOwner?.lifecycle?.removeObserver(this)
        parentLifeCycleOwner?.lifecycle?.addObserver(this)
        startCountDown()
    }

    /**
     * After detach the view gets no more ticks or lifecycle restarts until it is attached again.
     */
    override fun onDetachFromWindow() {
        countDownTimer?.cancel()
        countDownTimer = null
        parentLifeCycleOwner?.lifecycle?.removeObserver(this)
    }
}
