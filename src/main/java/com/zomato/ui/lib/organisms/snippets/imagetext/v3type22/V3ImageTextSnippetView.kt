/*
 * Builds a vertical card from an inflated layout: a rounded image container with background image,
 * top image, top-right toggle lottie, center lottie or image, gradient overlay and an optional
 * bottom strip, plus title, subtitle and two buttons. The constructor attaches every click,
 * animator and failure listener once. Each listener gets this view and reads snippetData and
 * interaction when its event fires. setData stores the data first, then rebinds each region. It
 * picks between alternatives (border or plain corners, lottie or image, custom or default
 * gradient) by which fields are non-null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.ZViewUtils
import ticketnew.android.ui.R

@Suppress("LeakingThis")
class V3ImageTextSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3ImageTextInteraction? = null,
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType24> {

    /**
     * Must stay above the view properties. Kotlin runs initializers in declaration order, so the
     * layout has to be inflated before the findViewById calls below; otherwise they would return
     * null into non-null properties and throw.
     */
    init {
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_24, this)
        orientation = VERTICAL
    }

    val title: ZTextView = findViewById(R.id.title)
    val subtitle: ZTextView = findViewById(R.id.subtitle)
    val rightButton: ZButton = findViewById(R.id.right_button)
    val leftButton: ZButton = findViewById(R.id.left_button)
    val imageContainer: FrameLayout = findViewById(R.id.imageContainer)
    val bgImage: ZRoundedImageView = findViewById(R.id.bg_image)
    val topImage: ZRoundedImageView = findViewById(R.id.top_image)
    val topRightLottie: ZLottieAnimationView = findViewById(R.id.top_right_lottie)
    val gradientOverlay: FrameLayout = findViewById(R.id.gradient_overlay)
    val centerLottie: ZLottieAnimationView = findViewById(R.id.center_lottie)
    val centerImage: ZRoundedImageView = findViewById(R.id.center_image)
    val bottomContainer: LinearLayout = findViewById(R.id.bottom_container)
    val bottomContainerText: StaticTextView = findViewById(R.id.bottom_container_text)
    val bottomContainerImage: ZRoundedImageView = findViewById(R.id.bottom_container_image)

    /**
     * Set by setData and read by the listeners at event time. The animator and toggle listeners
     * skip their work while it is null.
     */
    var snippetData: V3ImageTextSnippetDataType24? = null

    init {
        val colorTransparent = ContextCompat.getColor(context, R.color.color_transparent)
        ViewUtils.applyCornerRadius(context.resources.getDimension(R.dimen.sushi_spacing_extra), colorTransparent, imageContainer)
        // Clips children such as the background image to the container's outline, which the call
        // above rounds.
        imageContainer.clipToOutline = true

        // The whole card takes clicks, in addition to its buttons, toggle lottie and bottom strip.
        setOnClickListener(V3ImageTextContainerClickListener(this))


        ViewUtils.setClickListeners(
            leftButton,
            V3ImageTextLeftButtonFailureListener(this),
            V3ImageTextLeftButtonClickListener(this),
        )
        ViewUtils.setClickListeners(
            rightButton,
            V3ImageTextRightButtonSuccessListener(this),
            V3ImageTextRightButtonClickHandler(this),
        )

        topRightLottie.setOnClickListener(V3ImageTextToggleClickListener(this))

        // The animation state is stored on the data object rather than the view, so it moves with
        // whatever item is bound.
        topRightLottie.setAnimatorListener(
            V3ImageTextAnimatorListener(this)
        )

        centerLottie.setFailureListener(
            V3ImageTextCenterLottieFailureHandler(this)
        )

        ViewUtils.setClickListeners(
            bottomContainer,
            V3ImageTextBottomContainerClickHandler(this),
            V3ImageTextBottomContainerClickListener(this),
        )
    }

    /**
     * A null argument still clears snippetData, so listeners stop acting on the old item. The
     * views keep showing whatever was bound before.
     */
    override fun setData(data: V3ImageTextSnippetDataType24?) {
        snippetData = data
        if (data == null) return

        // With border data, the container gets a transparent fill, the extra-spacing corner radius
        // and a half-point stroke in the resolved color, falling back to transparent if
        // resolveColor returns null. Without it, only the rounded corners are applied.
        data.borderColorData?.let { borderColorData ->
            val colorTransparent = ContextCompat.getColor(context, R.color.color_transparent)
            ViewUtils.applyBorder(
                imageContainer,
                colorTransparent,
                context.resources.getDimension(R.dimen.sushi_spacing_extra),
                ViewUtils.resolveColor(
                    context, borderColorData
                )
                    ?: ContextCompat.getColor(context, R.color.color_transparent),
                context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five),
                null
            )
        } ?: run {
            val colorTransparent = ContextCompat.getColor(context, R.color.color_transparent)
            ViewUtils.applyCornerRadius(
                context.resources.getDimension(R.dimen.sushi_spacing_extra),
                colorTransparent,
                imageContainer
            )
        }

        ViewUtils.setTextData(title,
            ZTextData.create(48, data.titleData, defaultTextColor = R.color.sushi_white))
        ViewUtils.setTextData(subtitle,
            ZTextData.create(14, data.subtitleData, defaultTextColor = R.color.sushi_white))

        rightButton.setButtonData(data.rightButton, R.dimen.sushi_spacing_micro)
        leftButton.setButtonData(data.leftButton, R.dimen.sushi_spacing_micro)

        ViewUtils.loadImage(
            bgImage,
            data.mediaContent?.mediaData as? ImageData,
            0.75f,
        )

        GradientUtils.setImageSized(topImage, data.topImage, R.dimen.size_220, R.dimen.size_39)

        ViewUtils.loadImageData(
            topImage,
            data.topImage,
        )


        (data.topImage?.imageLeadingOffset?.let { ViewUtils.dpToPx(it) } ?: ViewUtils.getDimenPixels(
            R.dimen.sushi_spacing_mini,
            context
        ))
            .let {
                // The left margin is the top image's imageLeadingOffset passed through
                // ViewUtils.dpToPx. It falls back to the mini spacing dimension when the top image
                // or its offset is missing.
                ViewUtils.setMargins(imageContainer, left = it)
            }

        SnippetHelper.setupToggleLottie(topRightLottie, snippetData)

        // Animation data wins over a static image. The center image is hidden and the lottie is
        // sized to the size_68 dimension on both sides and given the animation. Otherwise the
        // lottie is hidden and the image is sized and loaded.
        snippetData?.image?.animationData?.let {
            centerImage.visibility = GONE
            GradientUtils.setAnimationSized(centerLottie, it, R.dimen.size_68, R.dimen.size_68)
            centerLottie.applyAnimationData(it)
        } ?: run {
            centerLottie.visibility = GONE
            GradientUtils.setImageSized(centerImage, snippetData?.image, R.dimen.size_68, R.dimen.size_68)
            ViewUtils.loadImageData(centerImage, snippetData?.image)
        }

        snippetData?.bottomContainerData?.let { bottomContainerData ->
            bottomContainer.visibility = VISIBLE
            StaticViewUtils.bindText(bottomContainerText, ZTextData.create(23, bottomContainerData.titleData, defaultTextColor = R.color.sushi_color_white))

            GradientUtils.setImageSized(bottomContainerImage, bottomContainerData.rightImage, R.dimen.dimen_16, R.dimen.dimen_16)
            // Uses the right image's own aspect ratio when set, else 1f, so an image with no ratio
            // is laid out square.
            ViewUtils.setAspectRatio(bottomContainerImage, bottomContainerData.rightImage,
                if (bottomContainerData.rightImage?.aspectRatio != null) bottomContainerData.rightImage?.aspectRatio!! else  1f)
        } ?: run {
            bottomContainer.visibility = GONE
        }

        // Custom gradient data is drawn bottom to top. Without it, the overlay gets a three-stop
        // default: black at the bottom, transparent in the middle and twenty-five-alpha black at
        // the top.
        snippetData?.snippetGradient?.let { gradient ->
            ViewUtils.setGradient(
                gradientOverlay,
                gradient,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP,
            )
        } ?: run {
            ZViewUtils.setGradientBackground(gradientOverlay,
                intArrayOf(
                    ThemeColorUtils.resolveColor(context, R.color.color_black),
                    ThemeColorUtils.resolveColor(context, R.color.color_transparent),
                    ThemeColorUtils.resolveColor(context, R.color.color_black_alpha_twenty_five)
                ),
                orientation = GradientDrawable.Orientation.BOTTOM_TOP
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
