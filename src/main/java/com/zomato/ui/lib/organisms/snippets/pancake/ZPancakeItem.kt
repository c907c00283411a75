package com.zomato.ui.lib.organisms.snippets.pancake

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** One circle of a [PancakeView] stack, filled with its colour. */
data class ZPancakeItem(
    val bgColor: ColorData?
) : Serializable
