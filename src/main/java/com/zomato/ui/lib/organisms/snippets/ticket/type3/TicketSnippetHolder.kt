package com.zomato.ui.lib.organisms.snippets.ticket.type3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.eduikit.checkbox.type2.ClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Ticket snippet type 3; a tap hands its data to [interaction] (eduikit's checkbox ClickDispatcher,
 * its last case).
 */
class TicketSnippetHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TicketSnippetType3Data> {

    /** Taps on the snippet, with its data. */
    interface Interaction {
        fun onTicketSnippetType3Click(data: TicketSnippetType3Data?)
    }

    @JvmField
    var data: TicketSnippetType3Data? = null

    init {
        setOnClickListener(ClickDispatcher(this, 15))
    }

    override fun setData(data: TicketSnippetType3Data?) {
        this.data = data
    }
}
