/*
 * Holds screen state for observers: row items published through LiveData, a NoContentView state
 * that starts at Shimmer2, and the last GetCountriesResponse, which stays null until something
 * assigns it.
 */
package com.application.edition.login.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.edition.login.ui.repo.LoginRepository
import com.application.zomato.eduikit.ncv.NoContentView
import com.quavaren.snippetregistrykt.protos.GetCountriesResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CountrySelectorViewModel @Inject constructor(
    val repository: LoginRepository
) : ViewModel() {

    val itemsLiveData = MutableLiveData<List<UniversalRvData>>()
    /**
     * Same instance as itemsLiveData, exposed under the read-only type.
     */
    val itemsObservable: LiveData<List<UniversalRvData>> = itemsLiveData

    val uiState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    val uiStateFlow: StateFlow<NoContentView.NCVState> = uiState

    /**
     * Internal visibility lets classes in this module read and set it.
     */
    internal var countriesResponse: GetCountriesResponse? = null
}
