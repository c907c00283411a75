/*
 * Renders a ticket-shaped card. setData binds a ZTicketSnippetType7Data to the inflated text,
 * image, lottie and tag views. dispatchDraw paints a gradient outline with a semicircular notch on
 * each side. setData stores the data and clears the two cached gradients, and the next draw builds
 * each gradient from the border colors and keeps it for later frames. Drawing runs in two passes
 * around the children: a full outline underneath them, then, on top of them, filled notches in the
 * scallop color and a second outline whose top edge leaves a gap about as wide as the top image.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type7

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.edition.commons.bottomsheet.BottomSheetClickHandler
import com.application.edition.commons.bottomsheet.BottomSheetValueThunk
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class TicketSnippetType7View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: TicketSnippetInteraction? = null,
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ZTicketSnippetType7Data> {

    /**
     * Each child reference is nullable and looked up once in init, and every later use goes
     * through a safe call, so a missing id only skips that part.
     */
    private val rootLayout: ConstraintLayout?
    private val topLottie: ZLottieAnimationView?
    private val topTitle: ZTextView?
    private val topTitleShadow: View?
    private val title: ZTextView?
    private val subtitle: ZTextView?
    private val subtitle2: ZTextView?
    private val topImage: ZRoundedImageView?
    private val bgImage: ZRoundedImageView?
    private val bottomImage: ZRoundedImageView?
    private val bottomImageHolder: FrameLayout?
    private val bottomTag: ZTag?

    var snippetData: ZTicketSnippetType7Data? = null
    /**
     * One radius is shared by the outline corners, the bgImage clip and the root background, so
     * all three curves line up.
     */
    private val cornerRadius = context.resources.getDimension(R.dimen.size24)
    /**
     * Reused on every frame. buildBorderPath only appends to it, so it must be reset before each
     * rebuild.
     */
    private val borderPath = Path()
    /**
     * Holds the two filled notch shapes of the second draw pass.
     */
    private val cutoutPath = Path()
    /**
     * Bounds that each border gradient is built from, set again in both passes.
     */
    private val clipRect = Rect()
    /**
     * Paints the outline. Its width and shader are overwritten before every use.
     */
    private val strokePaint =
        Paint().apply {
            style = Paint.Style.STROKE
        }
    private val fillPaint =
        Paint().apply {
            style = Paint.Style.FILL
        }
    /**
     * Stroke width used when the border data gives no width.
     */
    private val defaultStrokeWidth = ViewUtils2.getDimenPx(R.dimen.dimen_point_five, context)
    /**
     * Cached shaders, where null means build on the next draw. Only setData clears them, so a size
     * change alone keeps a shader built for the old bounds.
     */
    private var topGradient: LinearGradient? = null
    private var bottomGradient: LinearGradient? = null

    /**
     * Padding applied around the bottom tag when it is shown.
     */
    private val verticalTagPadding = ViewUtils2.getDimenPx(R.dimen.size_6, context)
    private val horizontalTagPadding = ViewUtils2.getDimenPx(R.dimen.dimen_12, context)

    init {
        // Inflated with this view as parent, so the layout's views become children of this
        // FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_ticket_snippet_type_7, this)
        // Width matches the parent and height wraps the content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        rootLayout = findViewById(R.id.root)
        topLottie = findViewById(R.id.top_lottie)
        topTitle = findViewById(R.id.top_title)
        topTitleShadow = findViewById(R.id.top_title_shadow)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        topImage = findViewById(R.id.top_image)
        bgImage = findViewById(R.id.bgImage)
        bottomImage = findViewById(R.id.bottom_image)
        bottomImageHolder = findViewById(R.id.bottom_image_holder)
        bottomTag = findViewById(R.id.bottom_tag)

        // Lets children draw beyond their own bounds and into the top padding band.
        this.clipChildren = false
        this.clipToPadding = false
        // The outline starts at paddingTop, so anything drawn in this band sits above the ticket's
        // top edge.
        setPadding(0, ViewUtils2.getDimenPx(R.dimen.size18, context), 0, 0)
        ViewUtils2.setCornerRadius(
            context.resources.getDimension(R.dimen.size_4),
            0,
            topTitle,
        )
        ViewUtils2.setCornerRadius(
            context.resources.getDimension(R.dimen.size_4),
            0,
            topTitleShadow,
        )

        topTitle?.let {
            ViewUtils2.setGradientBackground(
                it,
                GradientColorData(
                    listOf(
                        ColorData("white"),
                        ColorData("white", alpha = 1.0),
                    ),
                ),
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            )
        }

        topTitleShadow?.let {
            ViewUtils2.setGradientBackground(
                it,
                GradientColorData(
                    listOf(
                        ColorData("grey", alpha = 1.0),
                        ColorData("grey", alpha = 0.9),
                    ),
                ),
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            )
        }
        // Rounds the background image with the same radius as the outline corners.
        ViewUtils2.clipToCornerRadius(cornerRadius, 0, bgImage)

        ViewUtils2.setAttachStateListeners(
            this,
            BottomSheetValueThunk(this, 10),
            BottomSheetClickHandler(this, 15),
        )
    }

    /**
     * Builds the ticket border path. The path is drawn as one continuous contour:
     * top-left → top-right corners and around the right edge (if [hasCutout] is true,
     * the top edge has a gap for the top image), right cutout, bottom-right →
     * bottom-left corners back up the left edge, left cutout. [strokeWidth] shifts
     * the side cutout arcs horizontally. The caller is responsible for calling
     * [Path.reset] on [borderPath] and [cutoutPath] beforehand.
     */
    private fun buildBorderPath(
        hasCutout: Boolean,
        measuredHeight: Float,
        measuredWidth: Float,
        visibleTop: Float,
        visibleRight: Float,
        visibleBottom: Float,
        cutOutRadius: Float,
        strokeWidth: Float,
        cutOutWidth: Int,
    ) {
        // The outline always starts at x = 0, and only the right edge is passed in.
        val visibleLeft = 0f
        // Notches are centered on the middle of the area below visibleTop. For example, visibleTop
        // 50, measuredHeight 250 and cutOutRadius 40 give a center at 175 and notches spanning 135
        // to 215.
        val verticalCenterY = visibleTop + measuredHeight / 2
        val startingPointY = verticalCenterY - cutOutRadius

        // Starts at the top of the left notch and runs up the left edge.
        borderPath.moveTo(visibleLeft, startingPointY)

        // Top-left corner
        borderPath.lineTo(visibleLeft, visibleTop + cornerRadius)
        // forceMoveTo is true, so each arcTo opens a new contour at the arc's first point. The
        // pieces look joined because each preceding line ends at or beside that point.
        borderPath.arcTo(
            visibleLeft,
            visibleTop,
            visibleLeft + 2 * cornerRadius,
            visibleTop + 2 * cornerRadius,
            -180f,
            90f,
            true,
        )

        // Top edge, with optional gap for the top image
        if (hasCutout) {
            // Stops cutOutWidth before the horizontal middle and jumps to cutOutWidth past it,
            // leaving a gap 2 * cutOutWidth wide. With width 400 and cutOutWidth 45, the edge
            // breaks from 155 to 245.
            borderPath.lineTo(
                visibleLeft + (measuredWidth / 2) - cutOutWidth,
                visibleTop,
            )
            borderPath.moveTo(
                visibleLeft + (measuredWidth / 2) + cutOutWidth,
                visibleTop,
            )
        }
        borderPath.lineTo(visibleRight - cornerRadius, visibleTop)

        // Top-right corner
        borderPath.arcTo(
            visibleRight - 2 * cornerRadius,
            visibleTop,
            visibleRight,
            visibleTop + 2 * cornerRadius,
            -90f,
            90f,
            true,
        )
        // Goes down to the top of the right notch. The next arc is centered strokeWidth right of
        // the edge and sweeps -180 degrees, counterclockwise through its inner point, so the notch
        // bulges into the ticket.
        borderPath.lineTo(visibleRight, startingPointY)

        // Right cutout
        borderPath.arcTo(
            visibleRight - cutOutRadius + strokeWidth,
            startingPointY,
            visibleRight + cutOutRadius + strokeWidth,
            verticalCenterY + cutOutRadius,
            -90f,
            -180f,
            true,
        )
        // Runs from the notch bottom down to where the bottom-right corner begins.
        borderPath.lineTo(visibleRight, visibleBottom - cornerRadius)

        // Bottom-right corner
        borderPath.arcTo(
            visibleRight - 2 * cornerRadius,
            visibleBottom - 2 * cornerRadius,
            visibleRight,
            visibleBottom,
            0f,
            90f,
            true,
        )

        // Bottom edge
        borderPath.lineTo(visibleLeft + cornerRadius, visibleBottom)

        // Bottom-left corner
        borderPath.arcTo(
            visibleLeft,
            visibleBottom - 2 * cornerRadius,
            visibleLeft + 2 * cornerRadius,
            visibleBottom,
            90f,
            90f,
            true,
        )
        // visibleBottom - measuredHeight / 2 is the vertical center, so this stops at the bottom
        // of the left notch. The following arc runs from the notch top clockwise through its inner
        // point to the notch bottom, and the path ends there unclosed.
        borderPath.lineTo(
            visibleLeft,
            visibleBottom - measuredHeight / 2 + cutOutRadius,
        )

        // Left cutout
        borderPath.arcTo(
            visibleLeft - cutOutRadius - strokeWidth,
            startingPointY,
            visibleLeft + cutOutRadius - strokeWidth,
            verticalCenterY + cutOutRadius,
            270f,
            180f,
            true,
        )
    }

    /**
     * Both passes share strokePaint, fillPaint and both paths. The first pass draws before the
     * second resets borderPath, so the order must stay.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Local copies let each pass build a missing shader and store it back only after drawing
        // with it.
        var myTopGradient = topGradient
        var myBottomGradient = bottomGradient
        // With no border there is no outline, no notches and no gradients, only the children.
        snippetData?.border ?: let {
            super.dispatchDraw(canvas)
            return
        }
        // Notch radius in pixels, from semicircleRadius in dp, else a dimension resource.
        val cutOutRadius =
            snippetData?.semicircleRadius?.let {
                ViewUtils2.dpToPxFloat(it)
            } ?: resources.getDimension(R.dimen.dimen_16)
        val strokeWidth =
            snippetData?.border?.width?.let {
                ViewUtils2.dpToPx(it).toFloat()
            } ?: defaultStrokeWidth.toFloat()
        // Passed to buildBorderPath as its strokeWidth, so the notch arcs shift outward by half
        // the stroke.
        val halfStrokeWidthOffset: Float = strokeWidth / 2

        // The ticket starts below the top padding and fills the rest of the view. For example,
        // paddingTop 50 and height 300 give a 250 px tall outline.
        val visibleTop: Float = paddingTop.toFloat()
        val visibleBottom: Float = measuredHeight.toFloat()
        val visibleLeft: Float = 0f
        val visibleRight: Float = measuredWidth.toFloat()
        // These shadow the View's measured sizes for the rest of this method.
        val measuredHeight: Float = visibleBottom - visibleTop
        val measuredWidth: Float = visibleRight - visibleLeft

        // Full border drawn below the children
        val topAndRightColors = snippetData?.border?.colors
        // With no colors the first pass is skipped and the cached shader stays as it was.
        if ((topAndRightColors?.size ?: 0) < 1) {
            topGradient = myTopGradient
        } else {
            // LinearGradient needs at least two colors, so a single color is appended again to the
            // border's own list, giving a solid stroke. This changes snippetData, so later draws
            // already find two colors.
            if ((topAndRightColors?.size ?: 0) < 2) {
                ViewUtils3
                    .getListItemOrNull(0, snippetData?.border?.colors)
                    ?.let { colorData ->
                        snippetData?.border?.colors?.add(colorData)
                    }
            }
            // reset paths and apply the border gradient
            borderPath.reset()
            cutoutPath.reset()
            // The gradient axis runs from this rect's top-left corner to its bottom-right corner.
            clipRect.set(
                visibleLeft.toInt(),
                visibleTop.toInt(),
                visibleLeft.toInt() + visibleRight.toInt(),
                visibleTop.toInt() + visibleBottom.toInt(),
            )
            // Built once per setData. Positions are null, so the colors are spaced evenly along
            // the axis.
            if (myTopGradient == null) {
                myTopGradient =
                    LinearGradient(
                        clipRect.left.toFloat(),
                        clipRect.top.toFloat(),
                        clipRect.right.toFloat(),
                        clipRect.bottom.toFloat(),
                        snippetData
                            ?.border
                            ?.colors
                            ?.mapNotNull { ViewUtils2.resolveColor(context, it) }
                            ?.toIntArray() ?: IntArray(0),
                        null,
                        Shader.TileMode.CLAMP,
                    )
            }
            // Width is recomputed the same way as strokeWidth above, and anti-aliasing is off for
            // the outline.
            strokePaint.apply {
                isAntiAlias = false
                this.strokeWidth =
                    snippetData?.border?.width?.let { ViewUtils2.dpToPx(it).toFloat() }
                        ?: defaultStrokeWidth.toFloat()
                shader = myTopGradient
            }
            // The fill color is set here too, though only the second pass fills anything.
            val scallopColor =
                ViewUtils2.resolveColor(context, snippetData?.scallopColorConfig)
                    ?: ContextCompat.getColor(context, R.color.sushi_indigo_050)
            fillPaint.color = scallopColor

            // draw the full border stroke without the top gap
            buildBorderPath(
                false,
                measuredHeight,
                measuredWidth,
                visibleTop,
                visibleRight,
                visibleBottom,
                cutOutRadius,
                halfStrokeWidthOffset,
                0,
            )

            // Drawn before super.dispatchDraw, so children paint over this outline wherever they
            // overlap it.
            canvas?.drawPath(borderPath, strokePaint)
            topGradient = myTopGradient
        }
        // Children are drawn between the two passes.
        super.dispatchDraw(canvas)

        val bottomColors = snippetData?.border?.colors
        // The second pass follows the same color rules as the first, including skipping when there
        // are no colors.
        if ((bottomColors?.size ?: 0) < 1) {
            bottomGradient = myBottomGradient
        } else {
            if ((bottomColors?.size ?: 0) < 2) {
                ViewUtils3
                    .getListItemOrNull(0, snippetData?.border?.colors)
                    ?.let { colorData ->
                        snippetData?.border?.colors?.add(colorData)
                    }
            }
            // half the top image width, used as the gap in the top border
            val cutOutWidth: Int =
                (
                    snippetData?.topImage?.width?.let { dpToPx(it) }
                        ?: topImage?.measuredWidth
                )?.div(2) ?: 0
            // apply the border gradient over the children
            clipRect.set(
                visibleLeft.toInt(),
                visibleTop.toInt(),
                visibleLeft.toInt() + visibleRight.toInt(),
                visibleTop.toInt() + visibleBottom.toInt(),
            )
            // Uses the same bounds and colors as the first shader but is cached separately.
            if (myBottomGradient == null) {
                myBottomGradient =
                    LinearGradient(
                        clipRect.left.toFloat(),
                        clipRect.top.toFloat(),
                        clipRect.right.toFloat(),
                        clipRect.bottom.toFloat(),
                        snippetData
                            ?.border
                            ?.colors
                            ?.mapNotNull { ViewUtils2.resolveColor(context, it) }
                            ?.toIntArray() ?: IntArray(0),
                        null,
                        Shader.TileMode.CLAMP,
                    )
            }

            strokePaint.apply {
                isAntiAlias = false
                this.strokeWidth =
                    snippetData?.border?.width?.let { ViewUtils2.dpToPx(it).toFloat() }
                        ?: defaultStrokeWidth.toFloat()
                shader = myBottomGradient
            }

            val lowerCutOutColor =
                ViewUtils2.resolveColor(
                    context,
                    snippetData?.scallopColorConfig,
                )
                    ?: ContextCompat.getColor(context, R.color.sushi_indigo_050)
            fillPaint.color = lowerCutOutColor

            // apply borderPath with changed geometry and draw
            borderPath.reset()
            cutoutPath.reset()
            // Same outline again, now with the top gap. After the children are drawn, the edge is
            // repainted everywhere except behind the top image.
            buildBorderPath(
                true,
                measuredHeight,
                measuredWidth,
                visibleTop,
                visibleRight,
                visibleBottom,
                cutOutRadius,
                halfStrokeWidthOffset,
                cutOutWidth,
            )

            // apply cutout path and draw
            val startingPointY = visibleTop + measuredHeight / 2 - cutOutRadius
            // The fills use the same center and radius as the outline notches, so they sit inside
            // them. The arc's forced move starts this shape at the notch bottom, on the
            // stroke-offset center line.
            cutoutPath.moveTo(visibleRight, startingPointY)

            // right cutout
            cutoutPath.arcTo(
                visibleRight - cutOutRadius + halfStrokeWidthOffset,
                startingPointY,
                visibleRight + cutOutRadius + halfStrokeWidthOffset,
                startingPointY + 2 * cutOutRadius,
                90f,
                180f,
                true,
            )
            // The arc went clockwise through the inner point to the notch top. This line returns
            // to the right edge at the notch bottom, closing a half-disc when filled.
            cutoutPath.lineTo(
                visibleRight,
                startingPointY + 2 * cutOutRadius,
            )

            // left cutout
            cutoutPath.moveTo(visibleLeft, visibleBottom - measuredHeight / 2 + cutOutRadius)
            cutoutPath.arcTo(
                visibleLeft - cutOutRadius - halfStrokeWidthOffset,
                startingPointY,
                visibleLeft + cutOutRadius - halfStrokeWidthOffset,
                startingPointY + 2 * cutOutRadius,
                270f,
                180f,
                true,
            )
            // Closes the left shape back along the edge to the notch top. Filled after the
            // children, both shapes cover whatever the children drew inside the notches.
            cutoutPath.lineTo(visibleLeft, startingPointY)

            // draw cutout paths
            canvas?.drawPath(cutoutPath, fillPaint)

            // The outline is drawn last, over the fills, so the notch edges stay visible.
            canvas?.drawPath(borderPath, strokePaint)
            // Kept so later frames reuse this shader until setData clears it.
            bottomGradient = myBottomGradient
        }
    }

    /**
     * Stores the data and pushes each part into its view. The outline is only painted on the next
     * draw.
     */
    override fun setData(data: ZTicketSnippetType7Data?) {
        snippetData = data
        // Null is stored, so the next draw skips the outline, but the views keep what the previous
        // bind set.
        if (data == null) return
        // The image holder's bottom padding becomes 20 without a second subtitle and 6 with one.
        // Comparing against the current padding skips setPadding when nothing would change.
        if (TextUtils.isEmpty(snippetData?.subtitle2Data?.text) &&
            bottomImageHolder?.paddingBottom !=
            resources.getDimensionPixelSize(
                R.dimen.dimen_20,
            )
        ) {
            bottomImageHolder?.setPadding(
                resources.getDimensionPixelSize(R.dimen.dimen_0),
                resources.getDimensionPixelSize(R.dimen.dimen_0),
                resources.getDimensionPixelSize(R.dimen.dimen_0),
                resources.getDimensionPixelSize(R.dimen.dimen_20),
            )
        } else if (!TextUtils.isEmpty(snippetData?.subtitle2Data?.text) &&
            (
                bottomImageHolder?.paddingBottom !=
                    resources.getDimensionPixelSize(
                        R.dimen.size_6,
                    )
                )
        ) {
            bottomImageHolder?.setPadding(
                resources.getDimensionPixelSize(R.dimen.dimen_0),
                resources.getDimensionPixelSize(R.dimen.dimen_0),
                resources.getDimensionPixelSize(R.dimen.dimen_0),
                resources.getDimensionPixelSize(R.dimen.size_6),
            )
        }

        // Forces both shaders to be rebuilt on the next draw, using the new colors and the current
        // size.
        topGradient = null
        bottomGradient = null

        // The top image and the lottie are sized from the same image data, with the two dimension
        // resources as fallbacks.
        ViewUtils2.setImageSize(topImage, snippetData?.topImage, R.dimen.size_57, R.dimen.size_45)
        ViewUtils2.loadImage(topImage, snippetData?.topImage)

        ViewUtils2.setImageSize(topLottie, snippetData?.topImage, R.dimen.size_57, R.dimen.size_45)
        topLottie?.applyAnimationData(snippetData?.topImage?.animationData)

        // The background image ratio falls back to 2.09 when the data gives none.
        bgImage?.let {
            ViewUtils2.loadImage(it, snippetData?.bgImage, snippetData?.bgImage?.aspectRatio ?: 2.09f)
        }

        bottomImage?.let {
            ViewUtils2.loadImage(it, snippetData?.bottomImage)
        }

        // Read after loadImage, so the holder follows whatever visibility that call left on
        // bottomImage. A missing bottomImage hides the holder.
        bottomImageHolder?.visibility =
            if ((bottomImage?.visibility ?: GONE) == VISIBLE) {
                VISIBLE
            } else {
                GONE
            }

        topTitle?.let { ViewUtils2.setTextData(it, snippetData?.topTitleData) }
        title?.let { ViewUtils2.setTextData(it, snippetData?.titleData) }
        subtitle?.let { ViewUtils2.setTextData(it, snippetData?.subtitleData) }
        subtitle2?.let { ViewUtils2.setTextData(it, snippetData?.subtitle2Data) }

        // The tag is shown with fixed padding and its own background when present, and hidden
        // otherwise.
        snippetData?.bottomTag?.let {
            bottomTag?.visibility = VISIBLE
            bottomTag?.setTagData(it)
            bottomTag?.setPadding(horizontalTagPadding, verticalTagPadding, horizontalTagPadding, verticalTagPadding)
            bottomTag?.setBackgroundColorOrGradient(it)
        } ?: run {
            bottomTag?.visibility = GONE
        }

        // The root background uses the same cornerRadius as the outline.
        rootLayout?.let { layout ->
            ViewUtils2.setBackgroundColorData(
                layout,
                snippetData?.bgColor,
                snippetData?.bgGradient,
                cornerRadius,
                null,
            )
        }
    }
}
