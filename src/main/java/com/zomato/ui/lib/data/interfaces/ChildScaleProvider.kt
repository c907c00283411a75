/*
 * Gives a default scale factor for a child view, chosen by the child's runtime type.
 */
package com.zomato.ui.lib.data.interfaces

import android.view.View
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoViewHolder
import com.zomato.ui.atomiclib.utils.viewpager.viewholder.ViewPagerViewHolder

interface ChildScaleProvider {
    /**
     * The when branches are checked in order, so a video holder matching several types gets 0.6;
     * any unlisted view gets 0.8.
     */
    fun getChildScale(child: View): Float = when (child) {
        is ZV2ResCardVideoViewHolder -> {
            0.6f
        }
        is ViewPagerViewHolder, is BaseGalleryView -> {
            0.5f
        }
        else -> {
            0.8f
        }
    }
}
