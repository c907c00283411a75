package com.zomato.ui.lib.organisms.snippets.tips

import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.lib.molecules.CustomTipView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardCarouselSnippetType3
import com.zomato.ui.lib.utils.rv.viewrenderer.ResCardCarouselRenderer
import kotlinx.serialization.descriptors.m_2
import kotlinx.serialization.json.q
import ticketnew.android.ui.R
import java.util.Locale

class TipsDispatchFunction(
    @JvmField val type: Int,
    @JvmField val self: Any,
    @JvmField val arg: Any?
) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            // Cancels any pending scroll before posting a new one, so rapid updates leave only the
            // last target. A null view scrolls to offset 0 with width 0.
            0 -> {
                // repost the delayed update for the selected pill's position
                val selectedView = arg as CustomTipView?
                val selectedIndex = selectedView?.getX()?.toInt() ?: 0
                val selectedWidth = selectedView?.getMeasuredWidth() ?: 0
                val viewHolder = self as TipOptionViewHolder
                viewHolder.scrollHandler.run {
                    removeCallbacksAndMessages(null)
                    ScrollToPillRunnable(viewHolder, selectedIndex, selectedWidth).apply {
                        // A 100 ms delay lets the row settle before it scrolls.
                        postDelayed(this, 100L)
                    }
                }
                Unit
            }

            1 -> {
                // ResCardCarousel setup
                val interaction = (arg as ResCardCarouselRenderer).interaction.get()
                val carouselView = self as ResCardCarouselSnippetType3
                carouselView.setHelperInteraction(interaction)
                val image = carouselView.findViewById<ZRoundedImageView>(R.id.image)
                // Fixes the image at width:height 1.65, for example 330 by 200 px.
                image?.setAspectRatio(1.65f)
                Unit
            }

            else -> {
                val endpoint = arg as kotlinx.serialization.json.a_2
                val descriptor = self as kotlinx.serialization.descriptors.f_2
                // Names are lowercased only when both this flag and this descriptor kind match.
                val ignoreCase = endpoint.a.m && descriptor.d() == m_2.b_2.a
                kotlinx.serialization.json.internal.m_2.d(descriptor, endpoint)
                // Map of element names to element index
                val result = linkedMapOf<String, Int>()
                val elements = descriptor.e()
                // Each element is registered under its alternative names and, when ignoring case,
                // under its lowercased name, all mapped to the element index i.
                for (i in 0 until elements) {
                    val annotations = descriptor.g(i)
                    // alternative names from a single q annotation, if present
                    val json = annotations.filterIsInstance<q>().singleOrNull()
                    if (json != null) {
                        for (name in json.names()) {
                            val key = if (ignoreCase) name.lowercase(Locale.ROOT) else name
                            kotlinx.serialization.json.internal.m_2.a(result, descriptor, key, i)
                        }
                    }
                    val lowercase = if (ignoreCase) descriptor.f(i).lowercase(Locale.ROOT) else null
                    if (lowercase != null) {
                        kotlinx.serialization.json.internal.m_2.a(result, descriptor, lowercase, i)
                    }
                }
                // Returns a shared empty map when no names were added.
                if (result.isEmpty()) emptyMap<String, Int>() else result
            }
        }
    }
}
