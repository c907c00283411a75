package com.zomato.android.zcommons.tabbed.home.base

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.data.button.ToggleButtonData
import java.io.Serializable

/** What a page header puts in the toggle toolbar: its left icon and its toggle actions on the right. */
data class RightToggleActionsToolbarData(
    val leftIcon: IconData? = null,
    val rightToggleActions: List<ToggleButtonData>? = null,
) : Serializable
