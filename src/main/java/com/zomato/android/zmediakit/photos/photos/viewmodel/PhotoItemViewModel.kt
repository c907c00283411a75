package com.zomato.android.zmediakit.photos.photos.viewmodel

/**
 * The media grid's photo cells. Only [PhotoItemCallbacks] is reached: each PhotoItemView is given
 * one, and a tap on a cell selects or deselects its photo through it (EdNavigationClickListener
 * kind 2, which reads it as a [MediaViewModelHolder]).
 */
class PhotoItemViewModel {

    /** What a photo cell hands its taps to. */
    interface PhotoItemCallbacks
}
