package com.zomato.ui.lib.organisms.snippets.headers

import java.io.Serializable

/** How far (px) a header overlaps the item below it. */
data class OverlapConfig(
    val overlapHeight: Int? = null,
) : Serializable
