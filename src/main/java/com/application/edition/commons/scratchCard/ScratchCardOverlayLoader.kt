/*
 * Starts loading the scratch overlay image once given a view. The width comes from the constructor
 * and the height is read from the shared int reference at call time. If the scratch response has a
 * non-blank overlay URL and the fragment still has a binding, the image loader fetches the bitmap
 * and delivers it to a ScratchCardImageCallback. Without a URL, the card is shown fully opaque
 * with no scratch layer, and the bottom sheet data is fetched.
 */
package com.application.edition.commons.scratchCard

import android.view.View
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show
import com.zomato.zimageloader.ZImageLoader
import kotlin.jvm.internal.Ref

class ScratchCardOverlayLoader(
    private val fragment: ScratchCardFragment,
    private val elementRef: Ref.IntRef,
    private val width: Float
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The height is read from the reference only when this runs, so a value stored after
        // construction is the one used for both the load and the callback.
        when (val element = elementRef.element) {
            else -> {
                val opsd = fragment.viewModel.openScratchCardData
                when (val overlayUrl =
                    opsd?.scratch_card_response?.overlay_container?.
                    image?.url?.ifBlank { null }) {
                    else -> {
                        if (overlayUrl != null) {
                            fragment.binding?.let { binding ->
                                ZImageLoader.loadBitmap(
                                    fragment.context,
                                    overlayUrl,
                                    0,
                                    width.toInt(),
                                    element,
                                    ScratchCardImageCallback(
                                        fragment,
                                        width,
                                        element,
                                        binding
                                    ),
                                    null
                                )
                            }
                        } else {
                            fragment.binding?.apply {
                                fragment.hideLoadingViews()
                                cardView.show()
                                cardView.alpha = 1F
                                scratchCardSnippet.hide()
                                fragment.showSnippet()
                                fragment.fetchBottomSheetData()
                            }
                        }
                    }
                }
            }
        }
    }
}
