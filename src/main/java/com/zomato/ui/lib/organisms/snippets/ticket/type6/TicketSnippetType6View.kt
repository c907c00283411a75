/*
 * Shows a ticket-shaped card built from the ticket_snippet_type_6 layout. It fills the card from
 * TicketSnippetType6Data and sends clicks to a listener that is fixed at construction. The
 * constructor inflates the layout, looks up each child view and wires the click handlers once.
 * Each handler reads the snippetData field at click time, so clicks report whatever setData stored
 * last and do nothing while it is null. setData then sizes the card and its bottom container, and
 * binds the image, texts, button and separator.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class TicketSnippetType6View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    listener: TicketSnippetType6Listener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr, defStyleRes), DataBindable<TicketSnippetType6Data> {

    private val ticketBackground: ZTicketBackground
    private val image: ZRoundedImageView
    private val bottomButton: ZButton
    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val bottomContainerTitleView: StaticTextView
    private val separator: ZSeparator
    private val bottomContainerView: View

    var snippetData: TicketSnippetType6Data? = null

    init {
        View.inflate(ctx, R.layout.ticket_snippet_type_6, this)
        // The view starts full width with wrapped height. setData compares this height against
        // maxSnippetHeight.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ticketBackground = findViewById(R.id.ticket_bg)
        image = findViewById(R.id.image)
        bottomButton = findViewById(R.id.bottom_button)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        bottomContainerTitleView = findViewById(R.id.bottom_container_title)
        separator =  findViewById(R.id.separator)
        bottomContainerView = findViewById(R.id.bottom_container_view)

        // A tap on the card outside the bottom area reports the current data only once setData has
        // stored a non-null value.
        setOnClickListener { listener?.onTicketSnippetType6Clicked(snippetData ?: return@setOnClickListener) }

        // The bottom container and the bottom button both raise the same bottom-button callback.
        // The lambda lets the spring-animation helper read the current data when it runs.
        ViewUtils.setOnClickSpringAnimation(bottomContainerView, { snippetData }) {
            listener?.onTicketSnippetType6BottomButtonClicked(snippetData ?: return@setOnClickSpringAnimation)
        }

        ViewUtils.setOnClickSpringAnimation(bottomButton, { snippetData }) {
            listener?.onTicketSnippetType6BottomButtonClicked(snippetData ?: return@setOnClickSpringAnimation)
        }

        ticketBackground.setBackgroundColor(
            ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY)
        )
    }

    override fun setData(data: TicketSnippetType6Data?) {
        snippetData = data
        // setData(null) clears snippetData, so clicks stop reporting. The views keep whatever
        // content they showed before.
        val dataNotNull = snippetData ?: return

        // Heights and the scallop position are only reapplied when the card height changes. For
        // example, if the height is already 300 and maxSnippetHeight is 300, a new
        // maxBottomContainerHeight or scallopPositionPercent is ignored. A null maxSnippetHeight
        // never equals an Int, so in that case this block runs on every bind.
        if (layoutParams.height != dataNotNull.maxSnippetHeight) {
            layoutParams.height = dataNotNull.maxSnippetHeight ?: LayoutParams.WRAP_CONTENT
            // Assigning layoutParams back to itself makes Android apply the changed height, which
            // editing the height field alone does not do.
            layoutParams = layoutParams
            // Without maxBottomContainerHeight, the bottom container height becomes DEFAULT_VALUE,
            // which is 0.
            bottomContainerView.layoutParams.height = dataNotNull.maxBottomContainerHeight ?: DEFAULT_VALUE
            bottomContainerView.layoutParams = bottomContainerView.layoutParams
            // The scallop sits at 70 percent unless the data sets its own position.
            ticketBackground.setScallopPositionPercent((dataNotNull.scallopPositionPercent ?: 70f))
        }

        GradientUtils.setData(R.dimen.size24, image, dataNotNull.image)
        ZButton.updateData(bottomButton, dataNotNull.bottomContainerData?.button)
        // When the data gives no maxLines, the title is limited to 1 line. The subtitle and the
        // bottom title are limited to 2.
        StaticViewUtils.setData(titleView, ZTextData.fromTextData(13, dataNotNull.titleData, maxLines = dataNotNull.titleData?.maxLines ?: 1))
        StaticViewUtils.setData(subtitleView, ZTextData.fromTextData(13, dataNotNull.subtitleData, maxLines = dataNotNull.subtitleData?.maxLines ?: 2))
        StaticViewUtils.setData(bottomContainerTitleView, ZTextData.fromTextData(13, dataNotNull.bottomContainerData?.titleData, maxLines = dataNotNull.bottomContainerData?.titleData?.maxLines ?: 2))

        // Only the presence of bottomContainerData decides this visibility. The button and the
        // bottom title are still bound above even when the container gets hidden.
        if (dataNotNull.bottomContainerData != null) {
            bottomContainerView.visibility = VISIBLE
        } else {
            bottomContainerView.visibility = GONE
        }

        ViewUtils.updateData(separator, dataNotNull.separator)

    }

    /**
     * Both callbacks accept null, but the click handlers in this view only ever pass non-null
     * data.
     */
    interface TicketSnippetType6Listener {
        fun onTicketSnippetType6Clicked(data: TicketSnippetType6Data?)

        fun onTicketSnippetType6BottomButtonClicked(data: TicketSnippetType6Data?)
    }


    companion object{
        /**
         * DEFAULT_VALUE is the bottom container height used when maxBottomContainerHeight is
         * missing.
         */
        const val DEFAULT_VALUE = 0
    }
}
