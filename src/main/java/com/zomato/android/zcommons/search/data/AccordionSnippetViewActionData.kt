/*
 * Sends an ExpandableActionData on a channel from a new coroutine in the given scope, so the
 * caller never suspends; if the scope is cancelled first, the send may not happen.
 */
package com.zomato.android.zcommons.search.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

class AccordionSnippetViewActionData {
    companion object {
        fun emitOnChannel(
            scope: CoroutineScope,
            exposedChannel: SendChannel<ExpandableActionData>,
            expandableActionData: ExpandableActionData
        ) {
            scope.launch {
                exposedChannel.send(expandableActionData)
            }
        }
    }
}
