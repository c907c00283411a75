package com.zomato.walletkit.money.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData

/**
 * Each item in the intro list is exposed as observable data, and refreshes go through
 * refreshItems.
 */
interface MoneyIntroView {
    companion object

    fun getLoadingLD(): MutableLiveData<Any?>
    fun getErrorLD(): MutableLiveData<Any?>
    fun getOverlayLD(): LiveData<NitroOverlayData?>
    fun getRvItemsLD(): LiveData<List<UniversalRvData>>
    fun getActionLD(): MutableLiveData<Any?>
    /**
     * Callers pass the flag and optional refresh data; their meaning is set by the implementation.
     */
    fun refreshItems(bool: Boolean, refreshData: GenericRefreshData?)
}
