/*
 * Runs one of two deferred jobs picked by mode: mode 0 selects a tab on a TabSnippetType4View, and
 * any other mode returns an enum serializer's descriptor.
 */
package com.application.zomato.eduikit.tabsnippet.type4

import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import java.io.Serializable
import kotlin.jvm.internal.Ref

/** Function0 that either selects a tab by index (mode 0) or builds an enum descriptor. */
class DeferredAction(
    @JvmField val target: Any,
    @JvmField val argument: Serializable,
    @JvmField val mode: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (mode) {
            0 -> {
                (target as TabSnippetType4View).getTabAt((argument as Ref.IntRef).element)?.select()
                // Tab selection yields Unit, and a null tab at that index is skipped.
                Unit
            }
            else -> (target as EnumSerializer<*>).let { serializer ->
                serializer.overriddenDescriptor ?: EnumDescriptor(
                    argument as String,
                    serializer.values.size
                ).also { descriptor ->
                    serializer.values.forEach { entry -> descriptor.addElement(entry.name, false) }
                }
            }
        }
}
