/*
 * Packs a deferred call into a no-argument function, with kind choosing the work: 0 selects a tab
 * on a layout, and any other value updates a view model's parameters.
 */
package com.application.zomato.eduikit.tabsnippet.type2

import com.zomato.dining.resPageV2.ResPageV2ViewModelImpl
import kotlin.jvm.internal.Ref

class TabSnippetAction(
    val kind: Int,
    val receiver: Any?,
    val arg: Any?
) : () -> Any {
    override fun invoke(): Any {
        when (kind){
            0 -> {
                // The position is read when invoke runs, so changes made to the IntRef before then
                // are picked up.
                val position = (arg as Ref.IntRef).element
                (receiver as DTTabSnippetType2Layout).getTabAt(position)?.let { newTab ->
                    newTab.select()
                }
            }
            else -> (receiver as ResPageV2ViewModelImpl).updateParams(arg as MutableMap<String,String>)
        }
        return Unit
    }
}
