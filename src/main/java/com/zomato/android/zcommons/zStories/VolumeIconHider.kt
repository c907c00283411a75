package com.zomato.android.zcommons.zStories

import android.view.View

/**
 * Uses GONE rather than INVISIBLE, so the icon also gives up its layout space; nothing happens
 * when volumeIconView is null.
 */
fun ZStoryFragmentType3.hideVolumeIcon() {
    volumeIconView?.visibility = View.GONE
}
