package com.zomato.ui.lib.data.shimmers.tabSnippetType5

import com.zomato.ui.lib.data.shimmers.ShimmerRvData

/** Placeholder item for a loading type-5 tab snippet; the shimmer has no content to describe. */
class ShimmerTabSnippetDataType5 : ShimmerRvData
