package com.zomato.ui.lib.organisms.snippets.ticket.type11

import android.view.View
import com.zomato.ui.lib.atom.ZTicketBackground
import ticketnew.android.ui.R

/**
 * Once the ticket's scallop spacer has been laid out, places the scallop at the spacer's vertical
 * midpoint, in percent of the ticket's height, and stops listening.
 */
class ScallopLayoutChangeListener(private val ticket: TicketSnippetType11View) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        val height = ticket.height
        if (height <= 0) return
        ticket.findViewById<ZTicketBackground>(R.id.ticket_bg)?.setScallopPositionPercent((v.top + v.height / 2F) / height * 100F)
    }
}
