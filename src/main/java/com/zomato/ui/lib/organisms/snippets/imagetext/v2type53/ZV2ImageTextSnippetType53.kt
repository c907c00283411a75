/*
 * Renders an image-and-text card from V2ImageTextSnippetDataType53 inside a FrameLayout. The card
 * has a title, up to three subtitles, a right-side image or Lottie animation, an optional button,
 * a background image or animation, and an optional countdown tag on the left or right. setData is
 * the single entry point: it stores the item, then sets the children's visibility, text, sizing,
 * constraints and backgrounds in a fixed order. Timer tags go through bindTimerTag, which
 * registers this view with a GlobalTimer; onTick then rewrites the tag on each tick, and the
 * attach and detach callbacks add and remove that listener. Taps are forwarded to the optional
 * SnippetClickListener with the bound data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type53

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.airbnb.lottie.LottieDrawable
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.applySnippetData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.GlobalTimer
import java.text.DecimalFormat
import ticketnew.android.ui.R

class ZV2ImageTextSnippetType53 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SnippetClickListener? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType53>, GlobalTimer.TimerListener,
    ViewRenderer {

    /**
     * Holds the item last passed to setData; the click handler and onTick both read it, so a tap
     * or tick before binding finds null. Exposed as a plain Java field.
     */
    @JvmField
    var data: V2ImageTextSnippetDataType53? = null
    /**
     * Timer obtained for the current timer tag, kept so the listener can be added again on attach
     * and removed on detach; it stays null until a tag with a start time gets a timer back from
     * GlobalTimer.
     */
    private var timer: GlobalTimer? = null
    /**
     * Reused across binds; each bind clones the root's current constraints into it before editing
     * the image's links.
     */
    private val constraintSet = ConstraintSet()

    /**
     * Receives taps on the whole card together with the bound data.
     */
    interface SnippetClickListener {
        fun v2ImageTextSnippetType53SnippetClick(data: V2ImageTextSnippetDataType53?)
    }

    /**
     * Used when the image data gives no aspect ratio, which makes the computed image size square.
     */
    private val defaultAspectRatio = 1f
    private val horizontalPadding = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context)
    private val verticalPadding = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)
    private val spacing20 = ViewUtils.getDimensionPixelOffset(R.dimen.size_20, context)
    private val spacing24 = ViewUtils.getDimensionPixelOffset(R.dimen.size_24, context)
    private val spacing28 = ViewUtils.getDimensionPixelOffset(R.dimen.size_28, context)
    private val femtoSpacing = ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto, context)
    /**
     * Width for the right image when the data gives no height: a third of the screen width left
     * after two base paddings. For example, a 1080 px screen with 48 px padding gives (1080 - 96)
     * / 3 = 328 px.
     */
    private val imageWidth = (ViewUtils.getScreenWidth(context) - (2 * horizontalPadding)) / 3

    /**
     * Must stay above the view properties below, because Kotlin runs property initializers and
     * init blocks in declaration order and those findViewById calls need the inflated layout.
     */
    init {
        inflate(ctx, R.layout.layout_v2_image_text_snippet_type_53, this)
    }

    private val bgImage: ZRoundedImageView = findViewById(R.id.bgImage)
    private val bgLottieView: ZLottieAnimationView = findViewById(R.id.bgLottieView)
    private val buttonText: ZTextView = findViewById(R.id.buttontext)
    private val image: ZRoundedImageView = findViewById(R.id.image)
    private val leftContainer: LinearLayout = findViewById(R.id.leftContainer)
    private val leftTag: ZImageTagView = findViewById(R.id.leftTag)
    internal val lottieView: ZLottieAnimationView = findViewById(R.id.lottieView)
    private val rightTag: ZImageTagView = findViewById(R.id.rightTag)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)
    private val subtitle2: ZTextView = findViewById(R.id.subtitle2)
    private val tagTriangleView: View = findViewById(R.id.tag_triangle_view)
    private val title: ZTextView = findViewById(R.id.title)
    private val titleLeftImage: ZRoundedImageView = findViewById(R.id.title_left_image)
    private val subtitleContainer: FrameLayout = findViewById(R.id.subtitle_container)
    private val subtitle3: ZTextView = findViewById(R.id.subtitle3)
    private val tiltedView: View = findViewById(R.id.tiltedView)
    private val root: ConstraintLayout = findViewById(R.id.root)

    /**
     * Runs after the views are found, so root and tiltedView already exist when they are clipped
     * to their outlines.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        ViewUtils.clipToOutline(root)
        ViewUtils.clipToOutline(tiltedView)
        // The tap is forwarded only when data has been bound; with a null interaction it is
        // dropped.
        setOnClickListener {
            data?.let { interaction?.v2ImageTextSnippetType53SnippetClick(it) }
        }

        // Turning off clipping lets children draw beyond this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Shows or hides one tag and keeps the triangle in step. The triangle is visible only when the
     * tag is shown and the right tag is visible at that moment; hiding any tag always hides the
     * triangle.
     */
    private fun setTagVisibility(view: ZImageTagView, visibility: Boolean) {
        if (visibility) {
            view.visibility = VISIBLE
            if (rightTag.visibility == VISIBLE) {
                tagTriangleView.visibility = View.VISIBLE
            } else {
                tagTriangleView.visibility = View.GONE
            }
        } else {
            view.visibility = GONE
            tagTriangleView.visibility = View.GONE
        }
    }

    /**
     * Static, non-ticking tag: applies the timer data's style, micro horizontal and pico vertical
     * padding, then shows the tag through setTagVisibility.
     */
    private fun styleTimerTag(
        it: TimerData,
        tag: ZImageTagView
    ) {
        tag.minimumWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        tag.bindTagStyle(it)
        tag.setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
        )
        setTagVisibility(tag, true)
    }

    /**
     * With a start time, asks GlobalTimer for a shared timer keyed by the snippet's identification
     * id, or by a fixed key when the id is missing. If a timer comes back, this view listens for
     * ticks and onTick fills in the text. If none comes back, the end text is shown as a static
     * tag. Without a start time but with tag text, the tag is a static label; with neither, the
     * tag is left untouched.
     */
    private fun bindTimerTag(it:TimerData, tagContainer: ZImageTagView) {
        if (it.startTime != null) {

            val tickInterval = GlobalTimer.tickInterval
            val snippetId = data?.identificationData?.id ?: "v2_image_text_snippet_type_53"
            timer = GlobalTimer.getTimer(GlobalTimer.InitModel(it, tickInterval, snippetId))
            timer?.let {
                it.addListener(this)
                setTagVisibility(tagContainer, true)
            } ?: run {
                // Inside run, it is the TimerData parameter, not the timer; the end title replaces
                // the tag text before the tag is styled.
                it.tagText = it.timerEndText?.title
                styleTimerTag(it, tagContainer)
            }
        } else if (it.tagText != null) {
            styleTimerTag(it, tagContainer)
        }
    }

    /**
     * Registers for ticks again when the view returns to the window, since detaching removed the
     * listener.
     */
    override fun onAttachToWindow() {
        timer?.addListener(this)
    }

    override fun onDetachFromWindow() {
        timer?.removeListener(this)
    }

    override fun onFinish(cookie: TimerData) {
    }

    /**
     * Picks the tag with the same priority as setData, left before right, then chooses one of
     * three states by comparing the remaining time with endTime. endTime is in seconds and is
     * scaled by 1000 here.
     */
    override fun onTick(millisUntilFinished: Long, cookie: TimerData) {
        var tag: ZImageTagView? = null

        if (data?.leftTimer != null) {
            tag = leftTag
        } else if (data?.rightTimer != null) {
            tag = rightTag
        }

        // While at least endTime seconds remain, the tag shows a countdown. With endTime 60 and
        // 3,725,000 ms left, hours 1, minutes 2 and seconds 5 give "ENDS IN 01h:02m:05s"; with
        // 125,000 ms left, hours is 0 and the text is "ENDS IN 02m:05s". A null endTime counts as
        // 0, so any non-negative time lands here.
        if (millisUntilFinished >= (cookie.endTime ?: 0L) * 1000L) {
            val hours = (millisUntilFinished / (1000 * 60 * 60)) % 24
            val minutes = ((millisUntilFinished / (1000 * 60)) % 60)
            val seconds = ((millisUntilFinished / 1000) % 60)
            // Pads each part to two digits, so 5 becomes 05.
            val f = DecimalFormat("00")
            if (hours > 0) {
                cookie.tagText?.text =
                    "ENDS IN " + f.format(hours) + "h:" + f.format(minutes) + "m:" + f.format(
                        seconds
                    ) + "s"
            } else {
                cookie.tagText?.text =
                    "ENDS IN " + f.format(minutes) + "m:" + f.format(seconds) + "s"
            }

            // The new text lives in cookie.tagText, so the style must be bound again for the tag
            // to display it.
            tag?.run {
                bindTagStyle(cookie)
            }

            tag?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
            )
            tag?.let { setTagVisibility(it, true) }
        } else if (millisUntilFinished <= 0 || millisUntilFinished > (cookie.endTime ?: 0L) * 1000L) {
            tag?.let { setTagVisibility(it, false) }
        } else if (millisUntilFinished > 0 && millisUntilFinished <= (cookie.endTime ?: 0L) * 1000L) {
            cookie.tagText?.text = cookie.timerEndText?.title?.text
            tag?.run {
                bindTagStyle(cookie)
            }
            tag?.minimumWidth = Int.MIN_VALUE

            tag?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
            )

            tag?.let { setTagVisibility(it, true) }
        }
    }

    /**
     * Stores the item, then binds in order: margins and the tilted view, the texts, the image and
     * its constraints, the button, the tags, the backgrounds, and applySnippetData on four views
     * last. Where an optional part is missing, its branch hides the related views, so a recycled
     * card does not keep them from an earlier item. A null item only clears data and leaves the
     * views as they were.
     */
    override fun setData(item: V2ImageTextSnippetDataType53?) {
        data = item
        item?.let {

            // With a tilted background, the tilted view is shown with rounded corners of the
            // item's cornerRadius in dp (size18 when unset), and this view gets wider outer
            // margins. Without it, the tilted view is hidden and every margin falls to femto
            // spacing.
            it.tiltedBgColor?.let { _ ->
                tiltedView.visibility = View.VISIBLE
                ViewUtils.setRoundedCorners(it.cornerRadius?.let { radius -> ViewUtils.dpToPx(radius) } ?: ViewUtils.getDimensionPixelOffset(R.dimen.size18, context), 0, tiltedView)
                ViewUtils.setMargins(this, spacing24, spacing28, spacing24, spacing20)
            } ?: run {
                tiltedView.visibility = View.GONE
                ViewUtils.setMargins(this, femtoSpacing, femtoSpacing, femtoSpacing, femtoSpacing)
            }

            // The title's prefix image is sized by GradientUtils with size_24 and size_22 before
            // its data is bound.
            val prefixImageData = it.titleData?.prefixImage
            GradientUtils.setImageSize(
                titleLeftImage,
                prefixImageData,
                R.dimen.size_24,
                R.dimen.size_22
            )
            ViewUtils.setImageData(titleLeftImage, prefixImageData)

            // The resolved type is the upper bound for title auto-size: the font's type when a
            // weight is given, otherwise 31.
            val type = if (it.titleData?.font?.weight.isNullOrEmpty().not()) it.titleData?.font?.let {
                ViewUtils.getTextViewType(it)
            } ?: 31 else 31

            // Turns auto-size off first, so a recycled title does not keep earlier auto-size
            // settings when this item sets shouldNotAdjustFontSize.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(title, 0)
            // Type 31, white colour and one line are the defaults where the title data leaves them
            // unset.
            ViewUtils.setTextData(
                title,
                ZTextData.Companion.createFromTextData(
                    31,
                    it.titleData,
                    colorResId = R.color.sushi_white,
                    maxLines = 1)
            )
            if (!(it.titleData?.shouldNotAdjustFontSize == true)) {
                // Uniform auto-size between text type 30 and the resolved type, in pixels
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    title,
                    title.context.resources.getDimensionPixelOffset(ZTextView.Companion.getTextSizeRes(30)),
                    title.context.resources.getDimensionPixelOffset(ZTextView.Companion.getTextSizeRes(type)),
                    1,
                    0
                )
            }
            title.requestLayout()

            val subtitleData = it.subtitleData
            if (subtitleData != null) {
                // With a gradient, the subtitle container becomes a left-to-right gradient pill
                // with rounded corners, base and macro padding, and top and bottom margins.
                // Without one, its padding and margins are reset to femto spacing.
                val subtitleGradient = it.subtitle1GradientColorData
                if (subtitleGradient != null) {
                    ViewUtils.setGradientBackground(subtitleContainer, subtitleGradient, 0, GradientDrawable.Orientation.LEFT_RIGHT)
                    ViewUtils.setRoundedCorners(horizontalPadding, femtoSpacing, subtitleContainer)
                    subtitleContainer.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    ViewUtils.setMargins(
                        subtitleContainer,
                        femtoSpacing,
                        ViewUtils.getDimensionPixelOffset(R.dimen.size_12, context),
                        femtoSpacing,
                        ViewUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)
                    )
                } else {
                    subtitleContainer.setPadding(
                        femtoSpacing,
                        femtoSpacing,
                        femtoSpacing,
                        femtoSpacing
                    )
                    ViewUtils.setMargins(subtitleContainer, femtoSpacing, femtoSpacing, femtoSpacing, femtoSpacing)
                }

                subtitleContainer.visibility = View.VISIBLE

                subtitle.visibility = View.VISIBLE

                // A subtitle without icons uses type 48 and two lines by default, and auto-sizes
                // between type 40 and the resolved type.
                if (subtitleData.prefixIcon == null && subtitleData.suffixIcon == null) {
                    val type = if (subtitleData.font?.weight.isNullOrEmpty().not()) subtitleData.font?.let { fontData -> ViewUtils.getTextViewType(fontData) } ?: 48 else 48
                    ViewUtils.setTextData(
                        subtitle,
                        ZTextData.Companion.createFromTextData(
                            48,
                            it.subtitleData,
                            colorResId = R.color.sushi_white,
                            maxLines = 2)
                    )
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        subtitle,
                        context.resources.getDimensionPixelOffset(ZTextView.Companion.getTextSizeRes(40)),
                        context.resources.getDimensionPixelOffset(ZTextView.Companion.getTextSizeRes(type)),
                        1,
                        0
                    )
                    // Asks the whole card to lay out again so the new auto-size bounds are
                    // measured.
                    requestLayout()
                } else {
                    // The prefix icon wins when its code is non-blank; otherwise the suffix code
                    // is used, which may be empty.
                    val usePrefixIcon = subtitleData.prefixIcon?.code.isNullOrBlank().not()


                    val iconCode = if (usePrefixIcon) {
                        subtitleData.prefixIcon?.code.orEmpty()
                    } else {
                        subtitleData.suffixIcon?.code.orEmpty()
                    }

                    val text = subtitleData.text.orEmpty()

                    // Text size comes from the font's text type, or type 13 when there is no font;
                    // the icon size uses the same type, or 12.
                    val textSize = ViewUtils.getDimensionPixelOffset(
                        ZTextView.Companion.getTextSizeRes(
                            subtitleData.font?.let { fontData ->
                                ViewUtils.getTextViewType(
                                    fontData
                                )
                            }
                                ?: 13
                        ), context
                    ).toFloat()

                    val textColor = ViewUtils.resolveColor(context, subtitleData.color) ?: ContextCompat.getColor(context, R.color.sushi_black)
                    val iconSize =
                        subtitleData.font?.let { fontData -> ViewUtils.getTextViewType(fontData) } ?: 12
                    ViewUtils.setTextWithIcon(
                        subtitle,
                        usePrefixIcon,
                        iconCode,
                        text,
                        textSize,
                        textColor = textColor,
                        iconSize = iconSize
                    )

                    // Subtitles with icons wrap to the data's maxLines, two by default.
                    subtitle.maxLines = subtitleData.maxLines ?: 2
                }
            } else {
                subtitle.visibility = View.GONE
                subtitleContainer.visibility = View.GONE
            }

            it.subtitle2Data?.let { subtitle2Data ->
                subtitle2.visibility = View.VISIBLE

                // Icon colour prefers the prefix icon's colour, then the suffix icon's, then
                // white.
                var colorInt: Int? = ViewUtils.resolveColor(
                    subtitle2.context,
                    subtitle2Data.prefixIcon?.color
                )

                if (colorInt == null) {
                    colorInt =
                        ViewUtils.resolveColor(subtitle2.context, subtitle2Data.suffixIcon?.color)
                }

                subtitle2.compoundDrawablePadding = subtitle2.resources.getDimensionPixelOffset(R.dimen.size_3)
                subtitle2.text = ViewUtils.getTextWithIcons(
                    context = subtitle2.context,
                    text = ViewUtils.parseHtml(
                        subtitle2.context,
                        subtitle2Data.text,
                        addHighlighted = false
                    ),
                    originalTextColor = ViewUtils.resolveColor(
                        subtitle2.context,
                        subtitle2Data.color
                    ) ?: subtitle2.resources.getColor(R.color.sushi_white),
                    suffixIconCode = subtitle2Data.suffixIcon?.code,
                    prefixIconCode = subtitle2Data.prefixIcon?.code,
                    originalFontSize = subtitle2.textSize,
                    hasSuffixAndPrefixIconsInside = false,
                    iconColors = intArrayOf(
                        colorInt ?: ContextCompat.getColor(subtitle2.context, R.color.sushi_white)
                    ),
                    iconSizes = floatArrayOf(subtitle2.resources.getDimension(R.dimen.sushi_textsize_100))
                )
                // The text colour is set again on the view after the styled text, with the same
                // white fallback.
                subtitle2.setTextColor(
                    ViewUtils.resolveColor(
                        subtitle2.context,
                        it.subtitle2Data?.color
                    ) ?: subtitle2.resources.getColor(R.color.sushi_white)
                )
                // Auto-size runs between type 20 and the font's type, or 22 when no weight is
                // given; maxLines defaults to one.
                val type = if (subtitle2Data.font?.weight.isNullOrEmpty().not()) subtitle2Data.font?.let {
                    ViewUtils.getTextViewType(it)
                } ?: 22 else 22
                subtitle2.maxLines = subtitle2Data.maxLines ?: 1
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    subtitle2,
                    subtitle2.context.resources.getDimensionPixelOffset(ZTextView.Companion.getTextSizeRes(20)),
                    subtitle2.context.resources.getDimensionPixelOffset(ZTextView.Companion.getTextSizeRes(type)),
                    1,
                    0
                )
                subtitle2.requestLayout()
            } ?: subtitle2.let {
                it.visibility = View.GONE
            }

            // subtitle3 always goes through setTextData with type 23, even when its data is null.
            ViewUtils.setTextData(
                subtitle3,
                ZTextData.Companion.createFromTextData(
                    23,
                    it.subtitle3Data
                )
            )

            // A non-empty themed Lottie url takes priority over the static image url. With
            // neither, both the image and the Lottie view are hidden, as they are when imageData
            // itself is null.
            it.imageData?.let { img ->
                img.animationData?.themedAnimationData?.url?.let { url ->
                    if (url.isNotEmpty()) {
                        image.visibility = View.GONE
                        lottieView.apply {
                            visibility = View.VISIBLE
                            setAnimationFromUrl(img.animationData?.themedAnimationData?.url)
                            // shouldNotRepeat forces zero repeats; otherwise the data's
                            // repeatCount is used, or infinite looping when it is null.
                            repeatCount = if (img.animationData?.shouldNotRepeat == true) 0 else img.animationData?.repeatCount ?: LottieDrawable.INFINITE
                            playAnimationSafely()
                            // Playback is started again from a posted runnable, after the work
                            // already queued on the view's thread, in addition to the immediate
                            // call.
                            post {
                                img.animationData?.themedAnimationData?.let { playAnimationSafely() }
                            }
                        }
                    } else if (img.url.orEmpty().length > 0) {
                        lottieView.visibility = View.GONE
                        ViewUtils.setImageData(image, it.imageData)
                    } else {
                        lottieView.visibility = View.GONE
                        image.visibility = View.GONE
                    }
                } ?: run {
                    if (img.url.orEmpty().length > 0) {
                        lottieView.visibility = View.GONE
                        ViewUtils.setImageData(image, it.imageData)
                    } else {
                        lottieView.visibility = View.GONE
                        image.visibility = View.GONE
                    }
                }

                // An explicit height in dp fixes the height and sets the width to height times
                // aspect ratio: 300 px and 1.5 give 450 px wide. Without a height, the width is
                // imageWidth and the height is imageWidth divided by the ratio: 328 / 2 gives 164
                // px.
                val layoutParams = image.layoutParams
                layoutParams?.run {
                    val aspectRatio: Float = img.aspectRatio ?: defaultAspectRatio

                    if (img.height != null) {
                        val height = img.height?.let { ViewUtils.dpToPx(it) } ?: run { resources.getDimensionPixelOffset(R.dimen.size_150) }
                        this.height = height
                        this.width = (height * aspectRatio).toInt()
                    } else {
                        this.height = (imageWidth / aspectRatio).toInt()
                        this.width = imageWidth
                    }
                }
                // Starts from the root's current constraints, so only the image's top and end
                // links change when the set is applied.
                constraintSet.clone(root)
                // Centering pins the image's top to the parent top and its end to the parent end
                // with base spacing; otherwise the top link is dropped and the end margin is
                // dimen_0.
                if (it.shouldCenterRightImage == true) {
                    constraintSet.connect(image.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(image.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        image.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base))
                } else {
                    constraintSet.clear(image.id, ConstraintSet.TOP)
                    constraintSet.connect(image.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        image.context.resources.getDimensionPixelSize(R.dimen.dimen_0))
                }
                constraintSet.applyTo(root)

            } ?: run {
                lottieView.visibility = View.GONE
                image.visibility = View.GONE
            }

            // Text type 42 is set both before and after the text. Text and background colours
            // apply only when they resolve, the latter as a size_4 rounded background.
            it.buttonData?.let {
                buttonText.visibility = View.VISIBLE
                buttonText.setTextViewType(42)
                buttonText.text = it.text
                buttonText.setTextViewType(42)
                ViewUtils.resolveColor(context, it.color)?.let {
                    buttonText.setTextColor(it)
                }
                ViewUtils.resolveColor(buttonText.context, it.bgColor)
                    ?.let { bgColor ->
                        ViewUtils.setRoundedBackground(
                            buttonText.context.resources.getDimension(R.dimen.size_4),
                            bgColor,
                            buttonText
                        )
                    }
            } ?: kotlin.run {
                buttonText.visibility = View.GONE
            }
            // A left timer takes priority. The right tag and triangle are hidden after binding,
            // which overrides any triangle that setTagVisibility showed while a recycled right tag
            // was still visible.
            if (it.leftTimer != null) {
                bindTimerTag(it.leftTimer!!, leftTag)
                rightTag.visibility = View.GONE
                tagTriangleView.visibility = View.GONE
            }
            else if (it.rightTimer != null) {
                // For a right timer the triangle is mirrored and turned 90 degrees, then shown
                // whether or not bindTimerTag showed the tag.
                tagTriangleView.rotationY = 180f
                tagTriangleView.rotation = 90f
                bindTimerTag(it.rightTimer!!, rightTag)
                tagTriangleView.visibility = View.VISIBLE
                leftTag.visibility = View.GONE
            }
            else {
                leftTag.visibility = View.GONE
                rightTag.visibility = View.GONE
                tagTriangleView.visibility = View.GONE
            }

            // With gradient data, the corner radius in dp goes to both the image and the gradient,
            // and a border colour adds a pico-wide stroke, all written into the gradient data
            // object before it is set on root.
            it.gradientColorData?.let { gradientData ->
                it.cornerRadius?.let { cornerRadius ->
                    ViewUtils.setCornerRadius(
                        image,
                        ViewUtils.dpToPx(cornerRadius))
                    gradientData.cornerRadius = ViewUtils.dpToPxFloat(cornerRadius)
                }
                it.borderColor?.let { strokeColor ->
                    gradientData.strokeColor = ZColorData.Companion.createWithDefaults(strokeColor)
                    gradientData.strokeWidth =
                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                }
                ViewUtils.setGradientBackground(root, gradientData, 0, GradientDrawable.Orientation.LEFT_RIGHT)
            } ?: kotlin.run {
                // Without a gradient, a corner radius gives a stroked rounded background with
                // theme colour fallbacks. Without a radius the root background is cleared, so a
                // recycled card drops its old one.
                it.cornerRadius?.let { cornerRadius ->
                    ViewUtils.setCornerRadius(image, cornerRadius)
                    val bgColorInt = ViewUtils.resolveColor(context, it.snippetBgColor) ?: ThemeUtils.getColorFromAttr(R.attr.themeColor050, context)
                    val borderColorInt = ViewUtils.resolveColor(context, it.borderColor) ?: ThemeUtils.getColorFromAttr(R.attr.themeColor100, context)
                    ViewUtils.setRoundedStrokeBackground(root, bgColorInt, ViewUtils.dpToPx(cornerRadius).toFloat(), borderColorInt, resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico))
                } ?: kotlin.run {
                    root.background = null
                }
            }

            // The background image height follows its aspect ratio only once it has been measured:
            // a width of 1000 px and a ratio of 2.5 give 400 px. On a first bind the width is 0
            // and the height is left as laid out.
            if (bgImage.measuredWidth != 0) {
                it.bgImageData?.aspectRatio?.let { aspectRatio ->
                    val layoutParams = bgImage.layoutParams
                    layoutParams.height = (bgImage.measuredWidth.toFloat() / (aspectRatio)).toInt()
                    bgImage.layoutParams = layoutParams
                }
            }
            ViewUtils.setImageData(bgImage, it.bgImageData)

            ViewUtils.setMarginsRes(leftContainer, R.dimen.size_12)

            // The background Lottie uses the same repeat rule as the main animation, and the load
            // listener is added before the url is set.
            it.bgAnimation?.themedAnimationData?.let { animationData ->
                bgLottieView.apply {
                    visibility = View.VISIBLE
                    repeatCount = if (animationData.shouldNotRepeat == true) 0 else animationData.repeatCount ?: LottieDrawable.INFINITE
                    addLottieOnCompositionLoadedListener(SnippetLottieLoadListener(this@ZV2ImageTextSnippetType53))
                    setAnimationFromUrl(animationData.url)
                }
            } ?: kotlin.run {
                bgLottieView.visibility = View.GONE
            }

            // Runs last, after every other setting on these four views.
            listOf(root, bgImage, bgLottieView, lottieView).forEach { view ->
                view.applySnippetData(it)
            }
        }
    }
}
