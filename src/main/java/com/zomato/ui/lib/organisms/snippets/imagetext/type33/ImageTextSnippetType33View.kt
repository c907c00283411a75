/*
 * A CardView that renders one ImageTextSnippetDataType33 and may be rebound many times through
 * setData, so most steps there either set or reset a child's state to avoid carrying over the
 * previous item's look. The constructor inflates the layout, caches the child views and wires
 * click listeners on the card, the cross icon, the top-right icon and the right button, each built
 * from this view and a numeric code. setData stores the item in currentData, reports an impression
 * once per item, then fills images, texts, icons, card styling, the tooltip and the button. An
 * optional shimmer runs as an ObjectAnimator held in animator; stopShimmerAnimation cancels it and
 * hides the overlay, and it runs before each new shimmer and when the view leaves the window.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type33

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import co.touchlab.kermit.h_2
import com.application.edition.commons.SnippetClickListener
import com.application.zomato.eduikit.billboardsnippets.type1.SnippetClickListener as TypeOneSnippetClickListener
import com.application.zomato.eduikit.billboardsnippets.type1.ClickDispatcher
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.application.edition.commons.ClickRouter
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.ResourceUtils
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.RippleUtils
import com.zomato.ui.lib.utils.VisibilityAnimatorListener
import java.util.concurrent.TimeUnit
import ticketnew.android.ui.R

class ImageTextSnippetType33View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextSnippetType33Interaction? = null
) : CardView(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType33> {

    private val imageView: ZRoundedImageView
    private val leftImageView: ZRoundedImageView
    private val lottieImageView: ZLottieAnimationView
    private val titleTag: ZTag
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val tooltipTriangle: ZTriangle
    private val cancelIconView: ZIconFontTextView
    private val topRightIconView: ZIconFontTextView
    private val rightButton: ZButton
    private val shimmerOverlay: View
    private val mainContainer: FrameLayout
    /**
     * Holds the shimmer started by setData; it is set to null when the loop count is zero or less,
     * or when building the animator throws.
     */
    var animator: ObjectAnimator? = null
    /**
     * The last item passed to setData; the tracking call reads it right after it is assigned.
     */
    var currentData : ImageTextSnippetDataType33? = null

    init {
        elevation = ViewUtils.getDimension(R.dimen.sushi_spacing_mini, context)
        ViewUtils.setShadowColors(
            this,
            ThemeUtils.getColor(context, R.color.sushi_grey_500),
            ThemeUtils.getColor(context, R.color.sushi_grey_500)
        )
        // With clipping off, children placed past the card's edges are not cut off.
        clipChildren = false
        clipToPadding = false
        clipToOutline = false
        inflate(context, R.layout.layout_image_text_snippet_type_33, this)

        imageView = findViewById(R.id.image)
        val snippetContainer = findViewById<LinearLayout>(R.id.snippet_container)
        leftImageView = findViewById(R.id.leftImage)
        lottieImageView = findViewById(R.id.lottieImageAnimaation)
        titleTag = findViewById(R.id.title_tag)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        cancelIconView = findViewById(R.id.cancel)
        topRightIconView = findViewById(R.id.topRightIcon)
        rightButton = findViewById(R.id.right_button)
        shimmerOverlay = findViewById(R.id.shimmerOverlay)
        mainContainer = findViewById(R.id.mainContainer)
        tooltipTriangle = findViewById(R.id.tooltipTop)
        // Clips the main image's drawing to its outline, so the picture follows the view's shape.
        imageView.setClipToOutline(true)
        cancelIconView.setOnClickListener(SnippetClickListener(this, 14))
        setOnClickListener(TypeOneSnippetClickListener(this, 15))
        topRightIconView.setOnClickListener(ClickRouter(this, 19))
        rightButton.setOnClickListener(ClickDispatcher(this, 12))
    }

    /**
     * Listeners are removed before cancel, so the cancel does not call back into
     * VisibilityAnimatorListener; the overlay is then hidden directly.
     */
    fun stopShimmerAnimation() {
        animator?.removeAllListeners()
        animator?.cancel()
        shimmerOverlay.visibility = GONE
    }

    /**
     * Cancels the shimmer when the view leaves the window, so the animator does not keep running
     * for a view that is no longer shown.
     */
    override fun onDetachedFromWindow() {
        stopShimmerAnimation()
        super.onDetachedFromWindow()
    }

    override fun setData(data: ImageTextSnippetDataType33?) {
        // A null item leaves the view exactly as the previous binding left it.
        data ?: return
        currentData = data

        // isTracked lives on the data object, so binding the same item again, for example after
        // scrolling back, does not report a second impression.
        if (!data.isTracked) {
            if (h_2.b != null) {
                AtomicInitConfig.trackingProvider.trackView(currentData)
            }
            interaction?.onImageTextSnippetType33Impression(data)
            data.isTracked = true
        }

        // Load image
        ViewUtils.setImageData(imageView, data.imageData)

        // Handle left image with Lottie animation
        val leftImageData = data.leftImageData
        // The Lottie path is taken only when the animation url is non-null and non-empty; an empty
        // url falls through to the static image branch.
        if (leftImageData?.animationData?.url?.takeIf { it.isNotEmpty() } != null) {
            leftImageView.visibility = GONE
            lottieImageView.visibility = VISIBLE

            lottieImageView.setAnimationFromUrl(leftImageData.animationData?.url)
            lottieImageView.playAnimationFromStart()
        } else {
            lottieImageView.visibility = GONE
            val data1: ImageData? = data.leftImageData
            val dimen1: Float = ViewUtils.getDimension(R.dimen.sushi_spacing_femto, context)
            val dimen2: Float = ViewUtils.getDimension(R.dimen.sushi_corner_radius, context)
            // The third radius is half the image's layout height, so a 48px-tall image gets 24f
            // and its corners fully round that side.
            val dimen3: Float = leftImageView.layoutParams.height / 2.0f
            val dimen4: Float = ViewUtils.getDimension(R.dimen.sushi_spacing_femto, context)
            GradientUtils.applyImageCorners(
                data1,
                leftImageView,
                dimen1,
                dimen2,
                dimen3,
                dimen4
            )
            GradientUtils.setImageSize(
                leftImageView,
                data.leftImageData,
                1.0f,
                R.dimen.snippet_type_33_left_image_size
            )
            ViewUtils.applyImageDimensions(
                leftImageView,
                data.leftImageData,
                1.0f
            )

        }

        // Background color
        val bgColor = ViewUtils.getColorFromData(context, data.bgColor) ?: ViewUtils.getColorFromAttr(
            R.attr.color_surface_primary,
            context
        )
        // The item's bgColor, or the theme's color_surface_primary when it has none, fills
        // mainContainer with corners of sushi_spacing_page_side.
        ViewUtils.setBackgroundColorWithRadius(ViewUtils.getDimen(R.dimen.sushi_spacing_page_side, context), bgColor, mainContainer)

        // Set tag data
        titleTag.setZTagDataWithVisibility(
            ZTagData.fromTagData(data.tag)
        )
        // Without a tag color the tag falls back to sushi_purple_900, applied with a zero corner
        // radius.
        val textColor = ViewUtils.getColorFromData(context, data.tag?.tagColorData)
            ?: ContextCompat.getColor(context, R.color.sushi_purple_900)
        ViewUtils.applyTagBackground(ViewUtils.getDimen(R.dimen.dimen_0, context), textColor, titleTag)

        val padding: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        titleView.compoundDrawablePadding = padding

        // The title shows at most the item's maxLines, or 3 when the item gives none.
        val titleViewData: ZTextData = ZTextData.createFromTextData(
            23,
            data.titleData,
            maxLines = data.titleData?.maxLines ?: 3
        )
        ViewUtils.setTextData(titleView, titleViewData)

        // Handle subtitle with prefix and suffix icons
        data.subtitleData?.let { subtitleData ->
            subtitleView.visibility = VISIBLE
            val subtitleText = subtitleData.text
            val subtitleColor =
                ViewUtils.getColorFromData(context, subtitleData.color)
                    ?: ContextCompat.getColor(context, R.color.sushi_black)
            val suffixIconCode = subtitleData.suffixIcon?.code
            val prefixIconCode = subtitleData.prefixIcon?.code

            // Markers and codes are added in matching order: with both icons present the text
            // becomes "$  " + text + "  $" and iconCodes holds the prefix code first, then the
            // suffix code. An empty icon code adds neither a marker nor a code.
            val finalString = StringBuilder()
            val iconCodes = mutableListOf<String>()

            prefixIconCode?.takeIf { it.isNotEmpty() }?.let {
                finalString.append("$  ")
                iconCodes.add(it)
            }
            finalString.append(subtitleText)
            suffixIconCode?.takeIf { it.isNotEmpty() }?.let {
                finalString.append("  $")
                iconCodes.add(it)
            }

            // The spannable is built at sushi_textsize_300 in the subtitle color, which falls back
            // to sushi_black.
            val finalSpannable = TextIconSupportUtils.createIconSpannable(
                subtitleView.context,
                finalString,
                iconCodes.toTypedArray(),
                null,
                null,
                ViewUtils.getDimen(R.dimen.sushi_textsize_300, subtitleView.context),
                subtitleColor
            )
            subtitleView.setText(finalSpannable)
            subtitleView.setTextViewType(
                subtitleData.font?.let { ViewUtils.getTextViewType(it) } ?: 12
            )
            // The view's own text color falls back to the COLOR_TEXT_DEFAULT token, which is a
            // different fallback from the one used for the spannable above.
            subtitleView.setTextColor(ViewUtils.getColorFromData(context, subtitleData.color) ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_TEXT_DEFAULT))
            subtitleView.maxLines = subtitleData.maxLines ?: 3
        } ?: run {
            subtitleView.visibility = GONE
        }

        val subtitle2ViewData = ZTextData.createFromTextData(
            12,
            data.subtitle2Data,
            maxLines = 3
        )
        ViewUtils.bindTextData(subtitle2View, subtitle2ViewData)
        subtitle2View.maxLines = data.subtitle2Data?.maxLines ?: 3

        // Handle cancel icon
        if (data.rightIcon != null) {
            // The cancel icon has three cases in priority order: a supplied rightIcon, then a
            // cross glyph only when shouldShowCross converts to 1, otherwise hidden. A null
            // shouldShowCross hides it.
            ViewUtils.setIconData(cancelIconView, data.rightIcon)
        } else if (data.shouldShowCross?.toInt() == 1) {
            cancelIconView.setText(context.getString(R.string.icon_font_cross_circle_fill))
            cancelIconView.visibility = VISIBLE
        } else {
            cancelIconView.visibility = GONE
        }

        // Elevation: explicit value from data, else the default
        data.elevation?.let {
            // The view elevation is reset on every bind, so a recycled view does not keep a
            // previous item's value.
            this.elevation = it.toFloat()
        } ?: run {
            elevation = ViewUtils.getDimension(R.dimen.sushi_spacing_mini, context)
        }

        // cardElevation and radius are CardView properties, separate from the view elevation set
        // above. When cardUIData exists but a field is null, that field falls back to
        // sushi_spacing_femto. Without cardUIData, the defaults are sushi_spacing_mini and
        // sushi_spacing_page_side.
        data.cardUIData?.let { cardUIData ->
            // Apply elevation (fallback to default if null)
            cardElevation = cardUIData.elevation
                ?: this@ImageTextSnippetType33View.resources.getDimension(R.dimen.sushi_spacing_femto)

            radius = cardUIData.radius
                ?: this@ImageTextSnippetType33View.resources.getDimension(R.dimen.sushi_spacing_femto)
        } ?: run {
            cardElevation = ViewUtils.getDimension(R.dimen.sushi_spacing_mini, context)
            radius = ViewUtils.getDimension(R.dimen.sushi_spacing_page_side, context)
        }

        // Any shimmer from the previous bind is cancelled before a new one may start, so two
        // animators never drive the same overlay.
        stopShimmerAnimation()

        // Handle shimmer animation
        data.shimmerInfo?.let { shimmerInfo ->
            val loopCount = shimmerInfo.count ?: 1
            // A missing count means one pass. A count of 0 or less starts nothing.
            animator = if (loopCount > 0) {
                try {
                    // Before layout the root width is 0, so the overlay travels the screen width.
                    // Afterwards it travels 1.12 times the root width, so a 1000px root gives
                    // 1120f and the overlay fully clears the right edge.
                    val viewWidth =
                        if (shimmerOverlay.rootView.width == 0) ViewUtils.getScreenWidth(shimmerOverlay.context).toFloat() else shimmerOverlay.rootView.width * 1.12f
                    ObjectAnimator.ofFloat(
                        shimmerOverlay,
                        "translationX",
                        0f,
                        viewWidth
                    ).apply {
                        duration = 1800
                        interpolator = AccelerateInterpolator()
                        // repeatCount counts extra runs, so count 3 gives repeatCount 2 and three
                        // passes in total.
                        repeatCount = loopCount - 1
                        startDelay = TimeUnit.SECONDS.toMillis(0)
                        addListener(VisibilityAnimatorListener(shimmerOverlay, this))
                        start()
                    }
                } catch (e: Exception) {
                    // A failure while building or starting the animator drops the shimmer instead
                    // of failing the bind.
                    null
                }
            } else null
        }

        // Handle top right icon
        data.topRightIcon?.let { topRightIcon ->
            topRightIconView.apply {
                ViewUtils.setZIconData(
                    this,
                    ZIconData.fromIconData(topRightIcon)
                )
                // A null bgColor sets the tint to null, which clears any tint left by an earlier
                // item.
                backgroundTintList = topRightIcon.bgColor?.let {
                    ColorStateList.valueOf(ZColorData.fromColorData(it).getColor(context))
                }
            }
        } ?: run { topRightIconView.visibility = GONE }

        // Handle shimmer background color
        data.shimmerInfo?.bgColor?.let {
            // The tint is reset to null when the item has no shimmer color, so a recycled overlay
            // drops the earlier color.
            shimmerOverlay.backgroundTintList = ColorStateList.valueOf(ZColorData.fromColorData(it).getColor(context))
        } ?: run { shimmerOverlay.backgroundTintList = null }

        // Handle tooltip
        data.tooltipPositionX?.let { xPos ->
            tooltipTriangle.visibility = VISIBLE
            // The x position is truncated toward zero before use, so 12.7 places the triangle at
            // 12f.
            tooltipTriangle.x = xPos.toInt().toFloat()
            // The triangle uses the same bgColor as the card but falls back to sushi_white instead
            // of the theme surface color.
            tooltipTriangle.setColor(
                ViewUtils.getColorFromData(context, data.bgColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_white)
            )
        } ?: run { tooltipTriangle.visibility = GONE }

        ZButton.setButtonData(rightButton, data.rightButtonData)

        // A ripple is added only when the button has a click action and its type is not "text". In
        // every other case the ripple is removed, so a recycled button does not keep one.
        if (data.rightButtonData?.clickAction != null && data.rightButtonData?.type != "text") {
            RippleUtils.addRipple(
                rightButton,
                R.color.color_light_grey_with_alpha
            )

        } else {
            RippleUtils.removeRipple(rightButton)
        }
    }

    companion object {
        const val defaultState = 0
    }
}
