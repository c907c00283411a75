package com.zomato.dining.dining360.viewmodel

import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.dining.dining360.data.Dining360BottomContainerData
import com.zomato.dining.dining360.data.Dining360HeaderData
import com.zomato.dining.dining360.data.Dining360ResultData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerItemData

/** What the 360 view screen reads from its view model. */
interface Dining360ViewModel {
    /** The overlay to show: loading, retry on failure, or null once the page has loaded. */
    val overlayLD: LiveData<NitroOverlayData?>
    val resultsData: LiveData<List<Dining360ResultData>?>
    val headerData: LiveData<Dining360HeaderData?>
    val bottomContainerData: LiveData<Dining360BottomContainerData?>
    val blockerData: LiveData<List<BlockerItemData>?>

    fun fetchData()

    /**
     * Runs a click of the screen: animation triggers go to [userInteraction], a dismiss closes the
     * screen, everything else goes to the dining click action handler.
     */
    fun handleDining360ClickActions(
        clickActionData: ActionItemData?,
        userInteraction: Dining360ViewModelImpl.Communicator?,
    )
}
