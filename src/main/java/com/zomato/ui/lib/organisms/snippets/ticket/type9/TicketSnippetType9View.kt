package com.zomato.ui.lib.organisms.snippets.ticket.type9

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-9 ticket snippet, laid out by TicketSnippetType9VR. Its data carries no field yet, so it
 * only keeps the bound item.
 */
class TicketSnippetType9View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val mListener: TicketSnippetType9Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TicketSnippetType9Data> {

    interface TicketSnippetType9Listener {
        fun onTicketSnippetType9ButtonClicked(actionItemData: ActionItemData)
    }

    var currentData: TicketSnippetType9Data? = null

    override fun setData(data: TicketSnippetType9Data?) {
        currentData = data
    }
}
