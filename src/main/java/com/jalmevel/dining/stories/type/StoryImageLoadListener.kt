/*
 * Starts the progress animation of an image story once its image loads, converting the story
 * duration from seconds to milliseconds, provided the fragment is resumed.
 */
package com.jalmevel.dining.stories.type

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import com.zomato.zimageloader.ZImageLoader

class StoryImageLoadListener(private val fragment: EdStoryFragmentType4) : ZImageLoader.ImageLoadListener {
    override fun onFailure(exception: Exception, urlList: List<String>?) { }
    override fun onSuccess(bitmap: Bitmap) {
        // Example: a duration of 5 gives 5000, and a null duration passes null.
        val d = if(fragment.storyData?.duration != null && fragment.storyData?.duration != null) {
            fragment.storyData?.duration?.toLong()?.times(1000)
        } else null

        // Video stories never start progress here.
        if(!(fragment.isVideoMedia) && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragment.startProgressAnimation(d)
        }
    }

    override fun onCancel() { }
}
