package com.zomato.ui.lib.data.shimmers.staggeredVertical

import com.zomato.ui.lib.data.shimmers.ShimmerRvData

/** Placeholder item of a loading staggered list; the shimmer has no content to describe. */
class ShimmerStaggeredVerticalType1 : ShimmerRvData
