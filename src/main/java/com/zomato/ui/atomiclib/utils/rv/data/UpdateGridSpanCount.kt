package com.zomato.ui.atomiclib.utils.rv.data

import java.io.Serializable

// Use the following data to update the span count for
// grid recyclerViews
data class UpdateGridSpanCount(
    val spanCount: Int,
    val delay: Long? = null
) : Serializable
