package com.zomato.walletkit.money.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData

/**
 * Each item in the intro list is exposed as observable data, and refreshes go through
 * fetchItems.
 */
interface MoneyIntroView {
    companion object

    val loadingLD: MutableLiveData<*>
    val errorLD: MutableLiveData<*>
    val overlayLD: LiveData<NitroOverlayData>
    val rvItemsLD: LiveData<List<UniversalRvData>>
    val actionLD: MutableLiveData<*>
    /**
     * Callers pass the flag and optional refresh data; their meaning is set by the implementation.
     */
    fun fetchItems(bool: Boolean, refreshData: GenericRefreshData?)
}
