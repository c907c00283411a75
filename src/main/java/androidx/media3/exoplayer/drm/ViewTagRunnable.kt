/*
 * Type 0 forwards the dispatcher's window index and media period id to the DrmSessionEventListener
 * payload. Other types lay out a snippet's bottom tag from measured view heights, so that branch
 * must run after layout.
 */
package androidx.media3.exoplayer.drm

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19
import ticketnew.android.ui.R

class ViewTagRunnable(val type: Int, val target: Any, val payload: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                (payload as DrmSessionEventListener).q(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }
            else -> {
                val snippet = target as ZV2ImageTextSnippetType19
                val tagView = snippet.bottomTag
                // Heights are read at the moment this runs, and before layout they are 0. With a
                // 200 px container and a 40 px tag, topMargin is 180, which puts the tag's
                // midpoint on the container's bottom edge.
                val height = tagView.getHeight()
                // Centres the tag vertically on the bottom edge of the image container.
                val topMargin = snippet.imageContainer.getHeight() - (height / 2)
                
                // If the params are not margin params, the tag keeps its position and only its
                // background changes.
                val layoutParams = tagView.getLayoutParams() as? ViewGroup.MarginLayoutParams
                if (layoutParams != null) {
                    layoutParams.setMargins(layoutParams.getMarginStart(), topMargin, layoutParams.getMarginEnd(), layoutParams.bottomMargin)
                    tagView.setLayoutParams(layoutParams)
                }
                
                val data = payload as V2ImageTextSnippetDataType19
                var bgDrawable: GradientDrawable? = null
                val gradientColorData = data.tagData?.gradientColorData
                if (gradientColorData != null) {
                    val dimension = snippet.getResources().getDimension(R.dimen.sushi_spacing_micro)
                    // The radius is half the tag height, giving pill-shaped ends (a 40 px tag
                    // gives 20), or else the micro spacing. Either value is written into the data
                    // object itself.
                    gradientColorData.cornerRadius = if (data.bottomTagRadiusEqualToHeight == true) {
                        height / 2.0f
                    } else {
                        dimension
                    }
                    bgDrawable = gradientColorData.getLinearGradientColorDrawable(
                        snippet.getContext(), orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                }
                // Without gradient data this sets a null background, clearing any earlier one.
                tagView.setBackground(bgDrawable)
            }
        }
    }
}
