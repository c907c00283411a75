package com.zomato.android.zmediakit.photos.photos.viewmodel

import com.zomato.android.zmediakit.photos.photos.listeners.AlbumSelectionListener

/**
 * Receives the taps on the album rows of the album picker; the row's click (ClickDispatcher
 * action 0) records the picked album in [viewModel] and closes the screen.
 */
class AlbumSelectionHandler(val viewModel: SelectAlbumViewModel) : AlbumSelectionListener
