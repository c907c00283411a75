/*
 * Holds one offline order's display fields as a recycler list item; only orderId must be given.
 */
package com.zomato.android.zcommons.aerobar.offline

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class OfflineOrderData(
    var title: String? = null,
    var imageUrl: String? = null,
    var orderId: String,
    var timestamp: Long = 0,
    var data : String? = null
) : UniversalRvData
