package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.DetailListingRefreshData
import com.quavaren.snippetregistrykt.protos.HubsRefreshData
import com.quavaren.snippetregistrykt.protos.MDPRefreshData
import com.quavaren.snippetregistrykt.protos.ResPageRefreshData
import com.quavaren.snippetregistrykt.protos.TabRefreshData
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.quavaren.snippetregistrykt.protos.GenericRefreshData as FormRefreshData

/**
 * Hands each RefreshPagesData of a refresh action on by the kind of its payload: the payloads the
 * listener takes go to the listener, the pages' own payloads are posted under the event key that
 * page observes. Entries of other kinds, and a null or non-list actionData, refresh nothing.
 */
object RefreshActionDispatcher {

    /**
     * [currentTag] is the caller's flow tag ("" when none); no page kind here is keyed on it.
     */
    @JvmStatic
    fun dispatchRefreshActions(
        data: ActionItemData?,
        refreshActionListener: RefreshActionListener?,
        currentTag: String
    ) {
        (data?.actionData as? List<*>)?.filterIsInstance<RefreshPagesData>()?.forEach { page ->
            when (val pageData = page.refreshPageData) {
                is RefreshTrBookingPageActionData -> refreshActionListener?.refreshTrBookingPage(pageData)
                is GenericRefreshData -> refreshActionListener?.refreshGenericData(pageData)
                is RefreshGenericCartData -> refreshActionListener?.refreshCart(pageData)
                is ResPageRefreshData -> EventBus.post(Event(GenericRefreshEvent, pageData))
                is DetailListingRefreshData -> EventBus.post(Event(CartRefreshEvent, pageData))
                is MDPRefreshData -> EventBus.post(Event(PageRefreshEventType, pageData))
                is HubsRefreshData -> EventBus.post(Event(RefreshHubsEventKey, pageData))
                is TabRefreshData -> EventBus.post(Event(TabRefreshEvent, pageData))
                is FormRefreshData -> EventBus.post(Event(CanonicalNameEventKey, pageData))
            }
        }
    }
}
