/*
 * Backs the 360 view screen. fetchData first puts up a loading overlay, then asks the repository
 * for the page inside viewModelScope. On success it clears the overlay and publishes the header,
 * results, bottom container and blockers; otherwise a retry overlay holds a RetryHandler that
 * calls fetchData again. Clicks are routed by action type, and Factory builds the view model with
 * the repository, the owner and the close callback.
 */
package com.zomato.dining.dining360.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.createOverlay
import com.zomato.android.zcommons.utils.createRetryOverlay
import com.zomato.commons.network.Resource
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.dining360.data.Dining360BottomContainerData
import com.zomato.dining.dining360.data.Dining360HeaderData
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.dining.dining360.network.Dining360NetworkImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerItemData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Loads the 360 view page and hands its parts to the screen; a failure shows the retry overlay.
 * Clicks that need a screen run on [lifecycleOwner], the activity that created the view model;
 * [callback] closes it.
 */
class Dining360ViewModelImpl(
    private val repository: Dining360NetworkImpl,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: () -> Unit,
) : ViewModel(), Dining360ViewModel {

    /** The screen side of the clicks the view model cannot run itself. */
    interface Communicator {
        /**
         * Receives only the "trigger_animation" clicks.
         */
        fun onActionClicked(data: ActionItemData?)
    }

    override val overlayLD = MutableLiveData<NitroOverlayData?>()
    override val resultsData = MutableLiveData<List<Dining360ResultData>?>()
    override val headerData = MutableLiveData<Dining360HeaderData?>()
    override val bottomContainerData = MutableLiveData<Dining360BottomContainerData?>()
    override val blockerData = MutableLiveData<List<BlockerItemData>?>()

    override fun fetchData() {
        // Set before launching, so every call, including a retry, starts again from the loading
        // state.
        overlayLD.value = createOverlay(true)
        // viewModelScope runs on the main thread, so the .value writes below are allowed; the
        // repository call suspends instead of blocking.
        viewModelScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)) {
            val resource = repository.fetchData()
            val response = resource.data
            // An error Resource and a success without data both fall through to the retry overlay.
            if (resource.status == Resource.Status.SUCCESS && response != null) {
                overlayLD.value = null
                // All four parts come from the same response; each may be null, and it is
                // published as null.
                headerData.value = response.headerData
                resultsData.value = response.results
                bottomContainerData.value = response.bottomContainerData
                blockerData.value = response.blockerData
            } else {
                // Tapping retry calls fetchData again, which first shows the loading overlay.
                overlayLD.value = createRetryOverlay(RetryHandler(this@Dining360ViewModelImpl))
            }
        }
    }

    override fun handleDining360ClickActions(
        clickActionData: ActionItemData?,
        userInteraction: Communicator?,
    ) {
        // A null click, or one with no action type, does nothing.
        when (clickActionData?.actionType) {
            null -> return
            "trigger_animation" -> (userInteraction ?: lifecycleOwner as? Communicator)?.onActionClicked(clickActionData)
            "dismiss_page" -> callback()
            else -> DiningClickActions.handleClickAction(clickActionData, lifecycleOwner as? Activity)
        }
    }

    class Factory(
        private val repository: Dining360NetworkImpl,
        private val lifecycleOwner: LifecycleOwner,
        private val callback: () -> Unit,
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only ViewModel classes that Dining360ViewModelImpl can stand in for are built; any
            // other class throws.
            return if (modelClass.isAssignableFrom(Dining360ViewModelImpl::class.java)) {
                Dining360ViewModelImpl(repository, lifecycleOwner, callback) as T
            } else {
                throw IllegalArgumentException("Unknown Class Name!")
            }
        }
    }
}
