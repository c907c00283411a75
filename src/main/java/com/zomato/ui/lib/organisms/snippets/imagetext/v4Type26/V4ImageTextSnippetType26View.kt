/*
 * Renders a card snippet from V4ImageTextSnippetDataType26: a background image with an optional
 * top-to-bottom gradient layer, a title and subtitle, a bottom-left image and tag, and optional
 * left and right overlay badges. The constructor inflates the layout and caches the child views
 * once, and setData pushes each part of the data into them, using fixed colour tokens and
 * dimensions wherever a field is null. The overlays and gradient layer are shown when their data
 * exists and hidden otherwise, so one instance can be rebound with different data.
 * setBgGradientColorAlpha fades the gradient layer independently of binding.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type26

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.applyScaleType
import com.zomato.ui.atomiclib.utils.applySnippetData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getCornerRadius
import com.zomato.ui.atomiclib.utils.getDimension
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.getDimensionPixelsSize
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.setCornerRadiusAndBgColor
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setImageDataWithPlaceholder
import com.zomato.ui.atomiclib.utils.setMargin
import com.zomato.ui.atomiclib.utils.showView
import com.zomato.ui.atomiclib.utils.toColor
import com.zomato.ui.atomiclib.utils.toPx
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.setGradientBackground
import ticketnew.android.ui.R

/**
 * The JvmOverloads constructor lets the view be built from code or inflated from XML, with a
 * default style attribute of 0.
 */
class V4ImageTextSnippetType26View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V4ImageTextSnippetDataType26> {

    /**
     * Assigned in init, which runs before setData can be called, and reused on every bind instead
     * of being looked up again.
     */
    private val bottomLeftImage: ZRoundedImageView
    private val bottomTag: StaticTextView
    private val title: StaticTextView
    private val subtitle: StaticTextView
    private val bgImage: ZRoundedImageView
    private val leftOverlayImage: ZRoundedImageView
    private val rightOverlayImage: ZRoundedImageView
    private val leftOverlay: ConstraintLayout
    private val rightOverlay: ConstraintLayout
    private val leftOverlayText: StaticTextView
    private val rightOverlayText: StaticTextView
    /**
     * Holds the gradient drawn over the background; its alpha is set only through
     * setBgGradientColorAlpha.
     */
    private val bgGradientContainer: FrameLayout

    // Border colour used when the data carries none
    private val fallbackColor = toColor(
        context,
        ColorData(alpha = 0.7, bucket = BucketData(ColorToken.COLOR_BASE_GREY_050))
    ) ?: getColorFromToken(context, ColorToken.COLOR_BASE_SLATE_800)

    /**
     * Keeps the last non-null data bound; it is read only when handing data to applySnippetData at
     * the end of setData.
     */
    private var snippetData: V4ImageTextSnippetDataType26? = null

    init {
        // Must run before the lookups below, because they search the children this inflation adds.
        inflate(context, R.layout.v4_image_text_snippet_type_26, this)
        bottomLeftImage = findViewById(R.id.bottom_left_image)
        bottomTag = findViewById(R.id.bottom_tag)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.image_subtitle)
        bgImage = findViewById(R.id.bg_image)
        leftOverlayImage = findViewById(R.id.left_overlay_image)
        rightOverlayImage = findViewById(R.id.right_overlay_image)
        leftOverlay = findViewById(R.id.left_overlay)
        rightOverlay = findViewById(R.id.right_overlay)
        leftOverlayText = findViewById(R.id.left_overlay_text)
        rightOverlayText = findViewById(R.id.right_overlay_text)
        bgGradientContainer = findViewById(R.id.bg_gradient_container)

        AccessibilityUtils.setImportance(
            this,
            934890
        )

        // Lifts the card by the base spacing dimension, which raises its drawing order and shadow
        // relative to siblings with a lower Z.
        translationZ = context.resources.getDimension(R.dimen.sushi_spacing_base)
    }

    /**
     * Expects 0 for fully transparent up to 1 for opaque; setData never resets alpha, so a value
     * set here survives rebinding.
     */
    fun setBgGradientColorAlpha(alpha: Float) {
        bgGradientContainer.alpha = alpha
    }

    override fun setData(data: V4ImageTextSnippetDataType26?) {
        // A null bind returns before touching any view, so the previous content stays on screen.
        if (data == null) return
        snippetData = data

        val color = toColor(context, data.bgColor) ?: getColorFromToken(context, ColorToken.COLOR_BASE_SLATE_800)

        // The radius comes from topRadius or else base spacing, the stroke colour from the first
        // border colour or else fallbackColor, and the width from the border width or else
        // dimen_point_five; the gradient layer below repeats these values so its edge matches the
        // card.
        this.setCornerRadiusAndBgColor(
            backgroundColor = color,
            cornerRadius = data.topRadius ?: context.resources.getDimension(R.dimen.sushi_spacing_base),
            strokeColor = toColor(context, data.border?.colors?.let { getItemOrNull(0, it) }) ?: this.fallbackColor,
            strokeWidth = data.border?.width?.getDimensionPixelsSize()
                ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
        )
        // Prefers the dedicated accessibility text and falls back to the title text, so a card
        // with neither gets a null description.
        AccessibilityUtils.setContentDescriptionWithState(
            this,
            data.contentDescription?.accessibilityTextToRead ?: data.title?.text
        )

        // Margins are set on start, end and top only, leaving the bottom edge without this inset.
        bgImage.setMargin(
            start = R.dimen.sushi_spacing_macro,
            end = R.dimen.sushi_spacing_macro,
            top = R.dimen.sushi_spacing_macro
        )
        // When no placeholder colour is given, slate 600 fills the image area while it loads.
        bgImage.setImageDataWithPlaceholder(
            data.bgImage,
            1.0f,
            placeHolderData = data.bgImage?.placeHolderColor ?: ColorData(ColorToken.COLOR_BASE_SLATE_600)
        )
        // CENTER_CROP applies when the data has no scale type.
        bgImage.applyScaleType(data.bgImage?.scaleType, ImageView.ScaleType.CENTER_CROP)
        // Rounds the background image with its own radius, or else base spacing, using a
        // femto-sized border width.
        getCornerRadius(
            cornerRadius = data.bgImage?.cornerRadius
                ?: context.resources.getDimension(R.dimen.sushi_spacing_base),
            borderWidth = context.resources
                .getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
            view = bgImage
        )

        bottomLeftImage.setImageData(data.bottomLeftImage, 1.0f)

        // With no tag data the tag view is hidden; otherwise its text is drawn white at size 10 on
        // a styled background.
        data.bottomLeftTag?.let { tagData ->
            val textData = ZTextData.createFromTextData(
                textSize = 10,
                textData = tagData.tagText,
                color = R.attr.color_base_white
            )
            bottomTag.setData(textData)
            // Each style field has its own fallback: 50 percent black background, the mini spacing
            // radius, the moderate border token and dimen_point_three; a border radius in dp is
            // converted to pixels first.
            bottomTag.setCornerRadiusAndBgColor(
                backgroundColor = toColor(context, tagData.tagColorData)
                    ?: ContextCompat.getColor(
                        context,
                        R.color.color_black_alpha_fifty
                    ),
                cornerRadius = tagData.border?.radius?.dpToPxFloat()
                    ?: context.resources.getDimension(R.dimen.sushi_spacing_mini),
                strokeColor = toColor(context, tagData.border?.colors?.let { getItemOrNull(0, it) })
                    ?: getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE),
                strokeWidth = tagData.border?.width?.getDimensionPixelsSize()
                    ?: R.dimen.dimen_point_three.toPx(context)
            )
        } ?: bottomTag.hideView()

        // The title is drawn white and the subtitle grey 300, each at its own text size.
        title.setData(
            ZTextData.createFromTextData(
                textSize = 47,
                textData = data.title,
                color = R.attr.color_base_white
            )
        )
        subtitle.setData(
            ZTextData.createFromTextData(
                textSize = 23,
                textData = data.subtitle,
                color = R.attr.color_base_grey_300
            )
        )

        // The overlay is shown before its colour is resolved; if neither its own bgColor nor 50
        // percent black resolves, it is hidden again, and with no left data at all it stays
        // hidden.
        data.overlayData?.leftContainerData?.let { leftOverlayData ->
            leftOverlay.showView()
            leftOverlayImage.setImageData(leftOverlayData.image, 1.0f)
            leftOverlayText.setData(
                ZTextData.createFromTextData(
                    textSize = 23,
                    textData = leftOverlayData.title,
                    color = R.attr.color_base_white
                )
            )

            (toColor(context, leftOverlayData.bgColor) ?: toColor(
                context,
                ColorData(alpha = 0.5, bucket = BucketData(ColorToken.COLOR_BASE_BLACK))
            ))?.let {
                leftOverlay.setBackgroundColor(it)
            } ?: run {
                leftOverlay.hideView()
            }
        } ?: run {
            leftOverlay.hideView()
        }

        // Reads rightOverlayContainer rather than a field named like the left one, but follows the
        // same show, colour and hide rules.
        data.overlayData?.rightOverlayContainer?.let { rightOverlayData ->
            rightOverlay.showView()
            rightOverlayImage.setImageData(rightOverlayData.image, 1.0f)
            rightOverlayText.setData(
                ZTextData.createFromTextData(
                    textSize = 23,
                    textData = rightOverlayData.title,
                    color = R.attr.color_base_white
                )
            )

            (toColor(context, rightOverlayData.bgColor) ?: toColor(
                context,
                ColorData(alpha = 0.5, bucket = BucketData(ColorToken.COLOR_BASE_BLACK))
            ))?.let {
                rightOverlay.setBackgroundColor(it)
            } ?: run {
                rightOverlay.hideView()
            }
        } ?: run {
            rightOverlay.hideView()
        }

        // The gradient runs top to bottom and reuses the card's radius and border, so a card with
        // topRadius 12 and no border gets a 12-pixel radius, fallbackColor stroke and
        // dimen_point_five width on both layers.
        data.overlayData?.gradientColorData?.let { gradientColorData ->
            bgGradientContainer.showView()
            setGradientBackground(
                bgGradientContainer,
                gradientColorData = gradientColorData,
                cornerRadius = data.topRadius ?: context.resources.getDimension(R.dimen.sushi_spacing_base),
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                strokeColor = toColor(context, data.border?.colors?.let { getItemOrNull(0, it) }) ?: this.fallbackColor,
                strokeWidth = data.border?.width?.getDimensionPixelsSize()
                    ?: context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
            )
        } ?: bgGradientContainer.hideView()

        // Runs after all other view setup, passing the stored data, which is the same object bound
        // in this call.
        this.applySnippetData(snippetData)
    }
}
