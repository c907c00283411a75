package com.zomato.android.zmediakit.mediapicker.viewmodel

/**
 * Builds the list of picked media the picker shows from the current selection; [canAddMore] tells whether
 * the selection limit still leaves free slots.
 */
interface SelectionCurator {
    fun curate(selectedMedia: List<SelectedMediaData>, canAddMore: Boolean): List<SelectedMediaData>
}
