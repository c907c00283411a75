package com.zomato.ui.atomiclib.data.interfaces

/**
 * The tap handler of a refresh (retry) button; no-content views take it as their ClickCallback.
 */
fun interface RefreshClickListener : ClickCallback
