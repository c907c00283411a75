/*
 * Declares the state a generic listing screen observes and the actions it can invoke, on top of
 * tracking and bookmark callbacks. Most state is exposed as MutableLiveData. One-shot signals such
 * as navigation, page opening, snack bars and toasts use SingleLiveEvent. Two MediatorLiveData
 * carry state derived from other sources.
 */
package com.zomato.android.zcommons.genericlisting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.bookmark.BookmarkInteraction
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.snackbar.ZSnackBarData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction
import com.zomato.ui.lib.snippets.SnippetResponseData

interface GenericListingViewModelContract : CommonsKitTrackingListener, BookmarkInteraction {

    val pageTitleLiveData: MutableLiveData<String?>

    /**
     * Nullable, so an implementation may expose no filter stream at all; pollingLiveData is
     * nullable in the same way.
     */
    val filterLiveData: MutableLiveData<SnippetResponseData?>?

    val headerLiveData: MutableLiveData<SnippetResponseData?>

    val navigationEvent: SingleLiveEvent<ActionItemData?>

    val blockerItemsLiveData: MutableLiveData<List<BlockerItemData>?>

    /**
     * Star-projected, so through this interface values can only be read as Any? and cannot be set;
     * the same applies to the other star-projected streams.
     */
    val pullToRefreshLiveData: MutableLiveData<*>

    val pollingLiveData: MutableLiveData<*>?

    val bottomButtonLiveData: MutableLiveData<SnippetResponseData?>

    val bottomButtonContainerLiveData: MutableLiveData<*>

    val loadingLiveData: MutableLiveData<Boolean?>

    val refreshLiveData: MutableLiveData<Boolean?>

    /**
     * Read-only here, unlike the other state streams, so a screen holding only this contract
     * cannot write the overlay.
     */
    val overlayLiveData: LiveData<NitroOverlayData?>

    val combinedStateLiveData: MediatorLiveData<*>

    val blockerLiveData: MutableLiveData<*>

    val emptyStateLiveData: MutableLiveData<Boolean?>

    val shouldIgnoreEmptySnippet: Boolean?

    val visibilityMediator: MediatorLiveData<*>


    fun fetchData()

    fun retry()

    /**
     * Returns a Boolean for a possibly null action; performAction additionally takes a source
     * string identifying where the action came from.
     */
    fun shouldHandleAction(actionItemData: ActionItemData?): Boolean

    fun performAction(actionItemData: ActionItemData?, source: String)

    val openPageEvent: SingleLiveEvent<OpenGenericListingPageAction?>

    val snackBarEvent: SingleLiveEvent<ZSnackBarData?>

    val snippets: List<SnippetResponseData?>?

    val actionItemLiveData: LiveData<ActionItemData?>

    val toastEvent: SingleLiveEvent<String?>
}
