/*
 * A callback through which selected-media tiles report a removal tap.
 */
package com.zomato.android.zmediakit.mediapicker.view

import com.zomato.android.zmediakit.mediapicker.repo.BaseMediaData

interface SelectedMediaInteraction {
    fun onRemove(mediaData: BaseMediaData)
}
