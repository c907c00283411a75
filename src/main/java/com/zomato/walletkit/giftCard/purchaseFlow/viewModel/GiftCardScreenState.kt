/*
 * Describes the state a tabbed, paged gift-card screen exposes: live data for loading, background
 * colour, title, button, header, billboard and items, plus error, retry and page streams. Callers
 * set the request type, tab, coupon code, search query, error message and scroll progress through
 * setters. Several setters are paired with a read-only property. The implementation builds tab
 * rows from a chosen position and snippet type.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartRequestData
import java.util.ArrayList

interface GiftCardScreenState {
    val loadingLD: MutableLiveData<*>
    val pageBgColorLD: MediatorLiveData<ColorData>
    val errorLD: MutableLiveData<*>
    val titleLD: MediatorLiveData<String>
    val buttonLD: MediatorLiveData<ButtonData>
    val requestData: GiftCartRequestData?
    val headerLD: MediatorLiveData<HeaderData>
    val itemsLD: MediatorLiveData<ArrayList<UniversalRvData>>
    val billboardLD: MediatorLiveData<SearchData.BillBoardInfo>
    /**
     * Wraps an item list of the same type as itemsLD in a Resource, which adds a load status
     * around the data.
     */
    val resourceLD: MediatorLiveData<Resource<ArrayList<UniversalRvData>>>
    val retryLD: MutableLiveData<*>
    val pageLD: MutableLiveData<*>
    fun setRequestType(type: RequestType)
    val requestType: RequestType
    fun setTabId(id: String?)
    fun setLoading(isLoading: Boolean?)
    val hasMorePages: Boolean
    fun setCouponCode(code: String?)
    val couponCode: String?
    fun setSearchQuery(q: String?)
    val searchQuery: String?
    val selectedTabId: String?
    /** Id of the selected gift card item. */
    val selectedItemId: String?
    /** The video picked for the card, copied into the cart request. */
    fun getVideoData(): Any?
    fun setErrorMessage(errorMessage: String?)
    fun setScrollProgress(p1: Float?)
    fun onRefresh(data: GenericRefreshData?)
    /**
     * The result is nullable, so callers must handle no row being built; items may also be passed
     * as null.
     */
    fun buildTabItem(
        selectedTabPosition: Int,
        tabPageSnippetType: BaseTabSnippetItem,
        isSwitchTab: Boolean,
        items: ArrayList<UniversalRvData>?
    ): HorizontalSnapRvData?
}
