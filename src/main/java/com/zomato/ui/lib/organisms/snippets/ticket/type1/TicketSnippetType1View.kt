/*
 * Binding only stores the data in the data field. The click listener is attached once in init, so
 * a tap reports whatever setData stored last, which is null before any binding.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.zomato.eduikit.bottomContainer.type1.ActionClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-1 ticket snippet; a tap sends its data to [interaction] (ActionClickListener case 15).
 */
class TicketSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TicketSnippetType1Data> {

    interface Interaction {
        fun onZTicketSnippetType1Clicked(data: TicketSnippetType1Data?)
    }

    @JvmField
    var data: TicketSnippetType1Data? = null

    init {
        setOnClickListener(ActionClickListener(this, 15))
    }

    /**
     * Replaces the stored data unconditionally, null included, and redraws nothing.
     */
    override fun setData(data: TicketSnippetType1Data?) {
        this.data = data
    }
}
