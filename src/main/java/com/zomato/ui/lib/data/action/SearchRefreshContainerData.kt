/*
 * Plain holder pairing optional SearchRefreshData with refresh phrases, without Gson annotations.
 */
package com.zomato.ui.lib.data.action

data class SearchRefreshContainerData(
    val refreshData: SearchRefreshData? = null,
    val refreshPhrases: String? = null
)
