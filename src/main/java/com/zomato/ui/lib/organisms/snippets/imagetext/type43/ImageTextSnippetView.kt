/*
 * Binds one ImageTextSnippetDataType43 item into a card that shows an image, a title, a right
 * title, three subtitles, up to two tags and a button. The init block inflates the layout and
 * looks up every child view once. After that, setData pushes each field of the data into those
 * views. Along the way it picks one of three image modes (decoded bitmap, Lottie animation or
 * loaded image) and sets margins, background and card elevation from the data's flags. A null item
 * is ignored, so the last bound content stays on screen. View tracking fires at most once per data
 * object through its isTracked flag, and onDetachedFromWindow stops a running animation.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type43

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.eduikit.button.type1.ClickActionDispatcher
import com.application.zomato.eduikit.filters.modal.ActionClickListener
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.GradientUtils

import kotlin.math.roundToInt

import ticketnew.android.ui.R

/**
 * The alignment is fixed when the view is built and is read only in setData, where center
 * alignment switches the container and button to a centered layout.
 */
class ImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextSnippetInteraction? = null,
    val alignment: TextData.ALIGNMENT? = null,
) : FrameLayout(context, attributeSet, defStyleAttr), DataBindable<ImageTextSnippetDataType43> {
    /**
     * Assigned as the final step of setData, so a null argument leaves the previously bound item
     * in place.
     */
    internal var data: ImageTextSnippetDataType43? = null
    private lateinit var image: ZRoundedImageView
    private lateinit var title: ZTextView
    private lateinit var rightTitle: ZTextView
    private lateinit var subtitle1: ZTextView
    private lateinit var subtitle2: ZTextView
    private lateinit var subtitle3: StaticTextView
    private lateinit var button: ZButton
    private lateinit var tag1: ZImageTagView
    private lateinit var tag2: ZImageTagView
    private lateinit var container: LinearLayout
    private lateinit var tagLayout: LinearLayout
    private lateinit var imageCard: CardView
    private lateinit var lottieView: LottieAnimationView
    /**
     * These paddings are resolved once, in pixels, from dimension resources. paddingMacro pads the
     * tags, and paddingLarge and paddingFemto set the title and subtitle1 margins.
     */
    private val paddingMacro =
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    private val paddingLarge =
        resources.getDimensionPixelOffset(R.dimen.size_24)
    private val paddingFemto =
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
    /**
     * Used as both width and height when the data gives no image size, and halved as the fallback
     * corner radius.
     */
    private var defaultImageSize = 0
    /**
     * Passed to setImageData when the item has no imageAspectRatio, which keeps the loaded image
     * square by default.
     */
    private var defaultAspectRatio = 0f

    init {
        // The layout is attached to this frame first, because every findViewById below needs the
        // inflated children to exist.
        inflate(
            context,
            R.layout.layout_image_text_snippet_type_43,
            this
        )
        button = findViewById(R.id.button)
        container = findViewById(R.id.container)
        image = findViewById(R.id.image)
        imageCard = findViewById(R.id.imageCard)
        rightTitle = findViewById(R.id.rightTitle)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        title = findViewById(R.id.title)
        tag1 = findViewById(R.id.tag1)
        tag2 = findViewById(R.id.tag2)
        tagLayout = findViewById(R.id.tagLayout)
        lottieView = findViewById(R.id.lottie_view)
        defaultImageSize =
            resources.getDimensionPixelSize(R.dimen.size_44)
        defaultAspectRatio = 1f
        // The whole snippet and the button each get their own click listener, and both are given
        // this view as the source.
        setOnClickListener(ActionClickListener(this, 8))
        button.setOnClickListener(ClickActionDispatcher(this, 15))
        // Turning off clipping lets children draw beyond this frame's bounds.
        clipChildren = false
    }

    /**
     * Non-null tag data styles the tag, makes it visible and pads it by paddingMacro on all four
     * sides. Null data hides the view with GONE, and a null view is skipped in both cases.
     */
    fun bindTag(
        data: TagData?,
        view: ZImageTagView?
    ) {
        data?.let { tD ->
            view?.let { zITV ->
                zITV.bindTagStyle(tD)
                zITV.visibility = View.VISIBLE
            }
            view?.setPadding(paddingMacro, paddingMacro, paddingMacro, paddingMacro)
        } ?: view?.setVisibility(View.GONE)
    }

    /**
     * An animation started with an INFINITE repeat count would otherwise keep running after the
     * view leaves the window. The next setData calls playAnimation again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lottieView.apply {
            if (isAnimating) {
                cancelAnimation()
            }
        }
    }

    override fun setData(data: ImageTextSnippetDataType43?) {
        if (data == null) {
            return
        }
        // The explicit accessibility text wins, and the title text is the fallback. Both may be
        // null.
        val accessibilityDescription =
            data.contentDescription?.accessibilityTextToRead ?: data.titleData?.text
        AccessibilityUtils.setContentDescriptionWithState(
            this,
            accessibilityDescription
        )
        // The flag lives on the data object, so rebinding the same item sends trackView only once.
        // The flag is also set when the tracker is unreachable, so that item is not tracked on a
        // later bind either.
        if (!data.isTracked) {
            // The tracker is only reachable once the atomic kit has been initialised
            (if (AtomicContextHolder.initProvider != null) AtomicInitConfig.instance else null)?.let { trackingProvider ->
                trackingProvider.trackView(data)
            }
            data.isTracked = true
        }
        val alignment = alignment
        val container = container
        val button = button
        // With center alignment the container fills the width and centers its content. The button
        // is built by hand: its type, a color that falls back to themeColor500, its icons and a
        // text size. It is shown only when button data exists. Any other alignment hands
        // everything to ZButton.setButtonData.
        if (alignment == TextData.ALIGNMENT.center) {
            container.layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            container.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            button.setButtonType(ViewUtils2.getButtonType(data.button?.type))
            val titleColor = ViewUtils2.parseColorData(context, data.button?.color)
                ?: ThemeUtils.getThemeColor(R.attr.themeColor500, context)
            ViewUtils2.setupButtonIcons(
                button,
                data.button?.text,
                titleColor,
                data.button?.suffixIcon?.code,
                data.button?.prefixIcon?.code,
                (ViewUtils2.getDimenPixels(R.dimen.sushi_textsize_300, context)).toFloat(),
            )
            button.visibility = if (data.button != null) View.VISIBLE else View.GONE
        } else {
            ZButton.setButtonData(button, data.button)
        }
        // When the item has no config, an empty LayoutConfigData is used, so padding from an
        // earlier bind does not carry over.
        ViewUtils2.setPaddingFromConfig(
            container,
            data.layoutConfigData ?: LayoutConfigData()
        )
        // An explicit size wins over the image data size, which is converted through dpToPx. Without
        // either, the image falls back to the default square size.
        val width: Int? = data.imageWidth ?: data.imageData?.width?.let { dpToPx(it) }
        val height: Int? = data.imageHeight ?: data.imageData?.height?.let { dpToPx(it) }
        val defaultImageSize = this.defaultImageSize
        // Example: imageWidth null and imageData.width 40 gives dpToPx(40). If neither is set,
        // both sides become defaultImageSize and the image is square.
        val generatedImageWidth = width ?: defaultImageSize
        val generatedImageHeight = height ?: defaultImageSize
        // Fresh FrameLayout params replace the image's size on every bind, and the scale type
        // defaults to FIT_CENTER.
        val imageParams = LayoutParams(generatedImageWidth, generatedImageHeight)
        image.apply {
            layoutParams = imageParams
            scaleType = data.imageScaleType ?: ImageView.ScaleType.FIT_CENTER
        }
        val decodedData = data.decodedData
        val decodedSize = decodedData?.size
        val isValidUrl = !data.imageData?.encodedData.isNullOrBlank()
        // The bitmap path needs non-blank encodedData and a non-empty decodedData. Every other
        // case falls through to the animation-or-image branch.
        when {
            isValidUrl && decodedData?.isNotEmpty() == true && decodedSize != null -> {
                // The Lottie view is hidden and the whole decodedData array is decoded.
                // BitmapFactory returns null for undecodable bytes, which leaves the image empty.
                // This branch does not touch the title or subtitle1 margins.
                lottieView.visibility = View.GONE
                image.visibility = View.VISIBLE
                image.setImageBitmap(
                    BitmapFactory.decodeByteArray(
                        data.decodedData,
                        0,
                        decodedSize,
                    ),
                )
            }
            else -> {
                val subtitle1: ZTextView = subtitle1
                // Animation data selects the Lottie view. Without it, the regular image is loaded
                // instead.
                val animationParams: AnimationData? = data.imageData?.animationData
                lottieView.apply {
                    animationParams?.let { params ->
                        val lottieLayoutParams = layoutParams
                        // Width and height arrive as strings that are parsed as doubles, rounded
                        // and converted from dp. Example: "120.6" becomes dpToPx(121). If the
                        // width can't be parsed it falls back to the screen width. The height then
                        // falls back to screen width divided by heightRatio, so a 1080 px screen
                        // with a ratio of 2 gives 540.
                        lottieLayoutParams.width = run {
                            params.width?.toDoubleOrNull()?.let {
                                ViewUtils2.dpToPx(it.roundToInt())
                            }
                        } ?: ViewUtils2.getScreenWidth()
                        lottieLayoutParams.height = run {
                            params.height?.toDoubleOrNull()?.let {
                                ViewUtils2.dpToPx(it.roundToInt())
                            }
                        } ?: (ViewUtils2.getScreenWidth() / params.heightRatio).toInt()
                        visibility = View.VISIBLE
                        setAnimationFromUrl(params.url)
                        // Each loop restarts from the start. If shouldNotRepeat is true the count
                        // defaults to 0, so the animation plays once. Otherwise it defaults to
                        // INFINITE, and an explicit repeatCount wins in both cases.
                        repeatMode = LottieDrawable.RESTART
                        if (params.shouldNotRepeat == true) {
                            repeatCount = params.repeatCount ?: 0
                        } else {
                            repeatCount = params.repeatCount ?: LottieDrawable.INFINITE
                        }
                        playAnimation()
                        // Beside an animation, the title and subtitle1 get large horizontal
                        // margins and femto vertical margins. A subtitle1 layout config replaces
                        // the default for that subtitle.
                        ViewUtils2.setMargins(
                            title,
                            paddingLarge,
                            paddingFemto,
                            paddingLarge,
                            paddingFemto,
                        )
                        val subtitle1Data = data.subtitle1LayoutConfigData
                        subtitle1Data?.let { ViewUtils2.setMarginsFromConfig(subtitle1, it) }
                            ?: ViewUtils2.setMargins(
                                subtitle1,
                                paddingLarge,
                                paddingFemto,
                                paddingLarge,
                                paddingFemto,
                            )
                        // The image is hidden so that only the animation shows in this mode.
                        image.visibility = View.GONE
                    } ?: run {
                        // Without an animation, the title gets femto margins on all sides.
                        // Subtitle1 defaults to a nano top margin unless its config is given. The
                        // Lottie view is hidden and the image is loaded with the item's aspect
                        // ratio or defaultAspectRatio.
                        ViewUtils2.setMargins(
                            title,
                            paddingFemto,
                            paddingFemto,
                            paddingFemto,
                            paddingFemto,
                        )
                        val subtitle1Data = data.subtitle1LayoutConfigData
                        subtitle1Data?.let { ViewUtils2.setMarginsFromConfig(subtitle1, it) }
                            ?: ViewUtils2.setMargins(
                                subtitle1,
                                paddingFemto,
                                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                                paddingFemto,
                                paddingFemto,
                            )
                        visibility = View.GONE
                        ViewUtils2.setImageData(
                            image,
                            data.imageData,
                            data.imageAspectRatio ?: defaultAspectRatio,
                        )
                    }
                }
            }
        }
        // An explicit image config wins. Otherwise elevated items get micro margins on every side,
        // and the rest are reset to an empty config.
        data.imageLayoutConfigData?.let { ViewUtils2.setMarginsFromConfig(image, it) }
            ?: run {
                if (data.shouldShowElevation == true) {
                    ViewUtils2.setMarginsFromRes(
                        image,
                        R.dimen.sushi_spacing_micro,
                        R.dimen.sushi_spacing_micro,
                        R.dimen.sushi_spacing_micro,
                        R.dimen.sushi_spacing_micro,
                    )
                } else {
                    ViewUtils2.setMarginsFromConfig(image, LayoutConfigData())
                }
            }
        // The radius is the image width in pixels when one was resolved. Otherwise it is half of
        // defaultImageSize, so 44 dp resolves to 22 dp.
        data.imageData?.let { iD ->
            val imageMarginStart = resources.getDimension(R.dimen.sushi_spacing_femto)
            val imageMarginEnd = resources.getDimension(R.dimen.sushi_spacing_macro)
            val imageRadius = width?.toFloat() ?: (defaultImageSize / 2).toFloat()
            val imageMarginBottom = resources.getDimension(R.dimen.sushi_spacing_femto)
            GradientUtils.setCornerRadiusForType(
                iD,
                image,
                imageMarginStart,
                imageMarginEnd,
                imageRadius,
                imageMarginBottom,
            )
        }
        // Each text view gets its data together with a fallback color attribute or resource.
        // subtitle3 is a StaticTextView, so it goes through StaticViewUtils instead.
        ViewUtils2.setTextData(
            title,
            ZTextData.Companion.create(
                23,
                data.titleData,
                textColorAttr = R.attr.color_text_default,
            ),
        )
        ViewUtils2.setTextData(
            subtitle1,
            ZTextData.Companion.create(
                12,
                data.subtitleData,
                textColorRes = R.color.sushi_grey_600,
            ),
        )
        ViewUtils2.setTextData(
            subtitle2,
            ZTextData.Companion.create(
                11,
                data.subtitle2Data,
                textColorRes = R.color.sushi_grey_500,
            ),
        )
        StaticViewUtils.setStaticTextData(
            subtitle3,
            ZTextData.Companion.create(
                11,
                data.subtitle3Data,
                textColorRes = R.color.sushi_grey_500,
            ),
        )
        ViewUtils2.setTextData(
            rightTitle,
            ZTextData.Companion.create(
                21,
                data.rightTitle,
                textColorRes = R.color.sushi_grey_800,
            ),
        )
        // The tag row shows when either tag exists. bindTag then hides whichever tag has no data.
        if (data.tag1Data != null || data.tag2Data != null) {
            tagLayout.visibility = View.VISIBLE
            bindTag(data.tag1Data, tag1)
            bindTag(data.tag2Data, tag2)
        } else {
            tagLayout.visibility = View.GONE
        }
        // Unless decoration is requested, the container gets a rounded background. The color falls
        // back to surface primary, the radius to corner_radius_base and the border to transparent,
        // and the border width is dimen_point_five. With decoration, the background is cleared.
        if (data.shouldUseDecoration != true) {
            ViewUtils2.setRoundedBackground(
                container,
                ViewUtils2.parseBackgroundColorData(context, data.backgroundColor)
                    ?: ViewUtils2.getColorFromToken(
                        context,
                        ColorToken.COLOR_SURFACE_PRIMARY,
                    ),
                data.backgroundCornerRadius ?: ViewUtils2.getDimenPixels(R.dimen.corner_radius_base, context)
                    .toFloat(),
                ViewUtils2.parseColorData(context, data.borderColor)
                    ?: ContextCompat.getColor(context, R.color.color_transparent),
                ViewUtils2.getDimenPixels(R.dimen.dimen_point_five, context),
            )
        } else {
            container.background = null
        }
        // A border color gives the button a page-side bottom margin, and without one its bottom
        // margin is femto. The start, top and end margins are the same either way.
        if (data.borderColor != null) {
            ViewUtils2.setMarginsFromRes(
                button,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_page_side,
            )
        } else {
            ViewUtils2.setMarginsFromRes(
                button,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_femto,
            )
        }
        // Elevated items get a nano elevation, a macro corner radius and nano vertical margins.
        // Their title sits at top center, and titleMinLines applies only when the title text is
        // non-empty.
        if (data.shouldShowElevation == true) {
            imageCard.elevation = context.resources.getDimension(R.dimen.sushi_spacing_nano)
            imageCard.radius = context.resources.getDimension(R.dimen.sushi_spacing_macro)
            ViewUtils2.setMarginsFromRes(
                imageCard,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_nano,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_nano,
            )
            data.titleData?.text?.let {
                if (it.isNotEmpty()) {
                    title.minLines = data.titleMinLines
                }
            }
            title.gravity = (Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        } else {
            // Non-elevated items use femto for elevation, radius and all four margins, and their
            // title is fully centered.
            imageCard.elevation = context.resources.getDimension(R.dimen.sushi_spacing_femto)
            imageCard.radius = context.resources.getDimension(R.dimen.sushi_spacing_femto)
            ViewUtils2.setMarginsFromRes(
                imageCard,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
            )
            title.gravity = Gravity.CENTER
        }
        // The card takes the image's bgColor when it parses, and the surface primary color token
        // otherwise.
        context?.apply {
            ViewUtils2.parseBackgroundColorData(this, data.imageData?.bgColor)?.run {
                imageCard.setBackgroundColor(this)
            } ?: imageCard.setBackgroundColor(
                ViewUtils2.getColorFromToken(
                    context,
                    ColorToken.COLOR_SURFACE_PRIMARY,
                ),
            )
        } ?: imageCard.setBackgroundColor(
            ViewUtils2.getColorFromToken(
                context,
                ColorToken.COLOR_SURFACE_PRIMARY,
            ),
        )
        // The item is stored only after every view has been updated.
        this.data = data
    }
}
