package com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes

import android.view.View

/**
 * A carousel whose page updates are posted to [containerView], so they run on that view's thread.
 * The update posted (androidx.camera.core.imagecapture.I kind 3) treats the binder as a
 * [MultiImageCarousel].
 */
interface MultiCarouselViewBinder {
    val containerView: View
}
