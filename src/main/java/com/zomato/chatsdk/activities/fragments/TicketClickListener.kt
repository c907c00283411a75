/*
 * Routes a view click to one of three handlers chosen by the branch index, casting primary and
 * secondary to what that branch expects. Branch 0 tracks and runs a chat banner action, just as
 * branch 0 of CardClickListener does. Branch 1 reports a tooltip snippet's id, and any other index
 * reports a right icon click on a type 5 ticket snippet.
 */
package com.zomato.chatsdk.activities.fragments

import android.view.View
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ticket.type5.TicketSnippetType5View.TicketSnippetType5Listener
import com.zomato.ui.lib.organisms.snippets.ticket.type5.TicketSnippetType5View

class TicketClickListener(private val branch: Int, private val primary: Any?, private val secondary: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (branch) {
            0 -> {
                ChatEventTracker.trackEventWithMetadata("CLOSED_BANNER_CLICK_ACTION", ChatUtils.actionToMap(primary as ChatBaseAction))
                val list = listOf(primary as ChatBaseAction)
                val actionOrigin = ActionOrigin.NO_PROGRESS
                (secondary as ChatMainWindowFragment).performActions(list, actionOrigin)
            }
            1 -> {
                // With a null listener nothing happens. Otherwise secondary must be a
                // TooltipSnippetType1Data.
                val listener = primary as TooltipSnippetType1Data.Listener?
                if (listener != null) {
                    listener.onTooltipSnippetType1Clicked((secondary as TooltipSnippetType1Data).id)
                }
            }
            else -> {
                val type5Listener = primary as TicketSnippetType5Listener?
                if (type5Listener != null) {
                    val type5View = secondary as TicketSnippetType5View
                    // The clicked view is asserted non-null. Missing snippet data yields a null id
                    // and null icon data rather than skipping the call.
                    type5Listener.onTicketSnippetType5RightIconClicked(type5View.data?.id, view!!, type5View.data?.rightContainerData?.iconData)
                }
            }
        }
    }
}
