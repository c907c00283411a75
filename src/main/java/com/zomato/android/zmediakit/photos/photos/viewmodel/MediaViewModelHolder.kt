package com.zomato.android.zmediakit.photos.photos.viewmodel

/**
 * The grid cells' listener: it gives them the picker screen's [SelectMediaViewModel], through
 * which a tap reaches the repository, the extras and the adapter.
 */
interface MediaViewModelHolder : PhotoItemViewModel.PhotoItemCallbacks {
    val viewModel: SelectMediaViewModel
}
