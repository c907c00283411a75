package com.zomato.ui.atomiclib.data.interfaces

/**
 * The retry handler an overlay's data carries; the overlay installs it as its refresh listener.
 */
fun interface OverlayCallback : RefreshClickListener
