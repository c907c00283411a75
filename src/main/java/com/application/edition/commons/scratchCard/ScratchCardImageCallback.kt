/*
 * Receives the result of loading the scratch overlay bitmap. On success with a positive overlay
 * size, it gives the bitmap and size to the scratch snippet, shows it with a margin and asks the
 * fragment to show the snippet. With no valid size it only asks the fragment to show the snippet.
 * In either success case it then fills and shows the bottom container title, if the scratch
 * response has one. On failure it hides the loading progress and sets the card fully opaque, so
 * the card still shows without the overlay.
 */
package com.application.edition.commons.scratchCard

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.application.edition.commons.databinding.PopupScratchBinding
import com.application.zomato.eduikit.utils.setData
import com.application.zomato.eduikit.utils.toZTextData
import com.zomato.ui.atomiclib.utils.ZResourcesBridge_getDimen
import com.zomato.ui.atomiclib.utils.applyMargin
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show
import com.zomato.zimageloader.ZImageLoader
import ticketnew.android.ui.R

class ScratchCardImageCallback(
    private val fragment: ScratchCardFragment,
    private val overlayWidth: Float,
    private val overlayHeight: Int,
    private val binding: PopupScratchBinding
) : ZImageLoader.BitmapLoadListener {
    override fun onBitmapLoaded(bitmap: Bitmap) {
        binding.apply {
            // Width is a float and height an int, and both must be positive: for example 320.0 by
            // 0 skips the scratch layer entirely.
            if (overlayWidth > 0.0f && overlayHeight > 0) {
                scratchCardSnippet.apply {
                    this.overlayWidth = this@ScratchCardImageCallback.overlayWidth.toInt()
                    this.overlayHeight = this@ScratchCardImageCallback.overlayHeight
                    scratchBitmap = bitmap
                    show()
                }
                val context = fragment.context
                // The margin is dimen_16 when the fragment has a context and resolves to 0 when it
                // has none.
                val margin = if (context != null) {
                    ZResourcesBridge_getDimen(R.dimen.dimen_16, context).toFloat()
                } else {
                    fragment.context?.let {
                        ZResourcesBridge_getDimen(R.dimen.dimen_12, it).toFloat()
                    } ?: 0f
                }
                applyMargin(margin.toInt(), 0, scratchCardSnippet)
                fragment.showSnippet()
            } else {
                fragment.showSnippet()
            }
        }

        fragment.viewModel.openScratchCardData?.scratch_card_response?.bottom_container?.title?.let {
            binding.bottomContainerTitle.setData(
                it.toZTextData()
            )
            binding.bottomContainerTitle.show()
        }
    }

    override fun onLoadStarted() {
    }

    override fun onLoadFailed(e: Exception?, list: List<Drawable?>?) {
        fragment.binding?.apply {
            loadingProgress.hide()
            cardView.alpha = 1F
        }
    }
}
