/*
 * Defines the contract for the status page's view model. The screen observes LiveData for the
 * overlay, bottom container, list items, toolbar, loading and error state, receives one-shot
 * SingleLiveEvents for actions, dialogs and post-order review, and calls back into the view model
 * to refresh, track and handle clicks.
 */
package com.zomato.dining.zomatoPayV3.statusPage.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageBottomContainer
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageHeader
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData

interface ZPayDiningStatusPageViewModel {
    val nitroOverlayLD: MutableLiveData<NitroOverlayData>
    val bottomContainerLD: LiveData<ZPayDiningStatusPageBottomContainer?>
    val rvItemsLD: LiveData<List<UniversalRvData>>
    val toolbarLD: MutableLiveData<*>
    val actionEvent: SingleLiveEvent<ActionItemData>
    val dialogEvent: SingleLiveEvent<GenericDialogData>
    val loadingLD: MutableLiveData<ZPayDiningStatusPageHeader>
    val errorLD: MutableLiveData<*>
    /**
     * Each event pairs the review action with an untyped companion value.
     */
    val postOrderReviewEvent: SingleLiveEvent<Pair<PostOrderReviewActionData, Any?>>
    val pageData: ZPayDiningStatusPageData?
    val primaryAction: ActionItemData?

    fun refreshStatus()

    fun trackEvent(map: Map<String, String>)

    /**
     * This pageData is an untyped parameter, separate from the pageData property.
     */
    fun onActionClicked(actionData: ActionItemData?, pageData: Any?)

    fun onButtonClicked(actionData: ButtonData?)
}
