package com.zomato.android.zmediakit.mediapicker.viewmodel

/**
 * The picker's curator: the picked media in the order they were picked, each uri once (uris are
 * matched ignoring case, as removal matches them). A new list is returned on every call, so the
 * view model's state flow sees each change of the selection.
 */
class MediaSelectionCuratorImpl : SelectionCurator {

    override fun curate(selectedMedia: List<SelectedMediaData>, canAddMore: Boolean): List<SelectedMediaData> =
        selectedMedia.distinctBy { it.mediaUri.lowercase() }
}
