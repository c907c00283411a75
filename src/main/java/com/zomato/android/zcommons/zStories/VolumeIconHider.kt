package com.zomato.android.zcommons.zStories

import android.view.View

/**
 * Uses GONE rather than INVISIBLE, so the icon also gives up its layout space; nothing happens
 * when volumeIcon is null.
 */
fun ZStoryFragmentType3.hideVolumeIcon() {
    volumeIcon?.visibility = View.GONE
}
