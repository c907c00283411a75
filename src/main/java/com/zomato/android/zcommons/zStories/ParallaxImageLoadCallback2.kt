/*
 * Counts how a batch of parallax image loads for a ZStoryFragmentType8 turns out and acts once
 * every entry in its parallaxImage list has either loaded or failed. The success and failure
 * tallies live in shared IntRef boxes, so several listener instances can add to the same totals.
 * Content is revealed through showStoryContent, unless every load failed, in which case the retry
 * state is shown.
 */
package com.zomato.android.zcommons.zStories

import android.graphics.Bitmap
import android.view.View
import com.application.zomato.eduikit.gallerysnippet.type1.GalleryClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.zimageloader.ZImageLoader
import java.io.File
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

class ParallaxImageLoadCallback2(
    val failureCount: Ref.IntRef,
    val successCount: Ref.IntRef,
    val fragment : ZStoryFragmentType8)
    : ZImageLoader.ImageLoaderListener {

    override fun onImageLoaded(bitmap: Bitmap?) {
        successCount.element++
        val images = fragment.storyData?.parallaxImage
        // The check fires only once, on the call that brings the tally up to the list size; for
        // example, 3 images with 2 loaded and 1 failed gives 2 + 1 == 3.
        if (images != null && successCount.element + failureCount.element == images.count()) {
            ZStoryFragmentType8.showStoryContent(fragment)
        }
    }

    override fun onImageLoadFailed(exception: Exception?, dataSource: MutableList<String>?) {
        failureCount.element++
        val images = fragment.storyData?.parallaxImage
        if (images != null && successCount.element + failureCount.element == images.count()) {
            // The error state appears only when nothing loaded; a single success is enough to show
            // the content.
            if (successCount.element == 0) {
                fragment.imageContainer?.visibility = View.GONE
                fragment.progressBar?.visibility = View.GONE
                fragment.retryContainer?.visibility = View.VISIBLE
                fragment.bottomButton?.visibility = View.GONE
                fragment.topImage?.visibility = View.GONE
                fragment.errorText?.text = ResourceUtils.getString(R.string.oops_something_went_wrong)
                fragment.retryButton?.setOnClickListener(GalleryClickListener(fragment, 4))
            } else {
                ZStoryFragmentType8.showStoryContent(fragment)
            }
        }
    }

    /**
     * Cancelled loads are not counted, so after a cancel the tally may never reach the list size
     * and the content stays hidden.
     */
    override fun onImageLoadCancelled() {
        // Nothing to do here.
    }
}
