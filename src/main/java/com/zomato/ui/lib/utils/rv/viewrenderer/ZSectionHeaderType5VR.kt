/*
 * Shows SectionHeaderType5Data as ZSectionHeaderType5 views and, when given an animation payload,
 * plays the header's Lottie animations once the view is high enough on screen. createViewHolder
 * builds the view with the optional listener. bindViewHolder lets the base class bind, then
 * handles each SectionHeaderType5AnimationPayload. Whether the animation has played is kept on the
 * view's data as isAnimationPlayed, so later payloads skip it.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType5Listener
import com.zomato.ui.lib.organisms.snippets.headers.ZSectionHeaderType5
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5AnimationPayload
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data

class ZSectionHeaderType5VR(
    viewType: Int = 2,
    private val headerInteractionListener: SectionHeaderType5Listener? = null
) : BaseViewRenderer<SectionHeaderType5Data>(
    SectionHeaderType5Data::class.java, viewType
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = ZSectionHeaderType5(
            ctx = parent.context,
            interaction = headerInteractionListener
        )
        return ViewRendererHolder(itemView, itemView)
    }

    override fun bindViewHolder(
        data: SectionHeaderType5Data,
        holder: RecyclerView.ViewHolder?,
        payloads: MutableList<Any>
    ) {
        super.bindViewHolder(data, holder, payloads)
        // A null holder, or a view that is not a ZSectionHeaderType5, skips every payload.
        val itemView = holder?.itemView as? ZSectionHeaderType5
        itemView?.also {
            payloads.forEach { payload ->
                if (payload is SectionHeaderType5AnimationPayload) {
                    // Only headers whose data sets animationVerticalOffset take part; with a null
                    // offset no payload starts the animation.
                    if (itemView.data?.animationVerticalOffset != null) {
                        // return@forEach only moves on to the next payload, so an animation that
                        // has already played is never restarted.
                        if (itemView.data?.isAnimationPlayed == true) return@forEach
                        // Plays the header animations once, when the view's screen position reaches the offset
                        val locationInPixels = if (itemView.visibility != View.GONE) {
                            // Index 1 of getLocationOnScreen is the view's y position in pixels; a
                            // GONE view uses 0 instead, which passes the check at once for any
                            // offset of zero or more.
                            IntArray(2).also { location ->
                                itemView.getLocationOnScreen(location)
                            }[1]
                        } else 0
                        // The pixel y is divided by sizeType before the comparison: for example y
                        // = 600 and sizeType = 3 give 200, which plays for an offset of 200 or
                        // more but not for 150.
                        val location =
                            locationInPixels.toFloat() / itemView.sizeType
                        val offset = itemView.data?.animationVerticalOffset ?: itemView.strokeWidth
                        if (location <= offset) {
                            // Both animations start together, and each is skipped when its image
                            // or its Lottie view is null.
                            itemView.prefixImage?.lottieAnimationView?.playAnimationSafely()
                            itemView.topImage?.lottieAnimationView?.playAnimationSafely()
                            // The flag is set only once the position check passes, so a header
                            // still below the offset is checked again on each new payload.
                            itemView.data?.isAnimationPlayed = true
                        }
                    }
                }
            }
        }
    }
}
