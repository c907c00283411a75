package com.application.zomato.eduikit.shimmer.search

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** One grey placeholder bar of the search results, [heightDp] tall, shown while they load. */
data class EdSearchShimmerData(val heightDp: Int) : DTBaseSnippetData(), UniversalRvData
