/*
 * Responds to the popup's first action by putting the view model into a loading state. It then
 * calls the repository in the view model's scope and records success or failure in accountDeleted.
 * All other popup callbacks do nothing.
 */
package com.application.zomato.gooutandroid.accountSettings

import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.popup.PopupActionListener
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlinx.coroutines.launch

class DeleteDialogListener(val fragment: AccountSettingsFragment): PopupActionListener {
    override fun onFirstAction(data: ActionItemData) {
        fragment.let { safeFragment ->
            safeFragment.viewModel.mutableNcvFlow.value = NoContentView.NCVState.Loading
            // The coroutine is tied to viewModelScope, so it is cancelled only when the view model
            // is cleared. exceptionHandler2 logs anything thrown that the repository did not
            // catch.
            safeFragment.viewModel.viewModelScope.launch(safeFragment.viewModel.exceptionHandler2) {
                val response = safeFragment.viewModel.accountSettingsRepository.fetchResults(safeFragment.viewModel.buildRequest(null), null)
                // Every status other than SUCCESS counts as a failure and writes false.
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        safeFragment.viewModel.accountDeleted.value = true
                    }
                    else -> {
                        safeFragment.viewModel.accountDeleted.value = false
                    }
                }
            }
        }
    }

    override fun onThirdAction(data: ActionItemData) {
    }

    override fun onSecondAction(data: ActionItemData) {
    }

    override fun onDismissAction(data: ActionItemData) {
    }

    override fun onClose() {
    }

    override fun onFourthAction(data: ActionItemData) {
    }

}
