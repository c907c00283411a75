package com.zomato.walletkit.wallet.moneyBottomsheet

import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData

/**
 * What the money selection sheet asks of its view model: the page parts it binds, the loader and
 * touch states, and page loads. Actions the sheet runs are reported back to it as their
 * ActionCallback.
 */
interface ZMoneyBottomSheetVM : ActionCallback {

    val rvItemsLD: LiveData<List<UniversalRvData>?>

    val topContainerLD: LiveData<ZMoneyBottomSheetPageData.TopContainer?>

    /** Its button data is also what the sheet's bottom button reads when tapped. */
    val bottomContainerLD: LiveData<ZMoneyBottomSheetPageData.BottomContainer?>

    val overlayLD: LiveData<NitroOverlayData?>

    /** Actions the sheet runs against its host activity. */
    val resolveClickActionLD: LiveData<ActionItemData?>

    /** Whether the page loader shows over the sheet. */
    val showRefreshProgress: LiveData<Boolean>

    /** The message handed to the sheet's dismiss callback once an amount is selected. */
    val onMoneySelectionSuccess: LiveData<String?>

    val showBottomButtonLoader: LiveData<Boolean>

    /** While true the refresh container over the page takes the touches. */
    val disableTouchOnPage: LiveData<Boolean>

    /** The last page loaded; the sheet tracks its dismissal with it. */
    fun getBottomSheetData(): LiveData<ZMoneyBottomSheetPageData?>?

    /**
     * Loads the page; [timer] is the selection a money selection event carried, if any
     * (null for the first load).
     */
    fun fetchPageData(isPDDMessageReceived: Boolean, timer: MoneySelectionBottomSheetData?)

    /** The sheet's bottom button was tapped. */
    fun onBottomButtonClicked()
}
