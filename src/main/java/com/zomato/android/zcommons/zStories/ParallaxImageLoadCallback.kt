/*
 * Counts how the parallax images of a type-6 story fragment finish loading, using two shared
 * integer references so that every callback sharing them sees the same totals. Once loaded plus
 * failed equals the number of parallax images, the fragment's content is shown if at least one
 * image loaded. If none loaded, the image, progress, button and top image views are hidden and a
 * retry container with an error message is shown instead.
 */
package com.zomato.android.zcommons.zStories

import android.graphics.Bitmap
import android.view.View
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.zimageloader.ZImageLoader
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R
import com.application.edition.commons.bottomsheet.BottomSheetClickHandler

class ParallaxImageLoadCallback(val failedCount: Ref.IntRef, val loadedCount: Ref.IntRef, val fragment: ZStoryFragmentType6) : ZImageLoader.ImageLoaderListener {
    override fun onImageLoaded(bitmap: Bitmap?) {
        loadedCount.element++
        with(fragment) {
            storyData?.parallaxImage?.let {
                // Example: with 3 parallax images, 2 loads and 1 failure reach 3, so only the
                // third callback acts; a cancelled load is never counted, so the sum can then stay
                // below the size.
                if (failedCount.element + loadedCount.element == it.size) {
                    ZStoryFragmentType6.showContent(fragment)
                }
            }
        }
    }

    /**
     * Checks the same completion condition as onImageLoaded, because whichever callback arrives
     * last must decide what the fragment shows.
     */
    override fun onImageLoadFailed(e: Exception?, p1: MutableList<String>?) {
        failedCount.element++
        with(fragment) {
            storyData?.parallaxImage?.let {
                if (failedCount.element + loadedCount.element == it.size) {
                    if (loadedCount.element == 0) {
                        imageContainer?.visibility = View.GONE
                        progressBar?.visibility = View.GONE
                        retryContainer?.visibility = View.VISIBLE
                        bottomButton?.visibility = View.GONE
                        topImage?.visibility = View.GONE
                        errorText?.text = ResourceUtils.getString(R.string.oops_something_went_wrong)
                        retryButton?.setOnClickListener(BottomSheetClickHandler(this, 7))
                    } else {
                        ZStoryFragmentType6.showContent(fragment)
                    }
                }

            }
        }
    }

    override fun onImageLoadCancelled() {
    }

}
