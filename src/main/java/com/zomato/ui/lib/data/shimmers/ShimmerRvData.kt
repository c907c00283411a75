package com.zomato.ui.lib.data.shimmers

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Marks a shimmer (loading placeholder) list item. */
interface ShimmerRvData : UniversalRvData
