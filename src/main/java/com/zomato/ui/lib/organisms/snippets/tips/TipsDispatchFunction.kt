/*
 * A function object whose type picks one of three jobs, casting self and arg to whatever that job
 * needs. Type 0 cancels pending work on a TipOptionViewHolder's scrollHandler and posts a
 * ScrollToPillRunnable after 100 ms. Type 1 gives a ResCardCarouselSnippetType3 the interaction
 * held by a ResCardCarouselRenderer and sets its image's aspect ratio. Any other type builds a map
 * from JSON names to the element indices of a SerialDescriptor under a Json configuration, and
 * throws SerializationException when two elements claim the same name. Passing self or arg of the
 * wrong class for the type fails in the cast.
 */
package com.zomato.ui.lib.organisms.snippets.tips

import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.lib.molecules.CustomTipView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardCarouselSnippetType3
import com.zomato.ui.lib.utils.rv.viewrenderer.ResCardCarouselRenderer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import ticketnew.android.ui.R
import java.util.Locale

class TipsDispatchFunction(
    @JvmField val type: Int,
    @JvmField val self: Any,
    @JvmField val arg: Any?
) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                // repost the delayed update for the selected pill's position
                val selectedView = arg as CustomTipView?
                val selectedIndex = selectedView?.getX()?.toInt() ?: 0
                // selectedIndex actually holds the view's X offset truncated to an Int, not a list
                // position; a null view gives 0 for both the offset and the width.
                val selectedWidth = selectedView?.getMeasuredWidth() ?: 0
                val viewHolder = self as TipOptionViewHolder
                viewHolder.scrollHandler.run {
                    // Clearing every pending callback first means that only the newest scroll is
                    // left waiting when calls come in quickly.
                    removeCallbacksAndMessages(null)
                    ScrollToPillRunnable(viewHolder, selectedIndex, selectedWidth).apply {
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
                // The 1.65 ratio is applied on every call, whatever the image already has.
                image?.setAspectRatio(1.65f)
                Unit
            }

            else -> {
                val endpoint = arg as Json
                val descriptor = self as SerialDescriptor
                // Keys are lowercased with Locale.ROOT only when the configuration asks for
                // case-insensitive enums and the descriptor is an enum.
                val ignoreCase = endpoint.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                // A naming strategy is used only for class descriptors; for other kinds it is
                // null.
                val strategy = endpoint.configuration.namingStrategy?.takeIf { descriptor.kind == StructureKind.CLASS }
                // Map of element names to element index
                val result = linkedMapOf<String, Int>()
                val elements = descriptor.elementsCount
                for (i in 0 until elements) {
                    val annotations = descriptor.getElementAnnotations(i)
                    // alternative names from a single q annotation, if present
                    val json = annotations.filterIsInstance<JsonNames>().singleOrNull()
                    if (json != null) {
                        for (name in json.names) {
                            val key = if (ignoreCase) name.lowercase(Locale.ROOT) else name
                            putOrThrow(result, descriptor, key, i)
                        }
                    }
                    // The element's own name is added only when it is lowercased or when a
                    // strategy renames it; for example a snake-case strategy maps userId to
                    // user_id, which is added with index i.
                    val lowercase = if (ignoreCase) descriptor.getElementName(i).lowercase(Locale.ROOT) else strategy?.serialNameForJson(descriptor, i, descriptor.getElementName(i))
                    if (lowercase != null) {
                        putOrThrow(result, descriptor, lowercase, i)
                    }
                }
                // An empty result is swapped for emptyMap rather than returning the empty
                // LinkedHashMap.
                if (result.isEmpty()) emptyMap<String, Int>() else result
            }
        }
    }

    // Adds name -> index, refusing a name that another element already holds.
    private fun putOrThrow(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        // For example, if element a (index 0) lists x in JsonNames and element b (index 1) is also
        // given x, the second put throws and the message names both a and b.
        if (name in map) {
            throw SerializationException("The suggested name '$name' for ${descriptor.getElementName(index)} is already one of the names for ${descriptor.getElementName(map.getValue(name))} in $descriptor")
        }
        map[name] = index
    }
}
