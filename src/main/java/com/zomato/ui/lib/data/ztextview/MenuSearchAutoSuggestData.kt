/*
 * Recycler-view item for one menu search suggestion, holding query, keyword, optional icon and a
 * rank that defaults to zero.
 */
package com.zomato.ui.lib.data.ztextview

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class MenuSearchAutoSuggestData(
    val query: String? = null,
    val keyword: String? = null,
    val icon: IconData? = null,
    val rank: Int? = 0,
) : UniversalRvData
