/*
 * A ticket-shaped card view that inflates its layout once, finds its child views, and on each
 * setData call applies TicketSnippetType8Data to them: height, the ticket outline, a coloured top
 * strip with a title and separator, a background image and a foreground image, and up to four text
 * rows. A click passes the last bound data to the constructor listener, or else to the hosting
 * Context if it implements TicketSnippetType8ClickListener. Clicks do nothing until setData has
 * bound non-null data. Colours, widths and radii fall back to resource defaults wherever the data
 * leaves them null.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type8

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.SideConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.utils.setBgGradient
import ticketnew.android.ui.R

class TicketSnippetType8View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT,
    defStyleRes: Int = DEFAULT_INT,
    clickListener: TicketSnippetType8ClickListener? = null
) : ConstraintLayout(ctx, set, defStyleAttr, defStyleRes), DataBindable<TicketSnippetType8Data> {

    /**
     * Child references are nullable because findViewById returns null when the inflated layout
     * lacks an id; every later use goes through ?. so a missing view is skipped.
     */
    private val ticketBackground: ZTicketBackground?
    private val topTitle: StaticTextView?
    private var title: StaticTextView?
    private val subtitle: StaticTextView?
    private val subtitle2: StaticTextView?
    private val subtitle3: StaticTextView?
    private val bgImage: ZRoundedImageView?
    private val image: ZRoundedImageView?
    private val topContainer: LinearLayout?
    var snippetData: TicketSnippetType8Data? = null
    private val separator: ZSeparator?

    interface TicketSnippetType8ClickListener {
        // Receives the bound data, which is never null here because the click handler returns
        // early without it.
        fun onTicketSnippetType8Clicked(data: TicketSnippetType8Data)
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    init {
        // Inflation must come before the lookups below, since the child views exist only once the
        // layout is attached to this view.
        View.inflate(context, R.layout.ticket_snippet_type_8, this)
        // Full width and wrapped height are the starting params; setData may later replace the
        // height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ticketBackground = findViewById(R.id.ticket_bg)
        topTitle = findViewById(R.id.top_title)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        title = findViewById(R.id.title)
        bgImage = findViewById(R.id.bg_image)
        image = findViewById(R.id.image)
        topContainer = findViewById(R.id.top_container)
        separator = findViewById(R.id.separator)

        setOnClickListener {
            // A click before setData, or after setData(null), is ignored.
            val data = snippetData ?: return@setOnClickListener
            (clickListener ?: context as? TicketSnippetType8ClickListener)?.onTicketSnippetType8Clicked(data)
        }

        ticketBackground?.setScallopPositionPercent(70f)
    }

    /**
     * Reads snippetData, so it must run after setData has stored the new data. A zero scallop
     * radius removes the side cut-outs; otherwise the radius is the size_6 dimension.
     */
    private fun setTicketConfig(cornerRadius: Float) {

        ticketBackground?.apply {
            if (snippetData?.shouldHideTicketCutOut == true) {
                setScallopRadius(0)
            } else {
                setScallopRadius(context.resources.getDimensionPixelOffset(R.dimen.size_6))
            }

            this.setCornerRadius(cornerRadius.toInt())
            this.setBorderColor(
                ViewUtils2.getColorFromData(context, snippetData?.borderColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_100)
            )
            this.setBgGradient(snippetData?.gradientColorData)
            this.setBackgroundColor(
                ViewUtils2.getColorFromData(context, snippetData?.bgColor)
                    ?: context.resources.getColor(R.color.sushi_white)
            )
            // borderWidth from data is in dp and is converted to px; without it the pico spacing
            // dimension is used directly as pixels.
            this.setBorderWidth(
                snippetData?.borderWidth?.let { ViewUtils2.dpToPx(it) }
                    ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
        }
    }

    override fun setData(data: TicketSnippetType8Data?) {
        this.snippetData = data
        // Null data is stored, which disables clicks, but the views keep whatever was bound
        // before.
        if (data == null) return

        // Set height
        val layoutParams = layoutParams
        // snippetHeight is applied as a raw layout value with no dp conversion.
        val height = this.snippetData?.snippetHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
        // The params are reassigned only when the height changes, because assigning layoutParams
        // requests a new layout pass.
        if (layoutParams.height != height) {
            layoutParams.height = height
            this.layoutParams = layoutParams
        }

        // Set Ticket Config
        val cornerRadius =
            this.snippetData?.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                ?: context.resources.getDimension(R.dimen.sushi_spacing_extra)

        // The same cornerRadius shapes the ticket outline, the top strip's upper corners and the
        // background image's right side, so all three edges line up.
        setTicketConfig(cornerRadius)

        topContainer?.apply {
            // The strip's border colour and width use the same data and defaults as the ticket
            // outline, so its edge matches the ticket border.
            ViewUtils2.setRoundedBackground(
                this,
                bgColor = ViewUtils2.getColorFromData(context, snippetData?.topContainer?.bgColor)
                    ?: context.resources.getColor(R.color.sushi_blue_400),
                cornerRadii = floatArrayOf(cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, 0.toFloat(), 0.toFloat(), 0.toFloat(), 0.toFloat()
                ),
                borderColor =
                    ViewUtils2.getColorFromData(context, snippetData?.borderColor)
                        ?: ContextCompat.getColor(context, R.color.sushi_grey_100),
                borderWidth =
                    snippetData?.borderWidth?.let { ViewUtils2.dpToPx(it) }
                        ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                null,
                null,
                )
        }

        separator?.apply {
            val separator = snippetData?.topContainer?.separator
            ViewUtils2.setupSeparator(this, separator)
        }

        topTitle?.apply {
            StaticViewUtils.bindText(
                this@apply,
                ZTextData.createFromTextData(
                    type = 31,
                    textData =  snippetData?.topContainer?.titleData,
                            maxLines = snippetData?.topContainer?.titleData?.maxLines ?: 1,
                        )
            )
        }

        // With no alignment in titleData the let is skipped and the elvis branch centres the top
        // title.
        snippetData?.topContainer?.titleData?.alignment?.let {
            topTitle?.setGravity(ViewUtils2.alignmentToGravity(it))
        } ?: topTitle?.setGravity(Gravity.CENTER)

        ViewUtils2.loadImage(bgImage, snippetData?.bgImage)
        // Insets the background image by the border width plus 2 px so it stays inside the ticket
        // border. For example, borderWidth 1 on a screen where dpToPx(1) is 3 gives 5 px on every
        // side; with no borderWidth the padding is 0.
        val borderInset = snippetData?.borderWidth?.let { ViewUtils2.dpToPx(it) + 2 } ?: 0
        bgImage?.setPadding(borderInset, borderInset, borderInset, borderInset)

        // Only the right-side corners are rounded, and no stroke is drawn because the ticket
        // background already draws the border.
        bgImage?.apply {
            ViewUtils2.applyRoundedCorners(
                view =  this,
                radius = cornerRadius,
                side = SideConfig.RIGHT,
                strokeWidth = 0
            )
        }

        ViewUtils2.loadImage(image, snippetData?.image)
        // Each text row falls back to one line when its data gives no maxLines.
        title?.apply {
            StaticViewUtils.bindText(
                this@apply,
                ZTextData.createFromTextData(
                    type = 22,
                    textData =  snippetData?.titleData,
                    maxLines = snippetData?.titleData?.maxLines ?: 1,
                ),
            )
        }

        subtitle?.apply {
            StaticViewUtils.bindText(
                this@apply,
                ZTextData.createFromTextData(
                    type = 13,
                    textData = snippetData?.subtitleData,
                    maxLines = snippetData?.subtitleData?.maxLines ?: 1,
                ),
            )
        }

        // Unlike the other rows, subtitle2 defaults to two lines.
        subtitle2?.apply {
            StaticViewUtils.bindText(
                this@apply,
                ZTextData.createFromTextData(type = 46,
                    textData =  snippetData?.subtitle2Data,
                    maxLines = snippetData?.subtitle2Data?.maxLines ?: 2,
                ),
            )
        }

        // subtitle3 uses the same text type as subtitle, so the two rows share one style.
        subtitle3?.apply {
            StaticViewUtils.bindText(
                this@apply,
                ZTextData.createFromTextData(type = 13,
                    textData =  snippetData?.subtitle3Data,
                    maxLines = snippetData?.subtitle3Data?.maxLines ?: 1,
                ),
            )
        }
    }
}
