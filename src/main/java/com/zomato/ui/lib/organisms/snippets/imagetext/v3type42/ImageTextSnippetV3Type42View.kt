/*
 * Renders a card that shows a snippet data object: a title, two subtitles, up to three vertical
 * title and subtitle pairs, an optional bottom strip and a right tag, with an optional gradient
 * border drawn over its children. setData stores the object in a field, then binds every child and
 * picks one background: a Lottie animation, an image, or a gradient frame. The click listeners and
 * dispatchDraw read that stored field later. The gradient returned by drawGradientBorders is kept
 * and handed back on the next draw, and setData clears it so a new bind builds a fresh one.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type42

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyCornerRadius
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.drawGradientBorders
import com.zomato.ui.atomiclib.utils.fillCornerRadii
import com.zomato.ui.atomiclib.utils.fillMargin
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.loadData
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.roundCorners
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setClickListeners
import com.zomato.ui.lib.utils.setViewHeight
import ticketnew.android.ui.R

class ImageTextSnippetV3Type42View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType42> {

    /**
     * Holds the last bound object, including null. While it is null, clicks fire no callbacks and
     * dispatchDraw draws no border.
     */
    @JvmField internal var data: ZV3ImageTextSnippetDataType42? = null
    /**
     * This path and the rect below are kept as fields and passed to drawGradientBorders on every
     * draw, so each frame reuses the same objects.
     */
    private val clipPath = Path()
    private val clipRect = Rect()
    /**
     * Stroke-only paint, so the border is outlined and the area inside it is not filled.
     */
    private val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
    }
    private val defaultCornerRadius = context.resources.getDimension(R.dimen.dimen_16)
    /**
     * Eight values give an x and a y radius for each of the four corners. Only dispatchDraw reads
     * this array, and setData never writes to it, so the border keeps this default radius even
     * when the data sets cornerRadius.
     */
    private val cornerRadii = floatArrayOf(
        defaultCornerRadius,
        defaultCornerRadius,
        defaultCornerRadius,
        defaultCornerRadius,
        defaultCornerRadius,
        defaultCornerRadius,
        defaultCornerRadius,
        defaultCornerRadius
    )

    /**
     * Gradient returned by the last drawGradientBorders call, or null after setData until the next
     * draw.
     */
    private var borderGradient: LinearGradient? = null

    // Views Initialized
    private val bgImage: ZRoundedImageView?
    private val bgLottie: ZLottieAnimationView?
    private val title: StaticTextView?
    private val subtitle: StaticTextView?
    private val subtitle1: StaticTextView?
    private val verticalTitle1: StaticTextView?
    private val verticalSubtitle1: StaticTextView?
    private val verticalTitle2: StaticTextView?
    private val verticalSubtitle2: StaticTextView?
    private val verticalTitle3: StaticTextView?
    private val verticalSubtitle3: StaticTextView?
    private val bottomContainer: FrameLayout?
    private val bottomContainerTitle: StaticTextView?
    private val rightTag: ZTag?
    private val bgFrame: FrameLayout

    /**
     * The layout must be inflated into this view before findViewById runs. Every child is looked
     * up as nullable except bgFrame, which is typed as non-null.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_42, this, true)
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bgImage = findViewById(R.id.bg_image)
        bgLottie = findViewById(R.id.bg_lottie)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle1 = findViewById(R.id.subtitle1)
        verticalTitle1 = findViewById(R.id.vs_title_1)
        verticalSubtitle1 = findViewById(R.id.vs_subtitle_1)
        verticalTitle2 = findViewById(R.id.vs_title_2)
        verticalSubtitle2 = findViewById(R.id.vs_subtitle_2)
        verticalTitle3 = findViewById(R.id.vs_title_3)
        verticalSubtitle3 = findViewById(R.id.vs_subtitle_3)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)
        rightTag = findViewById(R.id.right_tag)
        bgFrame = findViewById(R.id.fl_bg)
        // Sets a fixed micro gap between each vertical title and its compound drawable.
        verticalTitle1?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        verticalTitle2?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        verticalTitle3?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        // Reads data at tap time, so it acts on the latest bind. The click action and the tracking
        // call are checked separately, and each fires only if its value is present.
        setOnClickListener {
            data?.clickAction?.let { interaction?.onSnippetClicked(it) }
            data?.snippetTrackingData?.let { interaction?.onTrackInteraction(it, null) }
        }
        // The tag gets its own tracking and action callbacks, separate from the card's click. Both
        // lambdas also read data when they are invoked.
        rightTag?.let {
            setClickListeners(
                it,
                { data?.rightTagTracking?.let { tracking -> interaction?.onTrackInteraction(tracking, null) } },
                { data?.rightTagClickAction?.let { action -> interaction?.onSnippetClicked(action) } }
            )
        }
    }

    /**
     * super runs first, so the border is painted on top of the child views.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        data?.borderGradientData?.let {
            // A border width in dp is converted to pixels; for example, 2 dp at density 3 gives 6
            // px. Without a width it falls back to the pico spacing. The same pixel value serves
            // as the stroke width and as all four margins.
            val horizontalMarginPx = data?.border?.width?.let { width -> dpToPx(width) }
                ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            borderGradient = drawGradientBorders(
                view = this,
                canvas = canvas,
                clipPath = clipPath,
                clipRect = clipRect,
                borderPaint = borderPaint,
                borderGradientData = it,
                currentBorderGradient = borderGradient,
                borderWidth = horizontalMarginPx,
                cornerRadii = cornerRadii,
                margins = MarginConfigData(
                    horizontalMarginPx,
                    horizontalMarginPx,
                    horizontalMarginPx,
                    horizontalMarginPx
                )
            )
        }
    }

    /**
     * Null is stored and then returns early. The views keep their old content, but clicks and the
     * border switch off.
     */
    override fun setData(data: ZV3ImageTextSnippetDataType42?) {
        this.data = data
        if (data == null) return
        // Clearing this makes the next dispatchDraw rebuild the gradient for the new data.
        borderGradient = null

        bgFrame.visibility = View.VISIBLE
        bgFrame.background = data.bgGradient?.getLinearGradientColorDrawable(context)
        // cornerRadius is in dp; for example, 12 at density 2 gives 24f px. Without it the
        // dimen_16 default applies. The value rounds both the frame and the image.
        val cornerRadius = data.cornerRadius?.let { dpToPxFloat(it) } ?: defaultCornerRadius
        fillCornerRadii(cornerRadius, 0, bgFrame)
        fillCornerRadii(cornerRadius, 0, bgImage as View)

        // Animation data takes priority over a static image. With neither, the gradient frame is
        // shown. If the animation gives no repeat count, it loops forever.
        val imageData = data.bgImage?.themedImageData
        if (imageData?.animationData != null) {
            bgFrame.visibility = View.GONE
            bgLottie?.visibility = View.VISIBLE
            bgImage?.visibility = View.GONE
            bgLottie?.setAnimationFromUrl(imageData.animationData?.url)
            bgLottie?.repeatCount = imageData.animationData?.repeatCount ?: LottieDrawable.INFINITE
            bgLottie?.playAnimationSafely()
        } else if (data.bgImage != null) {
            bgFrame.visibility = View.GONE
            bgLottie?.visibility = View.GONE
            bgLottie?.cancelAnimationSafely()
            bgImage.loadData(data.bgImage)
        } else {
            bgFrame.visibility = View.VISIBLE
            bgLottie?.visibility = View.GONE
            bgLottie?.cancelAnimationSafely()
            bgImage?.visibility = View.GONE
        }

        // Title and subtitle
        title?.setData(
            staticTextViewData = ZTextData.create(
                size = 24,
                data = data.titleData,
                color = R.color.sushi_pink_900,
                maxLines = data.titleData?.maxLines ?: 1
            )
        )

        // The title defaults to 1 line and this subtitle to 2 when the text data sets no maxLines.
        subtitle?.setData(
            staticTextViewData = ZTextData.create(
                size = 13,
                data = data.subtitleData,
                color = R.color.sushi_pink_900,
                maxLines = data.subtitleData?.maxLines ?: 2
            )
        )

        // Takes its colour from a theme attribute rather than a fixed resource, and passes no
        // maxLines.
        subtitle1?.setData(
            staticTextViewData = ZTextData.create(
                size = 13,
                data = data.subtitle1Data,
                colorAttr = R.attr.color_base_pink_900
            )
        )

        // A height of 0 or null means wrap content. Any other value is truncated by toInt; for
        // example, 40.7f becomes 40.
        if (data.subtitleHeight == 0f || data.subtitleHeight == null) {
            subtitle?.setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            subtitle?.setViewHeight(data.subtitleHeight?.toInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // The three pairs read list indices 0, 1 and 2. A short or null list gives null text for
        // the missing slots, and items after the third are never shown. Each item is looked up
        // twice: once for its text and once for its maxLines.
        verticalTitle1?.setData(
            staticTextViewData = ZTextData.create(
                size = 13,
                data = data.verticalSubtitle?.let { getListItemOrNull(0, it) }?.titleData,
                color = R.color.sushi_pink_900,
                maxLines = data.verticalSubtitle?.let { getListItemOrNull(0, it) }?.titleData?.maxLines ?: 1
            )
        )
        verticalSubtitle1?.setData(
            staticTextViewData = ZTextData.create(
                size = 13,
                data = data.verticalSubtitle?.let { getListItemOrNull(0, it) }?.subtitleData,
                color = R.color.sushi_pink_900,
                maxLines = data.verticalSubtitle?.let { getListItemOrNull(0, it) }?.subtitleData?.maxLines ?: 1
            )
        )
        verticalTitle2?.setData(
            staticTextViewData = ZTextData.create(
                size = 13,
                data = data.verticalSubtitle?.let { getListItemOrNull(1, it) }?.titleData,
                color = R.color.sushi_pink_900,
                maxLines = data.verticalSubtitle?.let { getListItemOrNull(1, it) }?.titleData?.maxLines ?: 1
            )
        )
        verticalSubtitle2?.setData(
            staticTextViewData = ZTextData.create(
                size = 13,
                data = data.verticalSubtitle?.let { getListItemOrNull(1, it) }?.subtitleData,
                color = R.color.sushi_pink_900,
                maxLines = data.verticalSubtitle?.let { getListItemOrNull(1, it) }?.subtitleData?.maxLines ?: 1
            )
        )
        verticalTitle3?.setData(
            staticTextViewData = ZTextData.create(
                size = 13,
                data = data.verticalSubtitle?.let { getListItemOrNull(2, it) }?.titleData,
                color = R.color.sushi_pink_900,
                maxLines = data.verticalSubtitle?.let { getListItemOrNull(2, it) }?.titleData?.maxLines ?: 1
            )
        )
        verticalSubtitle3?.setData(
            staticTextViewData = ZTextData.create(
                size = 13,
                data = data.verticalSubtitle?.let { getListItemOrNull(2, it) }?.subtitleData,
                color = R.color.sushi_pink_900,
                maxLines = data.verticalSubtitle?.let { getListItemOrNull(2, it) }?.subtitleData?.maxLines ?: 1
            )
        )

        // Without a bgColor the strip falls back to pink 900. If resolveColor returns null, the
        // background is left as it was.
        if (data.bottomContainer != null) {
            bottomContainer?.visibility = View.VISIBLE
            val bg = data.bottomContainer?.bgColor ?: ColorData("pink", "900")
            bg.let { colorData ->
                context.resolveColor(colorData)?.let { bottomContainer?.setBackgroundColor(it) }
            }
            bottomContainerTitle?.setData(
                staticTextViewData = ZTextData.create(
                    size = 13,
                    data = data.bottomContainer?.titleData,
                    color = R.color.sushi_pink_400
                )
            )
            // The strip is rounded with the same corner radius as the background.
            roundCorners(bottomContainer as View, cornerRadius, null)
        } else {
            // With no bottom strip, the frame's radius is applied again through applyCornerRadius
            // before the strip is hidden.
            applyCornerRadius(cornerRadius, 0, bgFrame)
            bottomContainer?.visibility = View.GONE
        }

        // The tag's data, background and fixed spacing margins are applied on every bind, even
        // when rightTag data is null.
        rightTag?.let { ZTag.bindData(it, data.rightTag) }
        rightTag?.setBackgroundColorOrGradient(data.rightTag)
        fillMargin(
            rightTag,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_macro,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_macro
        )
    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
