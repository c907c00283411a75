/*
 * Lets the grid layout manager look up each position's item in the fragment's adapter, getting
 * null while no adapter exists.
 */
package com.zomato.walletkit.wallet.dashboard.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SpanItemProvider(val dashboardFragment: ZWalletDashboardFragment) : SpanLayoutConfigGridLayoutManager.SpanProvider {
    override fun getItemData(position: Int): UniversalRvData? = dashboardFragment.adapter?.getItem(position)
}
