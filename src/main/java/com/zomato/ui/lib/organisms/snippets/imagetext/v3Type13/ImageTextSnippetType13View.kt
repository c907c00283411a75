/*
 * Binds a ZV3ImageTextSnippetDataType13 into an inflated card: an optional header with a
 * countdown, a bordered image with two tags, a text column, three right-hand titles and a button.
 * setData styles every part from the item. The countdown comes from the GlobalTimer stored on the
 * item as timerObject. The view subscribes to it in onAttachedToWindow and unsubscribes on detach
 * or destroy. Each tick rewrites the hour, minute and second fields. finishTimer marks the item
 * finished, disables card clicks and swaps in button2. That flag lives on the item, so a later
 * rebind of the same item shows the finished state.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.edition.commons.bottomsheet.offers.LazyValueFactory
import com.application.edition.commons.notification.NotificationBlockerDataSupplier
import com.application.edition.commons.notification.NotificationClickListener
import com.application.zomato.eduikit.bottomContainer.type1.SnippetClickDispatcher
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.lib.utils.GlobalTimer
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

/**
 * JvmOverloads generates the shorter constructors, leaving interaction and lifecycleObserver null.
 * Only a non-null observer gets this view registered as its handler in init, which is what routes
 * onDestroy here.
 */
class ImageTextSnippetType13View @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: android.util.AttributeSet? = null, defStyleAttr: Int = 0, val interaction: com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ImageTextSnippetInteraction? = null, val lifecycleObserver: com.zomato.ui.atomiclib.utils.ZLifecycleObserver? = null) : android.widget.FrameLayout(context, attrs, defStyleAttr) , com.zomato.ui.atomiclib.utils.rv.helper.DataBindable<ZV3ImageTextSnippetDataType13>, com.zomato.ui.atomiclib.utils.LifecycleEventHandler, com.zomato.ui.lib.utils.GlobalTimer.TimerListener {

    /**
     * Used as both the image container padding and its border width when imageData carries no
     * border width.
     */
    private val defaultPadding: Int = resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
    /**
     * Fallback in pixels for the outline and gradient corners when the item has no cornerRadius.
     */
    private val defaultCornerRadius: Float = ViewUtils.getDimension(R.dimen.size24, context)
    /**
     * Read only by the image container's setRoundedRectBackground call, as its third argument.
     */
    private val strokeWidth: Float = resources.getDimension(R.dimen.dimen_16)
    private val rootContainer: androidx.constraintlayout.widget.ConstraintLayout?
    private val topTitle: com.zomato.ui.atomiclib.atom.ZTextView?
    private val topSubtitle: com.zomato.ui.atomiclib.atom.ZTextView?
    private val imageContainer: android.widget.FrameLayout?
    private val image: com.zomato.ui.atomiclib.atom.ZRoundedImageView?
    private val imageTag: com.zomato.ui.atomiclib.atom.ZTag?
    private val bottomTag: com.zomato.ui.atomiclib.atom.ZTag?
    private val image1: com.zomato.ui.atomiclib.atom.ZRoundedImageView
    private val title: com.zomato.ui.atomiclib.atom.ZTextView?
    private val subtitle: com.zomato.ui.atomiclib.atom.ZTextView?
    private val subtitleIcon: com.zomato.ui.atomiclib.atom.ZIconFontTextView?
    private val subtitle1: com.zomato.ui.atomiclib.atom.ZTextView?
    private val rightTitle1: com.zomato.ui.atomiclib.atom.ZTextView?
    private val rightTitle2: com.zomato.ui.atomiclib.atom.ZTextView?
    private val rightTitle3: com.zomato.ui.atomiclib.atom.ZTextView?
    private val timerContainer: androidx.constraintlayout.widget.ConstraintLayout?
    private val timerTitle: com.zomato.ui.atomiclib.atom.ZTextView?
    private val timerHour: com.zomato.ui.atomiclib.atom.ZTextView?
    private val timerMinute: com.zomato.ui.atomiclib.atom.ZTextView?
    private val timerSecond: com.zomato.ui.atomiclib.atom.ZTextView?
    private val timerSeparator1: com.zomato.ui.atomiclib.atom.ZTextView?
    private val timerSeparator2: com.zomato.ui.atomiclib.atom.ZTextView?
    val button: com.zomato.ui.atomiclib.atom.ZButton?
    var snippetData: ZV3ImageTextSnippetDataType13? = null
    /**
     * These three hold the last formatted digits and start at "00". setData passes them to
     * styleTimerText, so a rebind redraws the most recent values until the next tick.
     */
    private var hourText: String = "00"
    private var minuteText: String = "00"
    private var secondText: String = "00"
    private val separatorText: String = ":"
    /**
     * Set only in onAttachedToWindow from snippetData and cleared on detach, so it is non-null
     * only while attached.
     */
    private var timer: com.zomato.ui.lib.utils.GlobalTimer? = null


    /**
     * Sets the finished flag first, so any later setData on the same item takes the finished
     * branch. Removing the listener stops further ticks from overwriting the zeros written at the
     * end.
     */
    fun finishTimer() {
        (snippetData)?.let { it.isTimerFinished = true }
        timer?.removeListener(this)
        isClickable = false
        button?.setButtonData(snippetData?.button2, R.dimen.dimen_0)
        (snippetData)?.let {
            // Mirrors the finished branch at the end of setData, so both paths hide rightTitle3
            // under the same condition.
            if (it.shouldHideRightTitle3 == true) {
                rightTitle3?.visibility = View.GONE
            }
        }
        updateTimerDisplay(0)
    }

    /**
     * Only the digit fields are called with showBorder true. The separators therefore get text
     * styling without the rounded background. A null textView skips both steps.
     */
    fun styleTimerText(textView: com.zomato.ui.atomiclib.atom.ZTextView?, text: String?, showBorder: Boolean?) {
        // takeIf treats null and false alike, so a border is drawn only for an explicit true.
        textView?.takeIf { showBorder == true }?.let {
            val thickness = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            val token = (snippetData)?.topContainer?.timer?.textContainer?.bgColor
            // The fallback is resolved to a color, so it reaches setRoundedBackground in the same
            // form as the resolved token.
            val backgroundColor = ViewUtils.resolveColor(context, token) ?: ContextCompat.getColor(context, R.color.sushi_grey_500)
            ViewUtils.setRoundedBackground(thickness, backgroundColor, it)
        }
        textView?.let {
            // Every call rebuilds the text with the timer's text gradient, so the digits and
            // separators share one gradient.
            val resolvedTextData = ZTextData.createFromTextData(44, TextData(text, gradientColorData = (snippetData)?.topContainer?.timer?.textContainer?.textGradient))
            ViewUtils.applyTextData(it, resolvedTextData)
        }
    }

    /**
     * Integer division drops leftover milliseconds, so 999 ms shows as zero seconds. Example:
     * 3,725,000 ms gives 3725 s, and 3725 / 3600 = 1, which pads to "01". Hours are not capped, so
     * 90,000 s shows "25", and 100 or more hours shows three digits.
     */
    fun updateTimerDisplay(millisUntilEnd: Long) {
        val secondsUntilEnd = millisUntilEnd / 1000
        hourText = (secondsUntilEnd/3600).toString()
        minuteText = androidx.browser.trusted.ClockFace.minutesPastHour(secondsUntilEnd).toString()
        secondText = androidx.browser.trusted.ClockFace.secondsPastMinute(secondsUntilEnd).toString()
        // Each value below 10 gets one leading zero, so the fields are at least two characters.
        // Values of 10 or more are left as they are.
        if (hourText.toInt() < 10) {
            hourText = "0" + hourText
        }
        if (minuteText.toInt() < 10) {
            minuteText = "0" + minuteText
        }
        if (secondText.toInt() < 10) {
            secondText = "0" + secondText
        }
        timerHour?.text = hourText
        timerMinute?.text = minuteText
        timerSecond?.text = secondText
        // The separators are rewritten on every tick as well as in setData, so they show ":" even
        // if setData never styled them.
        timerSeparator1?.text = separatorText
        timerSeparator2?.text = separatorText
    }

    /**
     * The timer is picked up only here, so setData must have run before the view is attached. A
     * rebind while already attached does not subscribe the new item's timer until the next attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (snippetData?.timerObject != null) {
            timer = snippetData?.timerObject
            // Only keep listening while the timer is unfinished and still registered globally
            if (snippetData?.isTimerFinished == true || timer?.let { GlobalTimer.timers.containsValue(it) } != true) {
                finishTimer()
            } else {
                timer?.addListener(this)
            }
        }
    }

    override fun onStart() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    /**
     * Keeps the timer reference. Only onDetachedFromWindow clears it.
     */
    override fun onDestroy() {
        timer?.removeListener(this)
    }

    /**
     * Unsubscribing here keeps a detached view from receiving ticks meant for its item. Nulling
     * the field makes the next attach read the timer from snippetData again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.removeListener(this)
        timer = null
    }

    /**
     * timerData is not used. Every tick only reformats the remaining milliseconds.
     */
    override fun onTick(millisUntilFinished: Long, timerData: com.zomato.ui.lib.data.TimerData) {
        updateTimerDisplay(millisUntilFinished)
    }

    override fun onFinish(timerData: com.zomato.ui.lib.data.TimerData) {
        finishTimer()
    }

    /**
     * A null item is stored and returns at once, leaving every view as the previous bind left it.
     * Card clicks are disabled for an item whose timer has already finished.
     */
    override fun setData(item: ZV3ImageTextSnippetDataType13?) {
        this.snippetData = item
        item ?: return
        isClickable = item.isTimerFinished != true

        // cornerRadius is in dp and converted here. With no value, defaultCornerRadius is used for
        // the outline.
        val radius = item.cornerRadius?.let { ViewUtils.dpToPx(it) } ?: defaultCornerRadius
        ViewUtils.setRoundedOutline(radius, 0, this)


        // A gradient takes precedence over bgColor. The gradient is applied to this view, while
        // bgColor is applied to rootContainer.
        if (item.bgGradient != null) {
            val cornerRadius = item.cornerRadius?.let { token -> ViewUtils.dpToPx(token).toFloat() } ?: defaultCornerRadius
            // Writes the resolved radius back into the item's own gradient data before it is used
            // below.
            item.bgGradient?.cornerRadius = cornerRadius
            // The eight equal entries give each of the four corners the same x and y radius.
            item.bgGradient?.let { gradientData ->
                val cornerRadiusArray = floatArrayOf(
                    gradientData.cornerRadius,
                    gradientData.cornerRadius,
                    gradientData.cornerRadius,
                    gradientData.cornerRadius,
                    gradientData.cornerRadius,
                    gradientData.cornerRadius,
                    gradientData.cornerRadius,
                    gradientData.cornerRadius
                )
                val orientation = GradientDrawable.Orientation.TOP_BOTTOM
                // The border color falls back to corn 100 when the item's borderColor does not
                // resolve. The bgColor branch uses the same fallback.
                val borderColor = ViewUtils.resolveColor(context, item.borderColor) ?: ContextCompat.getColor(context, R.color.sushi_corn_100)

                GradientUtils.setGradientBackground(
                    this,
                    gradientData,
                    cornerRadiusArray,
                    orientation,
                    borderColor,
                    ViewUtils.getDimension(R.dimen.dimen_point_five, context)
                )
            }
        }
        else {
            if (item.bgColor != null) {
                rootContainer?.let {
                    val color = ViewUtils.resolveColor(context, item.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_black)
                    // Falls back to the same size24 dimension as defaultCornerRadius, read here
                    // directly.
                    val radius = item.cornerRadius?.let { it.let { token -> ViewUtils.dpToPx(token).toFloat() } } ?: context.resources.getDimension(R.dimen.size24)
                    val borderColor = ViewUtils.resolveColor(context, item.borderColor) ?: ContextCompat.getColor(context, R.color.sushi_corn_100)
                    ViewUtils.setRoundedRectBackground(it, color, radius, borderColor, ViewUtils.getDimension(R.dimen.dimen_point_five, context).toInt())
                }
            } else {
                rootContainer?.background = null
            }
        }

        val timerContainerView: android.view.View? = timerContainer
        // Without a topContainer, the top title, top subtitle and timer container are all hidden.
        // Without a timer, only the timer container is hidden.
        item.topContainer?.let { container ->
            ViewUtils.setTextData(topTitle, container.titleData)
            ViewUtils.setTextData(topSubtitle, container.subtitleData)
            container.timer?.let { timerData ->
                timerContainerView?.visibility = View.VISIBLE

                timerContainerView?.let {
                    val border = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                    val context = context
                    val token = timerData.bgColor
                    // As with the digits, the fallback here is a resolved color.
                    val backgroundColor = ViewUtils.resolveColor(context, token) ?: ContextCompat.getColor(context, R.color.color_black)
                    // The timer container background falls back to color_black when
                    // timerData.bgColor does not resolve.
                    ViewUtils.setRoundedBackground(border, backgroundColor, it)
                }

                timerTitle?.let {
                    // The timer title falls back to black text when its data sets no color.
                    ViewUtils.setTextData(it, ZTextData.createFromTextData(42, timerData.titleData, defaultTextColor = R.color.color_black))
                }

                // Digits and separators are styled here with the stored strings. Ticks later
                // change only their text, not this styling.
                styleTimerText(timerHour, hourText, true)
                styleTimerText(timerMinute, minuteText, true)
                styleTimerText(timerSecond, secondText, true)
                styleTimerText(timerSeparator1, separatorText, false)
                styleTimerText(timerSeparator2, separatorText, false)

            } ?: run {
                timerContainerView?.visibility = View.GONE
            }
        } ?: run {
            topTitle?.visibility = View.GONE
            topSubtitle?.visibility = View.GONE
            timerContainerView?.visibility = View.GONE
        }

        // The border width is converted from dp to pixels and stays null when the image data gives
        // none.
        val borderWidth = item.imageData?.border?.width?.let { dpToPx(it) }
        // The image container is hidden when there is no image data or no bottom tag view
        item.imageData?.let {
            imageContainer?.visibility = View.VISIBLE

            // The padding matches the border width, so the image sits inside the stroke. For
            // example, a 2 dp border pads every side by dpToPx(2) pixels.
            val paddChangeWidth = borderWidth ?: defaultPadding
            imageContainer?.setPadding(paddChangeWidth, paddChangeWidth, paddChangeWidth, paddChangeWidth)

            imageContainer?.let { container ->
                ViewUtils.setRoundedRectBackground(container,
                    context.resources.getColor(R.color.color_transparent),
                    strokeWidth,
                    ViewUtils.resolveColor(context, item.imageData?.border?.colors?.let { colors -> ListUtils.getListItemOrNull(0, colors) }) ?: resources.getColor(R.color.sushi_gold_500),
                    (borderWidth ?: defaultPadding).toFloat())
            }
            ViewUtils.setImageData(image, item.imageData)
            // The two tags are set only when imageData is present. Without it, the previous tag
            // data stays in the hidden container.
            imageTag?.let {

                it.setTagData(
                    item.tagData,
                    R.color.sushi_purple_500,
                    bgColorRes2 = R.color.sushi_white)
            }
            bottomTag?.let {

                it.setTagData(
                    item.bottomTagData,
                    R.color.sushi_blue_500,
                    bgColorRes2 = R.color.sushi_white)
            }
        } ?: run {
            imageContainer?.visibility = View.GONE
        }

        // These bind whether or not imageData exists.
        ViewUtils.setImageData(image1, item.image1)
        ViewUtils.setTextData(title, item.titleData)
        ViewUtils.setTextData(subtitle, item.subtitleData)
        ViewUtils.setIconData(subtitleIcon, item.subtitle1IconData)

        ViewUtils.setTextData(subtitle1, item.subtitle1Data)
        ViewUtils.setTextData(rightTitle1, item.rightTitle1Data)
        ViewUtils.setTextData(rightTitle2, item.rightTitle2Data)
        ViewUtils.setTextData(rightTitle3, item.rightTitle3Data)

        // Follows the same rule as finishTimer. button shows only while a timer exists and has not
        // finished. button2 covers finished timers and items with no timer at all.
        if (item.timerObject != null && item.isTimerFinished != true) {
            button?.setButtonData(item.button, R.dimen.dimen_0)
        } else {

            button?.setButtonData(item.button2, R.dimen.dimen_0)
            if (item.shouldHideRightTitle3 == true) {
                rightTitle3?.visibility = View.GONE
            }
        }
    }

    init {
        // The layout must be inflated before the lookups below, or every findViewById finds
        // nothing.
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_13,this)
        rootContainer = findViewById<ConstraintLayout>(R.id.root_container)
        topTitle = findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.top_title)
        topSubtitle = findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.top_subtitle)
        imageContainer = findViewById<android.widget.FrameLayout>(R.id.imageContainer)
        image = findViewById<com.zomato.ui.atomiclib.atom.ZRoundedImageView>(R.id.image)
        imageTag =  findViewById<com.zomato.ui.atomiclib.atom.ZTag>(R.id.imageTag)
        bottomTag =  findViewById<com.zomato.ui.atomiclib.atom.ZTag>(R.id.bottomTag)
        image1 = findViewById<com.zomato.ui.atomiclib.atom.ZRoundedImageView>(R.id.image1)
        title = findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.title)
        subtitle = findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.subtitle)
        subtitleIcon =  findViewById<com.zomato.ui.atomiclib.atom.ZIconFontTextView>(R.id.subtitle1_icon)
        subtitle1 = findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.subtitle1)
        rightTitle1 = findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.right_title_1)
        rightTitle2 = findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.right_title_2)
        rightTitle3 = findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.right_title_3)
        button = findViewById<com.zomato.ui.atomiclib.atom.ZButton>(R.id.button)
        timerContainer = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.timerContainer)
        timerTitle = findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.timerTitle)
        timerHour = findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.timerHour)
        timerMinute = findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.timerMin)
        timerSecond = findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.timerSec)
        timerSeparator1 = findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.timerSeparator1)
        timerSeparator2 = findViewById<com.zomato.ui.atomiclib.atom.ZTextView>(R.id.timerSeparator2)

        // These sizes set rootContainer's padding below: dimen_12 on the sides and bottom, and
        // size_20 on top.
        val separatorPadding = context.resources.getDimensionPixelSize(R.dimen.dimen_12)
        val separatorTopPadding = context.resources.getDimensionPixelSize(R.dimen.size_20)

        // Registering here lets the observer call onDestroy, which detaches this view from the
        // timer.
        lifecycleObserver?.setHandler(this)

        rootContainer?.setPadding(
            separatorPadding,
            separatorTopPadding,
            separatorPadding,
            separatorPadding
        )
        // This white background and the elevation sit on the card itself. A bgColor is drawn on
        // rootContainer inside it.
        setBackgroundColor(resources.getColor(R.color.sushi_color_white))
        ViewUtils.setTouchFeedbackColors(this, ContextCompat.getColor(context, R.color.sushi_grey_400), ContextCompat.getColor(context, R.color.sushi_grey_600))
        elevation = resources.getDimensionPixelOffset(R.dimen.size_4)
            .toFloat()
        // This listener covers the whole card. isClickable, set by setData and finishTimer,
        // applies to this view only.
        ViewUtils.setClickListenerWithData<ZV3ImageTextSnippetDataType13>(this,
            LazyValueFactory(this, 12), SnippetClickDispatcher(this, 19))
        // The button gets its own supplier and listener pair. Its clicks are not switched off by
        // the card's isClickable.
        button?.let {
            ViewUtils.setClickListenerWithData<ZV3ImageTextSnippetDataType13>(it, NotificationBlockerDataSupplier(this, 9), NotificationClickListener(
            this, 12))
        }
    }

}
