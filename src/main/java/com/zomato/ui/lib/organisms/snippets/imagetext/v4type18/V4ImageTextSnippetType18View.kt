/*
 * Binds a V4ImageTextSnippetDataType18 into a card with a top row of icons, a left image, title
 * and subtitle texts, a rating, a button, and a strip of up to three images whose widths are split
 * by image count. The constructor inflates the layout, caches child views, styles the shimmer
 * placeholders and installs click listeners. setData then stores the data and binds each part in
 * turn. The stored snippetData is shared state: the click listeners, updateButton and
 * onAttachToWindow all read it, so they reflect whatever setData last stored, and shimmer starts
 * on attach only if that data asks for it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type18

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.zomato.ui.atomiclib.atom.AnimatedShimmerFrameLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView
import kotlin.math.roundToInt
import ticketnew.android.ui.R

class V4ImageTextSnippetType18View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V4ImageTextSnippetType18Interaction? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr),
    DataBindable<V4ImageTextSnippetDataType18>,
    ViewRenderer {
    /**
     * Last bound data, kept so the listeners, updateButton and onAttachToWindow read the current
     * item rather than the one present at construction.
     */
    var snippetData: V4ImageTextSnippetDataType18? = null
    val titleText: StaticTextView
    val subtitleText: StaticTextView
    val verticalSubtitleView: VerticalSubtitleView
    val subtitle2Text: StaticTextView
    val button: ZButton
    val ratingSnippet: RatingSnippetItem
    val leftImage: ZRoundedImageView
    val image1View: ZRoundedImageView
    val image2View: ZRoundedImageView
    val image3View: ZRoundedImageView
    val topIconsContainer: LinearLayout
    val imageContainer: ConstraintLayout
    val overlayText: StaticTextView
    val textContentContainer: ConstraintLayout

    init {
        // Grey colour painted behind both shimmer placeholders so they show a solid rounded block
        // while the real content is loading.
        val dummyBackground = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_GREY_200)
        inflate(context, R.layout.layout_v4_image_text_snippet_type_18, this)
        titleText = findViewById(R.id.title)
        subtitleText = findViewById(R.id.subtitle1)
        verticalSubtitleView = findViewById(R.id.vertical_subtitles)
        subtitle2Text = findViewById(R.id.subtitle2)
        button = findViewById(R.id.button)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        leftImage = findViewById(R.id.left_image)
        image1View = findViewById(R.id.image1)
        image2View = findViewById(R.id.image2)
        image3View = findViewById(R.id.image3)
        topIconsContainer = findViewById(R.id.top_icons_container)
        imageContainer = findViewById(R.id.imageContainer)
        overlayText = findViewById(R.id.overlayText)
        textContentContainer = findViewById(R.id.textContentContainer)
        // The image shimmer gets 12dp corners, while the rating shimmer below gets 4dp, so each
        // placeholder matches the shape of the content it stands in for.
        findViewById<AnimatedShimmerFrameLayout>(R.id.shimmerImage).apply {
            val shimmerImageRadius =
                context.resources.getDimension(R.dimen.dimen_12)
            ViewUtils2.setRoundedCornerBackground(this, dummyBackground, shimmerImageRadius, shimmerImageRadius)
        }

        findViewById<AnimatedShimmerFrameLayout>(R.id.shimmerRatingSnippet).apply {
            val shimmerRatingRadius =
                context.resources.getDimension(R.dimen.dimen_4)
            ViewUtils2.setRoundedCornerBackground(this, dummyBackground, shimmerRatingRadius, shimmerRatingRadius)
        }

        // This runs during init, while snippetData is still null, so this first background uses
        // the default surface and border colours.
        setBackground()

        setClipToPadding(false)
        // Both listeners look up snippetData at click time, not when they are installed, so
        // rebinding the view with setData needs no new listeners.
        setOnClickListener { view ->
            interaction?.onClickAction(view, snippetData?.clickAction, snippetData?.tapTrackers)
        }
        // The click is forwarded first and the tracking call follows only when button data exists,
        // so a tap with no button data still reaches onButtonActionClicked with a null action.
        button?.setOnClickListener { view ->
            interaction?.onButtonActionClicked(view, snippetData?.button?.clickAction)
            snippetData?.button?.let {
                interaction?.onButtonActionTrack(it)
            }
        }
    }

    /**
     * Builds the card's rounded, stroked background from the current snippetData, falling back to
     * the surface and moderate-border tokens for any missing colour. It is called again by setData
     * after snippetData changes.
     */
    private fun setBackground() {
        val bgColor =
            ViewUtils2.getColorFromData(context, snippetData?.snippetBGColor)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        val radius = resources.getDimension(R.dimen.sushi_spacing_extra)

        val strokeColor =
            if (context != null) {
                // Only the first entry of border.colors sets the stroke colour; an absent list or
                // absent first entry falls back to COLOR_BORDER_MODERATE.
                ViewUtils2.getBorderColorFromData(
                    context,
                    snippetData?.border?.colors?.let { ViewUtils3.getOrNull(0, it) },
                ) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE)
            } else {
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE)
            }
        val strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        ViewUtils2.setRoundedBackgroundWithStroke(this, bgColor, radius, strokeColor, strokeWidth)

        val strokeWidthAtom = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        val rippleBGColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
        val rippleColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_GREY_400)

        // Runs after the rounded stroke background is set, so the ripple setup acts on a view that
        // already carries that background, using a transparent base and a grey-400 ripple.
        ViewUtils2.setRippleBackground(this, strokeWidthAtom, rippleBGColor, rippleColor)
    }

    override fun setData(data: V4ImageTextSnippetDataType18?) {
        // The data is stored before the null check, so a null bind clears snippetData (and thus
        // what the listeners and shimmer read) but leaves every child view showing its previous
        // content.
        this.snippetData = data
        val safeData = data ?: return
        setBackground()
        // The left image falls back to an aspect ratio of 1 when none is given, for sizing through
        // GradientUtils before the image data itself is applied.
        data.leftImage.let { imageData ->
            val aspectRatio = snippetData?.leftImage?.aspectRatio ?: 1f
            GradientUtils.setImageDimensions(leftImage, imageData, aspectRatio, R.dimen.dimen_18)

            ViewUtils2.setImageData(leftImage, snippetData?.leftImage, snippetData?.leftImage?.aspectRatio, 4)
        }

        StaticViewUtils.setTextData(titleText, ZTextData.Companion.createFromTextData(35, safeData.title))
        StaticViewUtils.setTextData(subtitleText, ZTextData.Companion.createFromTextData(13, safeData.subtitle1))

        val verticalSubtitles = safeData.verticalSubtitles
        if (verticalSubtitles != null) {
            verticalSubtitleView.setData(
                verticalSubtitles,
                13,
                R.attr.color_text_quaternary,
                null,
                null,
                Int.MIN_VALUE,
                null,
                null,
                false,
            )
        } else {
            // A null verticalSubtitles list hides the view instead of binding empty data.
            verticalSubtitleView.visibility = GONE
        }

        ratingSnippet.setRatingSnippetItemWithVisibility(safeData.ratingSnippet)

        // maxTextContainerHeight is used directly as the layout height in pixels; when it is null
        // the text block wraps its content.
        textContentContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            height = safeData.maxTextContainerHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
        }
        StaticViewUtils.setTextData(
            subtitle2Text,
            ZTextData.Companion.createFromTextData(
                34,
                safeData.subtitle2,
            ),
        )
        // Must run after snippetData is assigned above, because updateButton reads the button data
        // from that field rather than from a parameter.
        updateButton()
        val imageContainerData = safeData.imageContainer
        if (imageContainerData == null) {
            imageContainer.visibility = View.GONE
        } else {
            // A container whose images list is null or empty is hidden just like a missing
            // container, so the size and percent logic below only ever sees one or more images.
            if (!safeData.imageContainer?.images.isNullOrEmpty()) {
                imageContainer.visibility = View.VISIBLE
                val aspectRatio = safeData.imageContainer?.aspectRatio ?: 1.5f

                // Container height is the given width divided by the aspect ratio, for example 300
                // / 1.5 = 200 px. With no width given, the height is a fixed 180dp and is not
                // derived from the 294dp default width used on the next lines.
                val container =
                    (safeData.imageContainerWidth?.div(aspectRatio))?.toInt()
                        ?: ViewUtils2.dpToPx(180, context)
                imageContainer.setClipToOutline(true)
                val containerWidth = safeData.imageContainerWidth ?: ViewUtils2.dpToPx(294, context)

                ViewUtils2.setViewSize(imageContainer, containerWidth, container)

                val image1 = ViewUtils3.getOrNull(0, safeData.imageContainer?.images)
                // The widths come from computeImageWidthFactor. For a 300 px container with three
                // images they are 201, 99 and 99 px; with two images they are 150 and 150 px.
                val image1Width =
                    computeImageWidthFactor(
                        containerWidth,
                        0,
                        safeData.imageContainer?.images?.size ?: 0,
                    ).toInt()

                val image2 = ViewUtils3.getOrNull(1, safeData.imageContainer?.images)
                val image2Width =
                    computeImageWidthFactor(
                        containerWidth,
                        1,
                        safeData.imageContainer?.images?.size ?: 0,
                    ).toInt()

                val image3 = ViewUtils3.getOrNull(2, safeData.imageContainer?.images)
                val image3Width =
                    computeImageWidthFactor(
                        containerWidth,
                        2,
                        safeData.imageContainer?.images?.size ?: 0,
                    ).toInt()

                // An explicit image height is converted to pixels and wins; otherwise the height
                // is derived from the width and aspect ratio, for example 201 / 1.5 = 134 px, or
                // equal to the width when no ratio is given.
                fun computeHeight(
                    width: Int,
                    imageData: ImageData?,
                ): Int = imageData?.height?.let { ViewUtils2.toPixels(it) }
                    ?: (width / (imageData?.aspectRatio ?: 1f)).toInt()

                ViewUtils2.setZImageData(
                    image1View,
                    ZImageData.Companion.createFromImageData(
                        imageData = image1,
                        simpleImageDimension = SimpleImageDimension(image1Width, computeHeight(image1Width, image1)),
                    ),
                    null,
                )

                ViewUtils2.setZImageData(
                    image2View,
                    ZImageData.Companion.createFromImageData(
                        imageData = image2,
                        simpleImageDimension = SimpleImageDimension(image2Width, computeHeight(image2Width, image2)),
                    ),
                    null,
                )

                ViewUtils2.setZImageData(
                    image3View,
                    ZImageData.Companion.createFromImageData(
                        imageData = image3,
                        simpleImageDimension = SimpleImageDimension(image3Width, computeHeight(image3Width, image3)),
                    ),
                    null,
                )

                // The overlay text is read from the third image, so a caption such as a count of
                // further images can only show on image3View.
                val union = ViewUtils3.getOrNull(2, safeData.imageContainer?.images)
                StaticViewUtils.setTextData(
                    overlayText,
                    ZTextData.Companion.createFromTextData(
                        13,
                        union?.overlayText,
                        textColorAttr = R.attr.color_base_white,
                    ),
                )

                // View.foreground is only set from API 23 (M), so on older devices the third image
                // gets the caption text but no darkening layer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (union?.overlayText == null) {
                        image3View.foreground = null
                    } else {
                        val overlayColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_BLACK)
                        image3View.foreground =
                            ColorDrawable(overlayColor).apply {
                                // Alpha 153 of 255 makes the black foreground about 60% opaque,
                                // enough to keep the white overlay text readable over the image.
                                this.alpha = 153.toFloat().roundToInt().coerceIn(0, 255)
                            }
                    }
                }

                // The set is cloned from the live container, so for any image count other than 1,
                // 2 or 3 the width percent from the layout, or from an earlier bind of this view,
                // is kept unchanged.
                val constraintSet = ConstraintSet()
                constraintSet.clone(imageContainer)
                // Share of the container taken by the first image, by image count
                when (safeData.imageContainer?.images?.size) {
                    1 -> {
                        constraintSet.getConstraint(R.id.image1).layout.widthPercent = 1f
                    }
                    2 -> {
                        constraintSet.getConstraint(R.id.image1).layout.widthPercent = 0.5f
                    }
                    3 -> {
                        constraintSet.getConstraint(R.id.image1).layout.widthPercent = 0.67f
                    }
                }

                constraintSet.applyTo(imageContainer)
            } else {
                imageContainer.visibility = View.GONE
            }
        }
        // Existing icon views are collected before removeAllViews so they can be reused by index.
        // New ZRoundedImageViews are created only when this bind has more icons than the last one,
        // and surplus old views are dropped.
        val existingViews = topIconsContainer.children.filterIsInstance<ZRoundedImageView>().toMutableList()
        topIconsContainer.removeAllViews()
        // Inside this loop safeData is the icon's own image entry, shadowing the outer bound data.
        safeData.topLeftImages?.forEachIndexed { index, safeData ->
            val iconView =
                ViewUtils3.getOrNull(index, existingViews) ?: ZRoundedImageView(context)
            // Each icon defaults to 16dp by 16dp when its width or height is missing, with a 4dp
            // end margin separating neighbours.
            val layoutParams =
                LinearLayout
                    .LayoutParams(
                        ViewUtils2.dpToPx(safeData?.width ?: 16, iconView.context),
                        ViewUtils2.dpToPx(safeData?.height ?: 16, iconView.context),
                    ).apply {
                        marginEnd = ViewUtils2.dpToPx(4, iconView.context)
                    }
            iconView.layoutParams = layoutParams
            ViewUtils2.setImageData(iconView, safeData, null, 6)
            topIconsContainer.addView(iconView)
        }
    }

    /**
     * Fills in "solid" when the button data has no type, and gives the button an outline stroke
     * only when a border colour is present, resetting it to 0 otherwise so a reused view drops an
     * earlier stroke.
     */
    fun updateButton() {
        snippetData?.button?.run { type = snippetData?.button?.type ?: "solid" }
        if (snippetData?.button?.borderColor != null) {
            button.setStrokeWidth(resources.getDimensionPixelSize(R.dimen.sushi_outline_button_stroke_width))
        } else {
            button.setStrokeWidth(0)
        }
        ZButton.setButtonData(button, snippetData?.button)
    }

    /**
     * Both the card itself and textContentContainer are scanned, because setShimmerVisibility only
     * looks at direct children and the shimmer frames may sit in either group.
     */
    override fun onAttachToWindow() {
        val shouldStartShimmer = snippetData?.startShimmer ?: false
        setShimmerVisibility(this, shouldStartShimmer)
        setShimmerVisibility(textContentContainer, shouldStartShimmer)
    }

    /**
     * Always stops and hides the shimmers on detach, whatever startShimmer was, so no animation
     * keeps running on a view that is off screen.
     */
    override fun onDetachFromWindow() {
        setShimmerVisibility(this, false)
        setShimmerVisibility(textContentContainer, false)
    }

    companion object {
        @JvmStatic
        fun setShimmerVisibility(
            rootVG: ViewGroup,
            shouldStartShimmer: Boolean,
        ) {
            val viewGroup = rootVG
            viewGroup
                .children
                .iterator()
                .forEach {
                    if (it is AnimatedShimmerFrameLayout) {
                        if (shouldStartShimmer) {
                            it.startShimmer()
                        } else {
                            it.stopShimmer()
                        }
                        it.visibility = if (shouldStartShimmer) View.VISIBLE else View.GONE
                    }
                }
        }

        @JvmStatic
        fun computeImageWidthFactor(
            containerWidth: Int,
            index: Int,
            imageCount: Int,
        ): Float =
            when {
                index == 1 -> {
                    if (imageCount == 2) {
                        containerWidth * 0.5f
                    } else {
                        containerWidth * 0.33f
                    }
                }
                index == 2 -> containerWidth * 0.33f
                imageCount == 1 -> containerWidth * 1.0f
                imageCount == 2 -> containerWidth * 0.5f
                else -> containerWidth * 0.67f
            }
    }
}
