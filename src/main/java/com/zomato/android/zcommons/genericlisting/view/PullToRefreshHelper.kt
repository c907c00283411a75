package com.zomato.android.zcommons.genericlisting.view

import androidx.fragment.app.FragmentActivity
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Receives the pull-to-refresh snippet once the listing has shown its refresh hint.
 */
interface PullToRefreshHelper {
    fun setRefreshData(activity: FragmentActivity, data: UniversalRvData)
}
