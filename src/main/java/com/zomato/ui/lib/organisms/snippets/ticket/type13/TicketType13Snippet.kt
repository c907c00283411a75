/*
 * Draws a ticket-shaped card: an inflated layout with a title and an optional image on a rounded,
 * colored background. Circles in the primary background color are painted over the top and bottom
 * edge centers to form notches. setData stores the item, binds the title, shows or hides the image
 * and paints the background. Clicks go through a listener built in init from the interaction and
 * this view.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type13

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherClickListener
import ticketnew.android.ui.R

class TicketType13Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: TicketType13Listener? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<TicketSnippetType13Data> {

    interface TicketType13Listener {
        fun onZTicketSnippetType13Clicked(snippetData: TicketSnippetType13Data)
    }

    companion object {
        /** Class-init marker read by the Java listeners; it carries no value. */
        const val NO_FLAGS = 0
        const val DEFAULT_INDEX = 0
    }

    /**
     * Corner radius in pixels, used for the rounded background in setData.
     */
    val cornerRadius = resources.getDimension(R.dimen.sushi_corner_radius_large)
    /**
     * Pixel size that serves as both the notch radius and the image outline inset.
     */
    val spacing = ViewUtils.getDimensionPixelOffset4(R.dimen.sushi_spacing_macro, context)
    var snippetData: TicketSnippetType13Data? = null

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
    }

    /**
     * View.inflate with a root attaches the layout and returns that root, so this is the snippet
     * itself.
     */
    val containerView: View? =
        inflate(context, R.layout.ticket_snippet_type_13, this)
    val imageView: ZRoundedImageView? =
        findViewById(R.id.image)
    val titleView: StaticTextView? = findViewById(R.id.title)

    init {
        ViewUtils.setRoundedOutlineInset(spacing, DEFAULT_INDEX, imageView)
        containerView?.setOnClickListener(ViewSwitcherClickListener(DEFAULT_INDEX + 1, interaction, this))
    }


    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Children are drawn first so the notch circles land on top of them.
        super.dispatchDraw(canvas)

        // draw circles on top and bottom
        val top = 0f
        val bottom = canvas.height.toFloat()
        // The circle centers sit on the edges, so only half of each circle shows. On a 300 px wide
        // canvas the center is x = 150.
        val translatedXCenter = ((canvas.width.toFloat()) / 2f)

        canvas.drawCircle(translatedXCenter, top, spacing.toFloat(), paint)
        canvas.drawCircle(translatedXCenter, bottom, spacing.toFloat(), paint)
        canvas.restore()
    }

    override fun setData(data: TicketSnippetType13Data?) {
        // Null data returns early and leaves the earlier binding in place.
        snippetData = data ?: return

        titleView?.let {
            StaticViewUtils.bindText(
                it,
                ZTextData.createFromTextData(
                    11,
                    data.titleData
                )
            )
        }

        if (snippetData?.bgImage != null) {
            imageView?.let {
                ViewUtils.setImageWithDefaults(
                    it,
                    snippetData?.bgImage
                )
            }
        } else {
            imageView?.visibility = GONE
        }

        if (containerView != null) {
            // A missing or unresolvable bgColor falls back to the transparent color token.
            val finalColor = ViewUtils.resolveColor(context, snippetData?.bgColor)
                ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)

            ViewUtils.setRoundedBackground(
                cornerRadius,
                finalColor,
                containerView
            )
        }

    }
}
