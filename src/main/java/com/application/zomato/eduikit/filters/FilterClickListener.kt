/*
 * Routes clicks for two kinds of view through one listener picked by mode. Mode 0 expects target
 * to be a FilterPillView and extra its FilterPillInteraction. Any other mode expects target to be
 * an ImageBubbleDataInterface and extra the ImageBubbleView. Arguments that don't fit the mode
 * fail their casts with ClassCastException at click time.
 */
package com.application.zomato.eduikit.filters

import android.view.View
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleView
import kotlin.NoWhenBranchMatchedException

// Shared click listener: mode 0 handles filter pills, any other mode handles image bubbles.
class FilterClickListener(private val mode: Int, private val target: Any?, private val extra: Any?): View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val pillView = target as FilterPillView
                // A selected, non-dismissible pill ignores the click entirely, so it can't be
                // deselected and the interaction is never notified.
                if(pillView.filterPill?.isSelected == true && pillView.filterPill?.isNonDismissible == true){
                    return
                }
                // Only pills with no modal key toggle locally. Pills with a modal key keep their
                // selection and leave the reaction to onPillClicked.
                if(pillView.filterPill?.modalKey.isNullOrEmpty()){
                    pillView.updateSelection(!(pillView.filterPill?.isSelected ?: false))
                }
                (extra as FilterPillView.FilterPillInteraction?)?.onPillClicked(pillView.filterPill)
            }
            else -> {
                val data = target as ImageBubbleDataInterface
                val bubbleView = extra as ImageBubbleView
                // Ordinal 1 opens the image, passing an empty URL when the URL is null. Ordinals 0
                // and 2 both retry.
                when (data.imageNetworkState.ordinal) {
                    1 -> bubbleView.interaction?.onImageOpen(bubbleView.chatImage, data, data.image.url.orEmpty())
                    2, 0 -> bubbleView.interaction?.onRetryClick(data)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
