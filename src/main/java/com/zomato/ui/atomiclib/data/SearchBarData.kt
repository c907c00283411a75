package com.zomato.ui.atomiclib.data

/**
 * The search bar's data, which the UI library declares; callers of the kit reach it here.
 */
typealias SearchBarData = com.zomato.ui.lib.organisms.searchbar.SearchBarData
