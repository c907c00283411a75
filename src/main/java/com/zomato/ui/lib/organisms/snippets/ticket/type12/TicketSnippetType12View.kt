/*
 * Shows a ticket-shaped card whose outline has cut-outs on its left and right sides, and whose
 * texts, images, tag and bottom strip come from a TicketSnippetType12Data. setData stores the
 * data, sets the view's height and corner radius, then binds each child view. onDraw later reads
 * the same stored data and cornerRadius to paint the outline's fill and border. Until setData
 * runs, the outline has a zero radius and the default surface and border colors. Clicks on the
 * card and on its right tag go to the optional listener.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type12

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.SideConfig
import com.zomato.ui.atomiclib.utils.TicketCutoutPathConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class TicketSnippetType12View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    listener: TicketSnippetType12Listener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr, defStyleRes), DataBindable<TicketSnippetType12Data> {
    /**
     * Written only by setData. The click handlers and onDraw read it when they run, so they always
     * use the most recently bound data.
     */
    var data: TicketSnippetType12Data? = null
        private set

    /**
     * Shared by onDraw, which shapes the outline with it, and by setData, which sets it and
     * applies it to this view and the bottom container. It stays 0 until the first non-null bind.
     */
    private var cornerRadius = 0f

    private val fillPaint = Paint()
    private val strokePaint = Paint()

    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val subtitle2View: StaticTextView?
    private val subtitle3View: StaticTextView?
    private val subtitle4View: StaticTextView?
    private val subtitle5View: StaticTextView?
    private val bgImageView: ZRoundedImageView?
    private val rightTagView: ZTag?
    private val bottomImageView: ZRoundedImageView?

    private val bottomContainer: FrameLayout?
    private val middleContainer: ConstraintLayout?
    private val bottomTitleView: StaticTextView?

    init {
        // Inflates into this view, so the lookups below can find the layout's children directly.
        inflate(context, R.layout.ticket_snippet_type_12, this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        subtitle4View = findViewById(R.id.subtitle4)
        subtitle5View = findViewById(R.id.subtitle5)
        bgImageView = findViewById(R.id.bg_image)
        rightTagView = findViewById(R.id.right_tag)
        bottomImageView = findViewById(R.id.bottom_image)
        bottomContainer = findViewById(R.id.bottom_container)
        middleContainer = findViewById(R.id.middle_container)
        bottomTitleView = findViewById(R.id.bottom_container_title)

        // The lambda reads data when the click happens, not when the listener is set. A click
        // before any bind, or with no listener, does nothing.
        setOnClickListener {
            data?.let {
                listener?.onTicketSnippetType12Clicked(it)
            }
        }

        // The first lambda gives the tag's current click action. The second forwards that action,
        // and only when it is non-null, so a tag without an action never reaches the listener.
        rightTagView?.apply {
            ViewUtils2.setClickListeners(
                this,
                { this@TicketSnippetType12View.data?.rightTag?.clickAction },
                { _ ->
                    this@TicketSnippetType12View.data?.rightTag?.clickAction?.let {
                        listener?.onTicketSnippetType12RightTagClicked(it)
                    }
                }
            )
        }

        // ViewGroups skip onDraw by default. Without this call the ticket outline would never be
        // painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on every draw from the current width and height, so it follows any
        // size change made in setData.
        val path =
            ViewUtils2.getTicketCutoutPath(
                width = width,
                height = height,
                radius = cornerRadius,
                mouthWidth = context.resources.getDimension(R.dimen.size_8),
                cutoutSide = TicketCutoutPathConfig.LEFT_RIGHT,
                cutoutHeightPercentage = 70.0f,
                0.0f
            )

        fillPaint.apply {
            // The color set a few lines below replaces this alpha with the color's own alpha
            // channel.
            alpha = 0
            isAntiAlias = true
            style = Paint.Style.FILL
            // A missing or unresolvable bgColor falls back to the surface-primary token.
            val solidColor = ViewUtils2.resolveColorOrNull(context, data?.bgColor)
            color = solidColor ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY)
        }
        strokePaint.apply {
            alpha = 0
            isAntiAlias = true
            val borderColor = ViewUtils2.resolveColorOrNull(context, data?.borderColor)
            setColor(borderColor ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BORDER_MODERATE))
            // An explicit borderWidth is converted by toFloatValue. Otherwise the pico spacing
            // dimension is used as the stroke width.
            val borderSize = data?.borderWidth?.let { ViewUtils2.toFloatValue(it) } ?: run { context.resources.getDimension(R.dimen.sushi_spacing_pico) }
            strokeWidth = borderSize
            style = Paint.Style.STROKE
        }
        // The fill is drawn before the stroke so the border stays visible on top of it.
        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, strokePaint)
        // The clip remains on the canvas after onDraw, so the children drawn next on the same
        // canvas stay inside the ticket outline.
        canvas.clipPath(path)
    }

    override fun setData(data: TicketSnippetType12Data?) {
        this.data = data
        // A null bind only clears the stored data. Child views keep their old content, and onDraw
        // falls back to the default colors.
        if (data == null) return
        layoutParams.apply {
            // If snippetHeight is absent, the height is WRAP_CONTENT. For example, with
            // snippetHeight 200, a view that currently wraps content gets a height of 200.
            val finalHeight = (this@TicketSnippetType12View.data?.snippetHeight )
                ?: ViewGroup.LayoutParams.WRAP_CONTENT
            // Params are reassigned only when the height actually changes. This avoids a new
            // layout request on every bind of the same height.
            if (this.height != finalHeight) {
                this.height = finalHeight
                this@TicketSnippetType12View.layoutParams = this
            }
        }
        // The size_12 dimension is the default radius. The same value is later passed to the
        // bottom container's rounded corners.
        cornerRadius = this.data?.cornerRadius?.let {
            ViewUtils2.toFloatValue(it)
        } ?: run {
            context.resources.getDimension(R.dimen.size_12)
        }
        ViewUtils2.applyCornerRadius(cornerRadius, 0, this)

        titleView?.let {
            // The leading number is passed through to createFromTextData. The line count defaults
            // to 1 when the text data sets none.
            StaticViewUtils.bindText(
                textView = it,
                textData = ZTextData.createFromTextData(
                    40,
                    textData = this.data?.titleData,
                    maxLines = this.data?.titleData?.maxLines ?: 1
                )
            )
        }

        subtitleView?.let {
            StaticViewUtils.bindText(
                textView = it,
                textData = ZTextData.createFromTextData(
                    38,
                    textData = this.data?.subtitleData,
                    maxLines = this.data?.subtitleData?.maxLines ?: 1
                )
            )
        }

        subtitle2View?.let {
            StaticViewUtils.bindText(
                textView = it,
                textData = ZTextData.createFromTextData(
                    11,
                    textData = this.data?.subtitle2Data,
                    maxLines = this.data?.subtitle2Data?.maxLines ?: 1
                )
            )
        }

        subtitle3View?.let {
            StaticViewUtils.bindText(
                textView = it,
                textData = ZTextData.createFromTextData(
                    11,
                    textData = this.data?.subtitle3Data,
                    maxLines = this.data?.subtitle3Data?.maxLines ?: 1
                )
            )
        }

        // Middle container is hidden unless subtitle 1 or both subtitles 2 and 3 are present
        val hideMiddleContainer = this.data?.subtitleData == null &&
                (this.data?.subtitle2Data == null || this.data?.subtitle3Data == null)
        // For example, with subtitle 1 absent, subtitle 2 present and subtitle 3 absent, the
        // container is GONE.
        middleContainer?.visibility = if (hideMiddleContainer) View.GONE else View.VISIBLE

        subtitle4View?.let {
            StaticViewUtils.bindText(
                textView = it,
                textData = ZTextData.createFromTextData(
                    33,
                    textData = this.data?.subtitle4Data,
                    maxLines = this.data?.subtitle4Data?.maxLines ?: 1
                )
            )
        }

        subtitle5View?.let {
            StaticViewUtils.bindText(
                textView = it,
                textData = ZTextData.createFromTextData(
                    11,
                    textData = this.data?.subtitle5Data,
                    maxLines = this.data?.subtitle5Data?.maxLines ?: 1
                )
            )
        }

        ViewUtils2.setImageData(
            bgImageView,
            data = this.data?.bgImage,
        )

        ViewUtils2.setImageData(
            bottomImageView,
            data = this.data?.bottomImage,
        )

        rightTagView?.apply {
            // Sets the tag's content. The next line sets its background from the same tag data.
            ZTag.setTagData(this, this@TicketSnippetType12View.data?.rightTag)
        }

        rightTagView?.setBackgroundColorOrGradient(data?.rightTag)

        // Margins come from dimension resources, so they scale with the display density.
        ViewUtils2.setMarginsDimen(rightTagView, R.dimen.dimen_16,
            R.dimen.sushi_spacing_macro, R.dimen.dimen_16,
            R.dimen.sushi_spacing_macro)

        bottomTitleView?.apply {
            StaticViewUtils.bindText(
                textView = this,
                textData = ZTextData.createFromTextData(
                    11,
                    textData = this@TicketSnippetType12View.data?.bottomContainerData?.titleData,
                    maxLines = this@TicketSnippetType12View.data?.bottomContainerData?.titleData?.maxLines ?: 1
                )
            )

             // When the title has no alignment, the text is centered.
             val alignment = this@TicketSnippetType12View.data?.bottomContainerData?.titleData?.alignment
             if (alignment != null) {
                 gravity = ViewUtils2.alignmentToGravity(alignment)
             } else  {
                 gravity = Gravity.CENTER
             }
        }

        bottomContainer?.let {
            // The gradient is applied first. The rounded corners below then use the radius
            // computed earlier in this bind.
            ViewUtils2.setGradientBackground(
                it,
                data?.bottomContainerData?.gradient
            )
        }

        bottomContainer?.let {
            ViewUtils2.applyRoundedCorners(
                it, cornerRadius, SideConfig.BOTH, 0
            )
        }
    }

    companion object {
        /** Class-init marker read by the Java listeners; it carries no value. */
        const val initMarker = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * The card click passes the whole bound data. The tag click passes only the tag's non-null
     * click action.
     */
    interface TicketSnippetType12Listener {
        fun onTicketSnippetType12Clicked(data: TicketSnippetType12Data)
        fun onTicketSnippetType12RightTagClicked(actionItem: ActionItemData)
    }
}
