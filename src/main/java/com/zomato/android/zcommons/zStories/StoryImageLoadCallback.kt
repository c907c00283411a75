/*
 * Starts a type-4 story's progress animation when its image arrives, but only for the first load,
 * and only if the story is not paused and the fragment is at least resumed.
 */
package com.zomato.android.zcommons.zStories

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import com.zomato.zimageloader.ZImageLoader

class StoryImageLoadCallback(val fragment: ZStoryFragmentType4): ZImageLoader.ImageLoaderListener {
    override fun onImageLoaded(bitmap: Bitmap?) {
        with(fragment) {
            if(!isStoryPaused && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !isImageLoaded) {
                // A duration in seconds becomes milliseconds, so 5 gives 5000; a missing duration
                // passes null.
                val time = storyData?.duration?.let { it * 1000 }
                startProgressAnimation(time)
            }
            // The flag is set even when the start above was skipped, so a later load callback
            // never starts the animation.
            isImageLoaded = true
        }
    }

    override fun onImageLoadFailed(e: Exception?, p1: MutableList<String>?) {
    }

    override fun onImageLoadCancelled() {
    }
}
