package com.zomato.android.zcommons.tabbed.home.base

/** The toggle actions toolbar under the name some callers use. */
typealias ToggleActionsToolBar = RightToggleActionsToolbar
