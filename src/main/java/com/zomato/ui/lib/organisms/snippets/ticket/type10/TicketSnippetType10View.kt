/*
 * Renders TicketSnippetType10Data as a ticket card. Construction inflates a fixed layout and
 * caches its child views. setData then copies each corner's title and subtitle into the matching
 * text view, loads the bottom image and restyles the ticket background. The last data passed in is
 * kept in snippetData, but binding reads only from the argument, not from that field.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type10

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTicketBackground
import ticketnew.android.ui.R

class TicketSnippetType10View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<TicketSnippetType10Data>{
    /**
     * The text and image slots are nullable, but ticketBackground is typed non-null, so its id
     * must exist in the inflated layout.
     */
    private val topLeftTitle: StaticTextView?
    private val topLeftSubtitle: StaticTextView?
    private val topRightTitle: StaticTextView?
    private val topRightSubtitle: StaticTextView?
    private val bottomLeftTitle: StaticTextView?
    private val bottomLeftSubtitle: StaticTextView?
    private val bottomRightTitle: StaticTextView?
    private val bottomRightSubtitle: StaticTextView?
    private val ticketBackground: ZTicketBackground
    private val bottomContainerImage: ZRoundedImageView?

    private var snippetData: TicketSnippetType10Data? = null

    init {
        // Passing this as the root attaches the inflated children directly to this view, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.layout_ticket_snippet_type_10, this)
        topLeftTitle = findViewById(R.id.top_left_title)
        topLeftSubtitle = findViewById(R.id.top_left_subtitle)
        topRightTitle = findViewById(R.id.top_right_title)
        topRightSubtitle = findViewById(R.id.top_right_subtitle)
        bottomLeftTitle = findViewById(R.id.bottom_left_title)
        bottomLeftSubtitle = findViewById(R.id.bottom_left_subtitle)
        bottomRightTitle = findViewById(R.id.bottom_right_title)
        bottomRightSubtitle = findViewById(R.id.bottom_right_subtitle)
        ticketBackground = findViewById(R.id.ticket_bg)
        bottomContainerImage = findViewById(R.id.bottom_container_image)
        AccessibilityUtils.setImportance(this, 934890)
    }

    /**
     * The border width falls back to the pico spacing dimension when strokeWidth is null. The fill
     * is always set to the COLOR_SURFACE_PRIMARY token, resolved through the view's context.
     */
    private fun setTicketBackgroundStrokeWidth(strokeWidth: Int?) {
        ticketBackground?.setBorderWidth(strokeWidth?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico))
        ticketBackground.setTicketBackgroundColor(
            ViewUtils2.resolveColor(
                context,
                ColorToken.COLOR_SURFACE_PRIMARY
            )
        )
    }

    /**
     * Data is stored before the null check. A null call therefore clears the stored reference but
     * leaves the views showing whatever they last bound.
     */
    override fun setData(data: TicketSnippetType10Data?) {
        snippetData = data
        if (data == null) return
        // Fall back to the top-left title when no accessibility text is provided
        AccessibilityUtils.setContentDescriptionWithState(
            this,
            data.contentDescription?.accessibilityTextToRead ?: data.topLeftContainerData?.titleData?.text
        )
        // All eight corner text views are bound the same way. If a container is absent, the safe
        // calls hand null TextData to createFromTextData for both its slots.
        StaticViewUtils.bindText(
            topLeftTitle,
            ZTextData.createFromTextData(12, data.topLeftContainerData?.titleData)
        )
        StaticViewUtils.bindText(
            topLeftSubtitle,
            ZTextData.createFromTextData(12, data.topLeftContainerData?.subTitleData)
        )
        StaticViewUtils.bindText(
            topRightTitle,
            ZTextData.createFromTextData(12, data.topRightContainerData?.titleData)
        )
        StaticViewUtils.bindText(
            topRightSubtitle,
            ZTextData.createFromTextData(12, data.topRightContainerData?.subTitleData)
        )
        StaticViewUtils.bindText(
            bottomLeftTitle,
            ZTextData.createFromTextData(12, data.bottomLeftContainerData?.titleData)
        )
        StaticViewUtils.bindText(
            bottomLeftSubtitle,
            ZTextData.createFromTextData(12, data.bottomLeftContainerData?.subTitleData)
        )
        StaticViewUtils.bindText(
            bottomRightTitle,
            ZTextData.createFromTextData(12, data.bottomRightContainerData?.titleData)
        )
        StaticViewUtils.bindText(
            bottomRightSubtitle,
            ZTextData.createFromTextData(12, data.bottomRightContainerData?.subTitleData)
        )

        // Image loading is left to ViewUtils2, and a null image data is passed on as is.
        ViewUtils2.bindImage(bottomContainerImage, data.bottomContainerImageData)
        // The nano spacing dimension is passed here, so the border takes that width. The pico
        // fallback inside setTicketBackgroundStrokeWidth applies only if this lookup yields null.
        setTicketBackgroundStrokeWidth(context?.resources
            ?.getDimensionPixelOffset(R.dimen.sushi_spacing_nano))
    }

}
