package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.lib.data.action.GenericRefreshData

/** Posted when a header page must reload with the given refresh data. */
data class RefreshGenericPageData(val refreshGenericData: GenericRefreshData? = null)
