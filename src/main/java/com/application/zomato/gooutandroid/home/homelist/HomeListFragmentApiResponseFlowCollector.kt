/*
 * Forwards each action emitted by the global API delay flow to the fragment's view model while its
 * view lifecycle is at least CREATED.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.application.edition.commons.GlobalApiDelayHandler
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeListFragment.collectApiResponseFlow() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // collectLatest cancels unfinished handling of an action when a newer one arrives.
        GlobalApiDelayHandler.actionFlow.collectLatest {
            viewModel.processApiResponse(it)
        }
    }
}
