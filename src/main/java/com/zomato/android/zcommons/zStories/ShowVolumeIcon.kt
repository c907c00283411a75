/*
 * Suspend extension on ZStoryFragmentType3 that only delegates to volumeIconVisibility.
 */
package com.zomato.android.zcommons.zStories

suspend fun ZStoryFragmentType3.showVolumeIcon() {
    volumeIconVisibility()
}
