/*
 * Turns an action item's refresh requests into page refreshes. When the item's actionData is a
 * list, each RefreshPagesData entry is matched on its refreshPageType. A match posts one event on
 * the shared EventBus, and an unmatched type falls back to RefreshActionDispatcher. Entries of
 * other types are skipped.
 */
package com.jalmevel.dining.refreshPages

import com.application.zomato.eduikit.utils.EduEventKeyN
import com.application.zomato.eduikit.utils.PaymentRefreshEvent
import com.application.zomato.eduikit.utils.RefreshActionDispatcher
import com.application.zomato.eduikit.utils.ServedEventKey
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.RefreshPagesData

object RefreshPagesDispatcher {

    @JvmStatic
    fun dispatchRefreshPages(data: ActionItemData?) {
        data?.let {

            val actionData = data.actionData
            // Only a list payload is read, so a single object or null actionData dispatches
            // nothing, just as a null item does.
            if (actionData is List<*>) {
                actionData.forEach { action ->
                    if (action is RefreshPagesData) {
                        when (action.refreshPageType) {
                            "ed_home_tabs" -> {
                                EventBus.post(Event(EduEventKeyN, null,))
                            }
                            "ed_generic_listing" -> {
                                EventBus.post(Event(PaymentRefreshEvent, null,))
                            }
                            "ed_crystal" -> {
                                EventBus.post(Event(ServedEventKey, null))
                            }
                            else -> {
                                // Passes the whole item, not the single entry, so two unmatched
                                // entries in one list dispatch it twice.
                                RefreshActionDispatcher.dispatchRefreshActions(data, null, "")
                            }
                        }
                    }
                }
            }

        }

    }

}
