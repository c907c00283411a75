/*
 * A recyclable list cell that inflates a layout and binds one DTImageTextSnippetDataType46 into a
 * ticket-shaped card with a left and a right column. setData stores the data and then sets the
 * guideline split, corner rounding, auto-size of the right subtitle, the top container, texts,
 * button, separator, image padding and background. draw and onDraw read the same stored
 * snippetData on every frame to clip the card to a scalloped cutout path and stroke a border along
 * it. The child view fields stay null until onViewInflated assigns them, and setData reaches them
 * only through safe calls. Clicks on the card and on the right button are passed to
 * ItemInteraction.
 */
package com.application.zomato.eduikit.imagetext.type46

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.TextViewCompat
import com.application.zomato.eduikit.base.DTSeparator
import com.application.zomato.eduikit.base.Refreshable
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.applyBackgroundWithDefaults
import com.application.zomato.eduikit.utils.bindDTSeparator
import com.application.zomato.eduikit.utils.bindImageVisibility
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.TicketCutoutPathConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.LayoutParamsUtils
import ticketnew.android.ui.R

class ImageTextSnippetType46View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: ItemInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType46?>, Refreshable {

    /**
     * The only data source for binding, drawing and click handling. setData assigns it before its
     * null check, so a null bind also makes the cutout path and the border fall back to their
     * defaults.
     */
    @JvmField var snippetData: DTImageTextSnippetDataType46? = null
    var bgImage: ZRoundedImageView? = null
    var topCornerImage: ZRoundedImageView? = null
    var leftTitle: StaticTextView? = null
    var leftSubtitle: StaticTextView? = null
    var topContainer: FrameLayout? = null
    var rightTitle: StaticTextView? = null
    var middleSeparator: DTSeparator? = null
    var rightSubtitle: ZTextView? = null
    var rightButton: ZButton? = null
    var guideline: Guideline? = null
    /**
     * One Paint is reused across frames, and onDraw sets every property it relies on each time.
     */
    private val paint = Paint()
    /**
     * Lower bound for uniform auto-sizing of the right subtitle; the upper bound comes from the
     * bound text size.
     */
    private val minTextSizePx = ViewUtils2.getDimenPixelOffset(R.dimen.sushi_textsize_050, context)
    private val autoSizeErrorMessage = "AutoSize is failing"

    override fun getLayoutId(): Int {
        return R.layout.image_text_snippet_type_46
    }

    override fun refresh() {
        // Root matches wrap_content when this view wraps its content, otherwise match_parent
        var h = -2
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so a fixed height such as 300px also maps the
        // root to -1.
        if (layoutParams.height != -2) {
            h = -1
        }
        val rootView: View? = rootView
        // Skips the call when the root already has the target height.
        if (rootView != null && rootView.layoutParams?.height != h) {
            LayoutParamsUtils.setHeight(rootView, h)
        }
    }

    private fun getTicketCutoutPath(): Path {
        val cornerRadius = snippetData?.cornerRadius.takeIf {
            snippetData != null && it != null
        }
        val scallopRadius = snippetData?.scallopConfig?.radius.takeIf {
            snippetData != null && it != null
        }
        val scallopPosition = snippetData?.scallopConfig?.position.takeIf {
            snippetData != null && it != null
        }
        // The path uses the current width and height. Missing data falls back to a corner radius
        // of 0, a scallop radius of dimen_16 and a position of 40. The position is a fraction
        // scaled by 100, so 0.35 becomes 35F. The default 40 matches the 0.4f guideline fallback
        // in setData.
        val r = ViewUtils2.createTicketCutoutPath(
            width,
            height,
            cornerRadius?.run { ViewUtils2.dpToPx(this) } ?: 0F,
            scallopRadius?.let { ViewUtils2.dpToPx(it) }
                ?: context.resources.getDimension(R.dimen.dimen_16),
            TicketCutoutPathConfig.TOP_BOTTOM,
            0F,
            scallopPosition?.times(100) ?: 40F
        )
        return r
    }

    override fun draw(canvas: Canvas) {
        // The clip comes before super.draw, so the background, the children and onDraw's border
        // are all confined to the cutout shape.
        canvas.clipPath(getTicketCutoutPath())
        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        val roundedRectPath = getTicketCutoutPath()
        paint.alpha = 0
        paint.isAntiAlias = true
        // The border colour is the first entry of snippetBorder.colors. The moderate border token
        // is used when that entry is missing or yields no colour.
        val colorData = snippetData?.snippetBorder?.colors?.let {
            ViewUtils3.getListItemOrNull(0, it)
        }
        paint.color = ViewUtils2.getColorFromData(context, colorData)
            ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BORDER_MODERATE)
        // The border width is converted from dp. With no width set, sushi_spacing_pico is used.
        val v = snippetData?.snippetBorder?.width?.let {
            ViewUtils2.dpToPxFloat(it)
        } ?: context.resources.getDimension(R.dimen.sushi_spacing_pico)
        paint.strokeWidth = v
        paint.style = Paint.Style.STROKE
        // The stroke is centred on the path, and the clip from draw removes its outer half.
        canvas.drawPath(roundedRectPath, paint)
        super.onDraw(canvas)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        bgImage = findViewById(R.id.bg_image)
        topCornerImage = view.findViewById(R.id.tc_image)
        topContainer = view.findViewById(R.id.top_container)
        leftTitle = view.findViewById(R.id.lc_title)
        leftSubtitle = view.findViewById(R.id.lc_subtitle)
        rightTitle = view.findViewById(R.id.rc_title)
        rightSubtitle = view.findViewById(R.id.rc_subtitle1)
        middleSeparator = view.findViewById(R.id.middle_separator)
        rightButton = view.findViewById(R.id.rc_button)
        guideline = view.findViewById(R.id.guideline)
        // Each click reads snippetData, so a rebind changes the action without registering the
        // listener again. Nothing is sent when the data, its clickAction or the interaction is
        // null.
        setOnClickListener {
            snippetData?.clickAction?.let { actionData ->
                interaction?.onPrimaryAction(actionData)
            }
        }
        rightButton?.let {
            // Both lambdas read the button's clickAction at click time. The first sends it to
            // onSecondaryAction and returns null; the second sends it to onPrimaryAction.
            TrackingHelper.setTrackingClickListener(it, {
                snippetData?.rightContainer?.button?.clickAction?.let { actionData ->
                    interaction?.onSecondaryAction(actionData)
                }
                null
            }) {
                snippetData?.rightContainer?.button?.clickAction?.let { actionData ->
                    interaction?.onPrimaryAction(actionData)
                }
            }
        }
        // A layout can skip onDraw unless this is cleared, and without onDraw the border would not
        // appear.
        setWillNotDraw(false)
    }

    override fun setData(type: DTImageTextSnippetDataType46?) {
        snippetData = type
        // With null data the early return leaves every child view as it was last bound.
        if (type == null) {
            return
        }
        // The guideline is repositioned on every bind, so a recycled view does not keep an earlier
        // split; a null config falls back to 0.4, keeping the guideline aligned with the scallop
        // drawn by the cutout path.
        if (guideline != null) {
            val guidelineLP = guideline?.layoutParams as? ConstraintLayout.LayoutParams
            if (guidelineLP != null) {
                guidelineLP.guidePercent = snippetData?.scallopConfig?.position ?: 0.4f
            }
            // Assigning the params back makes the guideline apply the new percent on the next
            // layout.
            guideline?.layoutParams = guidelineLP
        }
        // The corner radius is converted from dp, or 0 when unset. The same value is applied again
        // to bgImage further down.
        val width = snippetData?.cornerRadius.takeIf {
            snippetData != null && it != null
        }?.run { ViewUtils2.dpToPx(this) } ?: 0F
        ViewUtils2.applyRoundedCorners(width, 0, this)
        val subtitleTextView = rightSubtitle
        val rightContainerSubtitle3TextSizeData =
            snippetData?.rightContainer?.subtitle1TextSizeData
        try {
            val textSize =
                rightContainerSubtitle3TextSizeData?.let { data: TextSizeData ->
                    ViewUtils2.getTextSizeType(
                        data
                    )
                }
            // With a text size, auto-size is cleared to NONE, then set to UNIFORM, then bounded
            // from minTextSizePx up to that style's size in 1px steps. With no text size,
            // auto-size is turned off, so a recycled view keeps no earlier setting.
            if (textSize != null) {
                subtitleTextView?.let {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(
                        it,
                        TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                    )
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(
                        it,
                        TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
                    )
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        it,
                        minTextSizePx,
                        context.resources.getDimensionPixelOffset(
                            ZTextView.TextStyleHelper.getTextSizeRes(
                                textSize
                            )
                        ),
                        1,
                        TypedValue.COMPLEX_UNIT_PX
                    )
                }
            } else {
                subtitleTextView?.run {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(
                        this,
                        TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                    )
                }
            }
        } catch (t: Throwable) {
            // Failures such as a rejected min/max pair are logged rather than rethrown, so the
            // rest of the bind still runs.
            AtomicContextHolder.logException(
                DTImageTextSnippetType46AutoSizeException(
                    autoSizeErrorMessage,
                    t
                )
            )
        }
        // The top container is hidden only when both the image and the gradient are absent. When
        // only an image is present, the null gradient sets the background to null, which clears
        // any earlier one.
        if (snippetData?.leftContainer?.topContainer?.image == null && snippetData?.leftContainer?.topContainer?.gradient == null) {
            topContainer?.visibility = View.GONE
        } else {
            topContainer?.visibility = View.VISIBLE
            topContainer?.background =
                snippetData?.leftContainer?.topContainer?.gradient?.getLinearGradientColorDrawable(
                    context
                )
            bindRoundedImageWithDefaults(
                topCornerImage,
                snippetData?.leftContainer?.topContainer?.image,
                height = ViewGroup.LayoutParams.WRAP_CONTENT,
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dimen_16).toFloat(),
            )
        }
        AtomicViewBinder.bindStaticTextView(leftTitle, snippetData?.leftContainer?.title)
        AtomicViewBinder.bindStaticTextView(leftSubtitle, snippetData?.leftContainer?.subtitle)
        AtomicViewBinder.bindStaticTextView(rightTitle, snippetData?.rightContainer?.title)
        AtomicViewBinder.bindTextViewWithDefaults(rightSubtitle, snippetData?.rightContainer?.subtitle1)
        AtomicViewBinder.bindButton(rightButton, snippetData?.rightContainer?.button)
        if (snippetData?.middleSeparator != null) {
            middleSeparator?.visibility = View.VISIBLE
            middleSeparator?.let { separator ->
                separator.bindDTSeparator(
                    data = DTSeparatorData(
                        color = snippetData?.middleSeparator?.colorData,
                        type = snippetData?.middleSeparator?.type?.let {
                            // "dashed_vertical" and "dashed" map to their dashed types. Any other
                            // string, or a null type, gives STRAIGHT.
                            when (it) {
                                "dashed_vertical" -> {
                                    DTSeparatorData.DTSeparatorType.DASHED_VERTICAL
                                }
                                "dashed" -> {
                                    DTSeparatorData.DTSeparatorType.DASHED
                                }
                                else -> {
                                    DTSeparatorData.DTSeparatorType.STRAIGHT
                                }
                            }
                        } ?: DTSeparatorData.DTSeparatorType.STRAIGHT
                    )
                )
            }
            // The dash height is set on every bind that shows the separator.
            middleSeparator?.verticalDashHeight =
                context.resources.getDimension(R.dimen.size_6)
        } else {
            middleSeparator?.visibility = View.GONE
        }
        // All four sides of bgImage are padded by the border width in pixels, so the image sits
        // inside the stroke. With no border width the padding is 0, while onDraw still strokes a
        // default-width border.
        ViewUtils2.setViewPadding(
            bgImage,
            snippetData?.snippetBorder?.width?.let { ViewUtils2.dpToPxInt(it) } ?: 0,
            snippetData?.snippetBorder?.width?.let { ViewUtils2.dpToPxInt(it) } ?: 0,
            snippetData?.snippetBorder?.width?.let { ViewUtils2.dpToPxInt(it) } ?: 0,
            snippetData?.snippetBorder?.width?.let { ViewUtils2.dpToPxInt(it) } ?: 0
        )
        val radius =
            snippetData?.cornerRadius.takeIf { snippetData != null && it != null }?.run {
                ViewUtils2.dpToPx(this)
            } ?: 0F
        // bgImage is rounded with the card's radius so its corners follow the card's.
        ViewUtils2.applyRoundedCorners(radius, 0, bgImage)
        // With an image, the image binder decides its visibility. Otherwise the image is hidden
        // and this view gets the snippet's background colour or gradient.
        if (snippetData?.bgImage != null) {
            bindImageVisibility(
                bgImage,
                imageData = snippetData?.bgImage
            )
        } else {
            bgImage?.visibility = View.GONE
            applyBackgroundWithDefaults(
                this,
                colorData = snippetData?.snippetItemBgColor,
                gradientColorData = snippetData?.snippetItemBgGradient
            )
        }
    }

    /**
     * The card click and one button lambda call onPrimaryAction. onSecondaryAction is called only
     * from the button's first lambda.
     */
    interface ItemInteraction {
        fun onPrimaryAction(actionItemData: ActionItemData?)
        fun onSecondaryAction(actionItemData: ActionItemData?)
    }
}
