package com.application.edition.commons.hubs

import com.application.zomato.eduikit.filters.common.FilterListProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The items that carry filters (filter rows, sections); null when there are no items. */
fun List<UniversalRvData>?.getFiltersList(): List<FilterListProvider>? =
    this?.filterIsInstance<FilterListProvider>()
