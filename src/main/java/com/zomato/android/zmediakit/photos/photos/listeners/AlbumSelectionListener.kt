package com.zomato.android.zmediakit.photos.photos.listeners

/**
 * Marks the handler an album row reports its selection to.
 */
interface AlbumSelectionListener
