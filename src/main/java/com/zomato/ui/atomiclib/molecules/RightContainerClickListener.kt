package com.zomato.ui.atomiclib.molecules

import android.view.View
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/**
 * Tap on the search bar's right container: the tap of [trackingData]'s image is tracked, and the
 * click action of [data]'s image goes to the bar's listener.
 */
class RightContainerClickListener(
    private val data: SearchBarRightContainerData,
    private val searchBar: VSearchBar,
    private val trackingData: SearchBarRightContainerData,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        AtomicContextHolder.trackingProvider?.track(trackingData.rightImage)
        searchBar.listener?.onActionSelected(data.rightImage?.clickAction)
    }
}
