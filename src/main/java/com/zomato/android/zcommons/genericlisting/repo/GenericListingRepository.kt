/*
 * Declares the contract for loading a generic listing: callers observe three LiveData streams, one
 * each for listing results, polling results and follow-up actions, and trigger a one-shot fetch,
 * start or stop polling, or delete a document.
 */
package com.zomato.android.zcommons.genericlisting.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData

interface GenericListingRepository {
    val actionLiveData: MutableLiveData<ActionItemData>
    val listingLiveData: MutableLiveData<Resource<GenericListingResponse>>
    val pollingLiveData: MutableLiveData<Resource<GenericListingResponse>>
    fun fetchListing()
    fun startPolling()
    fun stopPolling()
    fun deleteDocument(documentId: String?)
}
