/*
 * Tells DiffUtil how to match and compare list items for the generic listing, with rules for three
 * snippet types: video type 7, counter type 1 and image-text type 13. Any other pair, including
 * two items of different types, is neither the same item nor the same content, so DiffUtil treats
 * it as a removal plus an insertion.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7

class GenericListingPageDiffUtilCallback: UniversalDiffCallback<UniversalRvData>() {

    override fun areContentsTheSame(
        oldItem: UniversalRvData,
        newItem: UniversalRvData
    ): Boolean {

        // Video snippet data type 7
        if (oldItem is VideoSnippetDataType7 && newItem is VideoSnippetDataType7) {
            // Content differs once the video URL changes. The media file paths must then match in
            // count and order, so [a, b] against [b, a] returns false at index 0.
            if (oldItem.videoData?.url != newItem.videoData?.url) return false

            val oldImages = oldItem.mediaFilePaths
            val newImages = newItem.mediaFilePaths
            if (oldImages.size != newImages.size) return false
            for (i in 0 until oldImages.size) {
                // A null entry at either index also counts as a change.
                val old = HelperUtils.getItemAtIndex(i, oldImages) ?: return false
                val new = HelperUtils.getItemAtIndex(i, newImages) ?: return false
                if (old != new) return false
            }

            return true
            // counter snippet data type 1
        } else if (oldItem is CounterSnippetDataType1 && newItem is CounterSnippetDataType1) {
            // Only the counter value is compared, so a change to any other field does not produce
            // a change notification.
            return oldItem.counterData?.value == newItem.counterData?.value
            // image text snippet data type 13
        } else if (oldItem is ImageTextSnippetDataType13 && newItem is ImageTextSnippetDataType13) {
            return oldItem.imageData?.url == newItem.imageData?.url
        }

        return false
    }

    /**
     * Identity uses the video id, the snippet id or the image URL for the three types, and two
     * null ids or URLs compare equal.
     */
    override fun areItemsTheSame(
        oldItem: UniversalRvData,
        newItem: UniversalRvData
    ): Boolean {

        // Video snippet data type 7
        if (oldItem is VideoSnippetDataType7 && newItem is VideoSnippetDataType7) {
            // We can compare item ids
            return oldItem.videoData?.id == newItem.videoData?.id

        // Counter snippet data type 1
        } else if (oldItem is CounterSnippetDataType1 && newItem is CounterSnippetDataType1) {
            // We can compare item ids
            return oldItem.id == newItem.id

        // image text snippet data type 13
        } else if (oldItem is ImageTextSnippetDataType13 && newItem is ImageTextSnippetDataType13){
            // Image urls identify these items
            return oldItem.imageData?.url == newItem.imageData?.url
        }

        return false
    }

}
