/*
 * Shows a collage card of up to six images, with a title, a subtitle and an optional overlay
 * label, inside an async-inflated cell. onViewInflated looks up the child views and sets their
 * click handlers. setData binds the data object and recomputes the overlay, the corner radius, the
 * border colour and the border width. onMeasure sizes the six images from the width it is given,
 * and dispatchDraw then paints the border and divider lines over the children using the shared
 * strokePaint. The click handlers read the data field at tap time, so they act on whatever setData
 * bound last.
 */
package com.application.zomato.eduikit.imagetext.type44

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.hideView
import com.zomato.ui.atomiclib.utils.showView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ImageTextType44Snippet  @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: SnippetActionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType44> {

    private var image1: ZRoundedImageView? = null
    private var image2: ZRoundedImageView? = null
    private var image3: ZRoundedImageView? = null
    private var image4: ZRoundedImageView? = null
    private var image5: ZRoundedImageView? = null
    private var image6: ZRoundedImageView? = null
    private var collageGrid: ViewGroup? = null
    private var overlay: View? = null

    @JvmField internal var data: DTImageTextSnippetDataType44? = null
    private var overlayText: StaticTextView? = null
    private var title: StaticTextView? = null
    private var subtitle: StaticTextView? = null

    /**
     * These are the starting values used before any setData call; setData overwrites borderWidth,
     * the paint colour and width, and cornerRadius.
     */
    private var borderWidth = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0).toFloat()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ViewUtils.getColorFromToken(
            context,
            ColorToken.COLOR_BASE_TRANSPARENT
        )
        style = Paint.Style.STROKE
        // This copies borderWidth only at construction, so setData has to set strokeWidth again
        // whenever it changes borderWidth.
        strokeWidth = borderWidth
    }

    /**
     * dispatchDraw uses this radius for the border stroke, and setData uses it for the grid's
     * outline; setData resets it for each bind.
     */
    private var cornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16).toFloat()

    override fun getLayoutId(): Int = R.layout.dt_image_text_snippet_type_44

    /**
     * The border is drawn after super.dispatchDraw, so it sits on top of the images instead of
     * being covered by them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // A width of zero or less means no border, so neither the frame nor the dividers are
        // drawn.
        if (borderWidth <= 0) return

        collageGrid?.let {
            // The stroke is centred on its path, so insetting by half the width keeps the whole
            // line inside the grid's bounds. For example, a 4px border puts the path 2px inside
            // each edge.
            val rect = RectF(
                it.left.toFloat() + borderWidth / 2,
                it.top.toFloat() + borderWidth / 2,
                it.right.toFloat() - borderWidth / 2,
                it.bottom.toFloat() - borderWidth / 2
            )
            canvas.drawRoundRect(
                rect,
                cornerRadius,
                cornerRadius,
                strokePaint
            )
        }

        // The lines below are collage dividers: vertical lines on the left edges of image2,
        // image3, image5 and image6, and horizontal lines along the bottoms of image2, image1 and
        // image3. Each line uses the view's left/top/right/bottom exactly as stored.
        image2?.let {
            canvas.drawLine(
                it.left.toFloat(),
                it.top.toFloat(),
                it.left.toFloat(),
                it.bottom.toFloat(),
                strokePaint
            )
        }

        image3?.let {
            canvas.drawLine(
                it.left.toFloat(),
                it.top.toFloat(),
                it.left.toFloat(),
                it.bottom.toFloat(),
                strokePaint
            )
        }

        image2?.let {
            canvas.drawLine(
                it.left.toFloat(),
                it.bottom.toFloat(),
                it.right.toFloat(),
                it.bottom.toFloat(),
                strokePaint
            )
        }

        image1?.let {
            canvas.drawLine(
                it.left.toFloat(),
                it.bottom.toFloat(),
                it.right.toFloat(),
                it.bottom.toFloat(),
                strokePaint
            )
        }

        image5?.let {
            canvas.drawLine(
                it.left.toFloat(),
                it.top.toFloat(),
                it.left.toFloat(),
                it.bottom.toFloat(),
                strokePaint
            )
        }

        image6?.let {
            canvas.drawLine(
                it.left.toFloat(),
                it.top.toFloat(),
                it.left.toFloat(),
                it.bottom.toFloat(),
                strokePaint
            )
        }

        image3?.let {
            canvas.drawLine(
                it.left.toFloat(),
                it.bottom.toFloat(),
                it.right.toFloat(),
                it.bottom.toFloat(),
                strokePaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // A width of 900 gives cells 300 high and 450 wide. image1 becomes 450x600, image2 and
        // image3 become 450x300, and images 4 to 6 become 300x300, which is three squares across.
        // Integer division drops remainders, so a width of 1000 gives 333 and 500.
        val cellHeight = width / 3
        val cellWidth = width / 2

        val img1Lp = image1?.layoutParams
        img1Lp?.width = cellWidth
        img1Lp?.height = cellHeight * 2
        val img2Lp = image2?.layoutParams
        img2Lp?.width = cellWidth
        img2Lp?.height = cellHeight

        val img3Lp = image3?.layoutParams
        img3Lp?.width = cellWidth
        img3Lp?.height = cellHeight

        val img4Lp = image4?.layoutParams
        img4Lp?.width = cellHeight
        img4Lp?.height = cellHeight

        val img5Lp = image5?.layoutParams
        img5Lp?.width = cellHeight
        img5Lp?.height = cellHeight

        val img6Lp = image6?.layoutParams
        img6Lp?.width = cellHeight
        img6Lp?.height = cellHeight

        // The layout params are changed before super.onMeasure so that the children are measured
        // with these sizes during this same pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onViewInflated(layout: View) {
        image1 = layout.findViewById(R.id.img1)
        image2 = layout.findViewById(R.id.img2)
        image3 = layout.findViewById(R.id.img3)
        image4 = layout.findViewById(R.id.img4)
        image5 = layout.findViewById(R.id.img5)
        image6 = layout.findViewById(R.id.img6)
        title = layout.findViewById(R.id.title)
        subtitle = layout.findViewById(R.id.subtitle)
        collageGrid = layout.findViewById(R.id.collageGrid)
        overlay = layout.findViewById(R.id.overlay)
        overlayText = layout.findViewById(R.id.overlay_text)

        // The list position is the slot number: image N+1 sends the imageContainers entry at index
        // N, or null when there is no such entry.
        listOf(image1, image2, image3, image4, image5, image6)
            .forEachIndexed {idx, view ->
                view?.let {
                    it.setTrackingClickListener(
                        { data?.imageContainers?.getOrNull(idx) },
                        { interaction?.onSecondaryAction(data?.imageContainers?.getOrNull(idx)?.clickAction) }
                    )
                }
            }

        // Taps on the cell outside the image views go to the primary action with the card's own
        // clickAction.
        setOnClickListener {
            interaction?.onPrimaryAction(data?.clickAction)
        }
    }

    override fun setData(data: DTImageTextSnippetDataType44?) {
        // A null input leaves the previous data and views as they are.
        if (data == null) return
        this.data = data
        val allImage = listOf(image1, image2, image3, image4, image5, image6)
        // Slots without a container are cleared, so a reused view does not keep old images.
        allImage.drop(this.data?.imageContainers?.size ?: 0).forEach { it?.setImageDrawable(null) }
        // getOrNull skips any containers past the sixth, since there are only six image slots.
        this.data?.imageContainers?.forEachIndexed { index, imageData ->
            allImage.getOrNull(index)?.let {
                ViewUtils.loadImageDataWithDefaults(it, imageData.image)
            }
        }
        title?.let { bindStaticTextView(it, this.data?.title) }
        subtitle?.let { bindStaticTextView(it, this.data?.subtitle) }
        bindStaticTextView(overlayText, this.data?.overlayContainer?.titleData)
        run {
            val overlayContainer = this.data?.overlayContainer

            // The overlay is shown only when an overlay container exists. The code falls through
            // to hiding it when there is no overlay view or when the background call yields null.
            if (overlayContainer != null) {
                overlay?.showView()

                val backgroundApplied = overlay?.let { overlay ->
                    ViewUtils.setRoundedBackground(
                        cornerRadius = resources.getDimensionPixelSize(
                            R.dimen.sushi_spacing_femto
                        ),
                        bgColor = ViewUtils.resolveColorData(
                            context,
                            overlayContainer.bgColorData
                        ) ?: ViewUtils.getColorFromToken(
                            context,
                            ColorToken.COLOR_BASE_TRANSPARENT
                        ),
                        view = overlay
                    )
                }

                if (backgroundApplied != null) return@run
            }
            overlay?.hideView()
            overlay?.background = null
        }

        // This comes after the overlay block, which uses its own spacing dimension, so the radius
        // only affects the border stroke and the grid outline. A missing cornerRadius falls back
        // to dimen_16.
        cornerRadius = this.data?.cornerRadius?.let {
            ViewUtils.dpToPxFloat(it)
        } ?: ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16).toFloat()

        val bgColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        val strokeColor: Int =
            ViewUtils.resolveColor(
                context,
                this.data?.borderData
                    ?.colors
                    ?.getListItemOrNull(0)
            )?.let {
                // This composites the border colour over the primary background and gives an
                // opaque result. For example, alpha 51 gives 0.2, so a red of 255 over a
                // background red of 0 becomes 255*0.2 + 0*0.8 = 51. If no colour resolves, the
                // transparent token is used.
                val alpha = Color.alpha(it) / 255f
                 Color.argb(
                    255,
                    (Color.red(it) * alpha + (Color.red(bgColor) * (1 - alpha))).toInt(),
                     (Color.green(it) * alpha + (Color.green(bgColor) * (1 - alpha))).toInt(),
                     (Color.blue(it) * alpha + (Color.blue(bgColor) * (1 - alpha))).toInt()
                 )
            } ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
        strokePaint.color = strokeColor
        // A border width from the data is converted from dp; otherwise the dimen_0 resource is
        // used. dispatchDraw draws nothing when this width is 0 or less.
        borderWidth =
            (if (this.data != null && this.data?.borderData?.width != null) {
                this.data?.borderData?.width?.let {
                    ViewUtils.dpToPxFloat(it)
                }
            } else {
                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0).toFloat()
            })!!
        strokePaint.strokeWidth = borderWidth

        // The stroke's centre follows cornerRadius at half the border width in from the edge, so
        // its outer edge curves at cornerRadius plus half the width. For example, 16px plus a 4px
        // border gives 18, and the outline passed here follows that outer edge.
        ViewUtils.setRoundedOutlineInset(
            radius = cornerRadius + borderWidth / 2,
            inset = 0,
            view = collageGrid
        )
    }

    /**
     * The primary action is for taps on the whole cell, and the secondary action is for taps on a
     * single image, with that image container's clickAction.
     */
    interface SnippetActionListener {
        fun onPrimaryAction(actionItemData: ActionItemData?)
        fun onSecondaryAction(actionItemData: ActionItemData?)
    }

}
