package com.zomato.android.zcommons.aerobar

/**
 * A page listening to interactions with its aero bar; the bar view is handed a weak reference to it.
 */
interface AeroBarInteractionListener
