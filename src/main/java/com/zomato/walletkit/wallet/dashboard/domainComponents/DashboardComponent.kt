package com.zomato.walletkit.wallet.dashboard.domainComponents

import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData

/**
 * What the wallet dashboard page asks of its view model: page loads (a first or pulled-to-refresh
 * load, or the next page while [hasMore]), the header, the refresh state, and the actions of its
 * snippets and pills.
 */
interface DashboardComponent {

    /** Whether a further page can be loaded; the list's load-more row reads it. */
    val hasMore: Boolean

    /** The page header; the page binds its title and first button. */
    val headerLD: LiveData<HeaderData?>

    /** Actions the view model hands back to the page; they go through [handleClickAction]. */
    val actionItemDataLD: LiveData<ActionItemData?>

    /** The page's snippets as list items, with the state of the load that gave them. */
    val rvItemsLD: LiveData<Resource<List<UniversalRvData>>>

    /** Actions the page dispatches through the wallet kit's action handling, which needs its activity. */
    val clickActionLD: LiveData<ActionItemData?>

    /** Loads the page for [requestType]; [refreshData] is the refresh a page event asked for, if any. */
    fun fetchData(requestType: RequestType, refreshData: GenericRefreshData?)

    /** The request type of the load in progress; the page's list result is applied by it. */
    fun getRequestType(): RequestType

    /** Whether the page shows its full-page error; cleared when a load starts, set when one fails. */
    fun updateErrorState(isError: Boolean)

    /**
     * The overlay type the page's overlay shows (NitroOverlayData.overlayType; 0 hides it).
     */
    val overlayLD: LiveData<Int>

    /** Whether the pull-to-refresh spinner shows. */
    fun getRefreshStateLD(): LiveData<Boolean>

    /** Messages the page shows in its snackbar. */
    fun getSnackbarLD(): LiveData<String?>

    fun handleClickAction(actionItemData: ActionItemData)

    fun onPillClicked(data: GenericPillData?)
}
