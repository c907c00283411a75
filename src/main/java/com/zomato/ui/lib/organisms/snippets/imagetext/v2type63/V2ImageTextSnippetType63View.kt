/*
 * Renders one snippet row: a left container with a background image and an overlay image or Lottie
 * animation, a title with an optional prefix image, a subtitle that may carry a trailing icon, and
 * an optional right icon, then styles the row's padding, margins and background. The child views
 * are looked up once in init from the inflated layout and held as nullable fields. setData rebinds
 * all of them from the data on each call, so the same view can show a new item. A tap reports the
 * most recently bound data through the Interaction callback.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type63

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import co.touchlab.kermit.h_2

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.applyLayoutMargins
import com.zomato.ui.atomiclib.utils.applyScaleType
import com.zomato.ui.atomiclib.utils.applyTextDataWithDefaults
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffsetFromDimens
import com.zomato.ui.atomiclib.utils.getTextViewTypeForIcon
import com.zomato.ui.atomiclib.utils.parseMarkdownDefault
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setGradientBackground
import com.zomato.ui.atomiclib.utils.setImageWithDefaults
import com.zomato.ui.atomiclib.utils.setMarginsOrKeep
import com.zomato.ui.atomiclib.utils.setPaddingFromConfig
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundWithStroke
import com.zomato.ui.atomiclib.utils.setRoundedOutlineFromRadii
import com.zomato.ui.atomiclib.utils.setStrokedBackground
import com.zomato.ui.lib.snippets.ZImageWithTextView
import com.zomato.ui.lib.utils.ViewUtils2

import ticketnew.android.ui.R

class V2ImageTextSnippetType63View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V2ImageTextSnippetType63Data> {

    /**
     * Called for a tap anywhere on the snippet with currentData, which is null before the first
     * setData or after setData(null).
     */
    interface Interaction {
        fun onV2ImageTextSnippetType63Clicked(item: V2ImageTextSnippetType63Data?)
    }

    /**
     * Each child is nullable because findViewById returns null for an id the layout lacks; every
     * use below goes through ?., so a missing child is skipped rather than crashing.
     */
    private val checkBoxContainer: LinearLayout?
    private val leftContainerImage: ZRoundedImageView?
    private val leftContainerOverlayAnimation: ZLottieAnimationView?
    private val leftContainerOverlayImage: ZRoundedImageView?
    private val subtitle1View: ZTextView?
    private val titleView: ZImageWithTextView?
    private val subtitle2View: ZTextView?
    private val checkBox: ZCheckBox?
    private val rightIconView: ZIconFontTextView?

    init {
        // Inflates with this view as parent, so the ids looked up below resolve among its own
        // children.
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_63, this)
        checkBoxContainer = findViewById(R.id.check_box_container)
        leftContainerImage = findViewById(R.id.left_container_image)
        leftContainerOverlayAnimation = findViewById(R.id.left_container_overlay_animation)
        leftContainerOverlayImage = findViewById(R.id.left_container_overlay_image)
        subtitle1View = findViewById(R.id.subtitle1)
        titleView = findViewById(R.id.title)
        subtitle2View = findViewById(R.id.subtitle2)
        checkBox = findViewById(R.id.checkbox)
        rightIconView = findViewById(R.id.right_icon)
        // Full width with height sized to content; a parent that assigns its own params when
        // adding the view replaces these.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        // currentData is read when the click happens, not when the listener is set, so the
        // callback gets whichever item was bound last.
        setOnClickListener {
            interaction?.onV2ImageTextSnippetType63Clicked(currentData)
        }
    }

    /**
     * Set at the start of each setData; it is read by the click listener and by the subtitle icon
     * sizing.
     */
    var currentData: V2ImageTextSnippetType63Data? = null
    override fun setData(data: V2ImageTextSnippetType63Data?) {
        currentData = data
        // No later step in setData refers to subtitle2View, so it stays hidden after every bind.
        subtitle2View?.visibility = View.GONE
        ViewUtils2.resetViewState(this)
        // The right-icon container starts hidden and is shown again only when rightIconData has a
        // non-null code.
        checkBoxContainer?.visibility = View.GONE
        val title = ZTextData.createFromTextData(
            33,
            currentData?.titleData,
            colorResId = R.color.sushi_grey_900
        )
        // The title text and its prefix image both come from titleData; the prefix image is passed
        // to bindText separately.
        titleView?.bindText(title, imageData = currentData?.titleData?.prefixImage)
        val subtitle1 = ZTextData.createFromTextData(
            21,
            data?.subtitleData,
            colorResId = R.color.sushi_grey_700
        )
        // Subtitle1 has three outcomes: hidden when its text is empty, rendered with a trailing
        // icon when iconEnd has an icon, otherwise bound through applyTextDataWithDefaults.
        subtitle1View?.let { textView ->
            val subtitle1Data = subtitle1.takeIf { it.text.isNotEmpty() } ?: run {
                textView.visibility = View.GONE
                return@let
            }
            var isHandled = false
            textView.apply {
                // Only an isMarkdownText value of 1 parses markdown; any other value, null
                // included, keeps the raw text.
                val textToSet = if (subtitle1.isMarkdownText == 1) {
                    parseMarkdownDefault(context, subtitle1.text.toString())
                } else {
                    subtitle1.text
                }
                visibility = View.VISIBLE
                // With an end icon, getTextWithEndIcon combines text and icon into one
                // CharSequence; the text is sized from sushi_textsize_200 and the icon from
                // iconFontSize.
                if (subtitle1Data.iconEnd.icon.isNotEmpty()) {
                    setTextColor(subtitle1Data.getTextColor(context))
                    // Icon size follows the suffix icon's font size when one is set
                    val iconFontSize = if (this@V2ImageTextSnippetType63View.currentData?.subtitleData?.suffixIcon?.fontSize != null) {
                        this@V2ImageTextSnippetType63View.resources.getDimensionPixelSize(
                            ZTextView.getTextSizeDimen(getTextViewTypeForIcon(this@V2ImageTextSnippetType63View.currentData?.subtitleData?.suffixIcon))
                        )
                    } else {
                        getDimensionPixelOffsetFromDimens(R.dimen.sushi_textsize_200, context)
                    }
                    text = ViewUtils2.getTextWithEndIcon(
                        context,
                        false,
                        subtitle1Data.iconEnd,
                        textToSet,
                        getDimensionPixelOffsetFromDimens(R.dimen.sushi_textsize_200, context).toFloat(),
                        subtitle1Data.getTextColor(context),
                        false,
                        subtitle1Data.getIconEndColor(context),
                        iconFontSize.toFloat()
                    )
                    // In this branch isHandled becomes true only when type is non-null; with a
                    // null type it stays false and the check after apply hides the view.
                    subtitle1Data.type?.let {
                        textView.setTextViewType(it.toInt())
                        isHandled = true
                    }
                    // return@apply skips applyTextDataWithDefaults, so the combined text and icon
                    // are not overwritten.
                    return@apply
                }
                textView.applyTextDataWithDefaults(
                    data = subtitle1
                )
                isHandled = true
            }
            // Hides the subtitle when neither branch marked it handled.
            isHandled.takeIf { !it }?.let {
                textView.visibility = View.GONE
            }
        }

        // Background image: there is no animation view and no aspect ratio, and the defaults are
        // width size_108, height dimen_0 and FIT_XY. A width, height or scale type in imageData
        // replaces the matching default.
        bindLeftContainer(
            imageView = leftContainerImage,
            animationView = null,
            imageData = currentData?.leftContainer?.bgImageData,
            ratio = null,
            width = getDimensionPixelOffsetFromDimens(R.dimen.size_108, context),
            height = getDimensionPixelOffsetFromDimens(R.dimen.dimen_0, context),
            defaultAnimWidth = getDimensionPixelOffsetFromDimens(R.dimen.size_108, context),
            defaultAnimHeight = getDimensionPixelOffsetFromDimens(R.dimen.dimen_0, context),
            defaultScaleType = ImageView.ScaleType.FIT_XY
        )
        // Overlay: it may show an animation. As an image, the defaults are aspect ratio 2.31,
        // width size_77 and WRAP_CONTENT height. As an animation, the defaults are size_77 by
        // size_33.
        bindLeftContainer(
            imageView = leftContainerOverlayImage,
            animationView = leftContainerOverlayAnimation,
            imageData = currentData?.leftContainer?.overlayImageData,
            ratio = 2.31f,
            width = getDimensionPixelOffsetFromDimens(R.dimen.size_77, context),
            height = ViewGroup.LayoutParams.WRAP_CONTENT,
            defaultAnimWidth = getDimensionPixelOffsetFromDimens(R.dimen.size_77, context),
            defaultAnimHeight = getDimensionPixelOffsetFromDimens(R.dimen.size_33, context),
            defaultScaleType = ImageView.ScaleType.CENTER_CROP
        )
        // A right icon counts as present only when its code is non-null; the checkbox is then
        // hidden and the container shows the icon instead.
        currentData?.rightIconData?.takeIf{
            it.code != null
        }?.let {
            checkBoxContainer?.visibility = View.VISIBLE
            checkBox?.visibility = View.GONE
            rightIconView?.visibility = View.VISIBLE
            rightIconView?.bindIconData(currentData?.rightIconData)
            // size is taken in dp and truncated to an integer, so 14.7 becomes 14dp. With no size,
            // dimen_10 is applied in pixels, the unit getDimension returns.
            currentData?.rightIconData?.size?.let {
                rightIconView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toInt().toFloat())
            } ?: kotlin.run {
                rightIconView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.dimen_10))
            }
        } ?: kotlin.run {
            checkBoxContainer?.visibility = View.GONE
            rightIconView?.visibility = View.GONE
        }
        // isTracked lives on the data object, so trackView runs only while that flag is false, and
        // only when h_2.b is non-null. The flag is set even when h_2.b is null, so that item is
        // not tracked later.
        currentData?.let { safeData  ->
            if(!safeData.isTracked) {
                safeData.isTracked = true
                if (h_2.b != null) {
                    AtomicInitConfig.trackView(data = currentData)
                }
            }
        }
        // Padding and margins from layoutConfigData are applied before setMarginsOrKeep below, so
        // any explicit margin given there wins.
        this.setPaddingFromConfig(currentData?.layoutConfigData)
        this.applyLayoutMargins(currentData?.layoutConfigData)
        // The background is chosen by priority. gradientColorData gives a left-to-right gradient
        // using radius for the corners. Otherwise bottomRadius rounds only the two bottom corners.
        // Otherwise radius rounds all corners. A missing or unresolved color falls back to
        // sushi_white.
        data?.gradientColorData?.let { gradientData ->
            val cornerRadius = currentData?.radius ?: 0f
            setGradientBackground(
                gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
                cornerRadius = cornerRadius,
                gradientColorData = gradientData
            )
        } ?: kotlin.run {
            data?.bottomRadius?.let { radiusValue ->
                val cornerRadius = radiusValue.toFloat()
                // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and
                // bottom-left, so a bottomRadius of 12 gives 0,0,0,0,12,12,12,12. The value is
                // used as given, without dp conversion here.
                setRoundedBackgroundWithStroke(
                    bgColor = resolveColor(context, currentData?.snippetbgColor)
                        ?: ContextCompat.getColor(
                            context,
                            R.color.sushi_white
                        ),
                    cornerRadii = floatArrayOf(
                        0f, 0f,
                        0f, 0f,
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius
                    ),
                    borderColor = resolveColor(context, currentData?.borderColor)
                        ?: ContextCompat.getColor(
                            context,
                            R.color.sushi_white
                        ),
                    borderWidth = AtomicContextHolder.getDimenOffset(R.dimen.border_stroke_width),
                    null,
                    null
                )
            } ?: kotlin.run {
                // A missing radius gives square corners (0f).
                val cornerRadius = currentData?.radius ?: 0f
                setStrokedBackground(
                    fillColor = resolveColor(context, currentData?.snippetbgColor)
                        ?: ContextCompat.getColor(
                            context,
                            R.color.sushi_white
                        ),
                    cornerRadius = cornerRadius,
                    strokeColor = resolveColor(context, currentData?.borderColor)
                        ?: ContextCompat.getColor(
                            context,
                            R.color.sushi_white
                        ),
                    strokeWidth = AtomicContextHolder.getDimenOffset(R.dimen.border_stroke_width),
                    null
                )
            }
        }
        // Each side changes only when its value is present. horizontalMargin sets left and right
        // alike, so 8 puts 8dp, converted to pixels, on both sides.
        setMarginsOrKeep(
            left = data?.horizontalMargin?.let { dpToPx(it) },
            top = data?.topVerticalMargin?.let { dpToPx(it) },
            right = data?.horizontalMargin?.let { dpToPx(it) },
            bottom = data?.bottomVerticalMargin?.let { dpToPx(it) }
        )
        // The block above already sets isTracked, so within one setData call trackView runs at
        // most once across both checks.
        currentData?.let { safeData  ->
            if(!safeData.isTracked) {
                safeData.isTracked = true
                if (h_2.b != null) {
                    AtomicInitConfig.trackView(data = currentData)
                }
            }
        }
        // Applied as the last step, after the background and margins are set.
        setRoundedOutlineFromRadii(data)
    }
    /**
     * bindLeftContainer lives here and works only from its arguments, so it reads none of the
     * view's fields.
     */
    companion object {
        // Shows the Lottie animation when the image data carries an animation URL, otherwise the plain image.
        private fun bindLeftContainer(
            imageView: ZRoundedImageView?,
            animationView: ZLottieAnimationView?,
            imageData: ImageData?,
            ratio: Float?,
            width: Int,
            height: Int,
            defaultAnimWidth: Int,
            defaultAnimHeight: Int,
            defaultScaleType: ImageView.ScaleType
        ) {
            // A non-empty animation URL chooses animation mode; the two views are switched so that
            // only one of them is shown.
            if (!imageData?.animationData?.url.isNullOrEmpty()) {
                animationView?.visibility = View.VISIBLE
                imageView?.visibility = View.GONE
                (animationView?.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                    params.width = imageData?.animationData?.width?.toIntOrNull()?.dpToPxInt()
                        ?: defaultAnimWidth
                    params.height = imageData?.animationData?.height?.toIntOrNull()?.dpToPxInt()
                        ?: defaultAnimHeight
                }
                animationView?.apply {
                    setAnimationFromUrl(imageData?.animationData?.url)
                    // Plays once more by default when the data gives no repeatCount.
                    repeatCount = imageData?.animationData?.repeatCount ?: 1
                    playAnimationSafely()
                }
            } else {
                // Image width and height in imageData are in dp; each missing one falls back to
                // its pixel default separately, so one axis can come from data and the other from
                // the default.
                animationView?.visibility = View.GONE
                (imageView?.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                    params.width = imageData?.width?.dpToPxInt() ?: width
                    params.height = imageData?.height?.dpToPxInt() ?: height
                }
                imageView?.applyScaleType(
                    xmlScaleType = imageData?.scaleType,
                    defaultType = defaultScaleType
                )
                // ratio becomes the default aspect ratio; it is null for the background image.
                imageView?.setImageWithDefaults(
                    imageData = imageData,
                    defaultAspectRatio = ratio
                )
            }
        }
    }
}
