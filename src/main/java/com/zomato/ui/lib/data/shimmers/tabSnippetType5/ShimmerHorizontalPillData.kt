package com.zomato.ui.lib.data.shimmers.tabSnippetType5

import com.zomato.ui.lib.data.shimmers.ShimmerRvData

/** Placeholder item for a loading row of pills; the shimmer has no content to describe. */
class ShimmerHorizontalPillData : ShimmerRvData
