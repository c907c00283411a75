/*
 * Bundles four unrelated callbacks behind one Function1, keyed by kind. Kinds 0 and 1 pass a
 * snippet's click action to the target interaction. Kind 2 answers whether an adapter position
 * should get top spacing. Kind 3, built by the secondary constructor, refreshes the cart's tips
 * snippet when no tip pill is selected. Kind 2 returns a Boolean, while every other branch returns
 * Unit.
 */
package com.zomato.android.zcommons.utils.ui

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.dining.home.DiningHomeSpacingProvider
import com.zomato.dining.search.view.HomeSpacingProvider
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.ZV3ImageTextSnippetDataType51
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3

class SnippetMiscLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Function1<Any?, Any?> {

    /**
     * Fixes kind to 3, with the tips data as target and the cart fragment as payload.
     */
    constructor(
        tipsData: TipsSnippetDataType3?,
        adapterLambda: Any?,
        fragment: ZomatoPayV3CartFragment
    ) : this(3, tipsData, fragment)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val context = p1 as FragmentActivity
                val companion = BaseCommonsSnippetInteraction.Companion
                val item = payload as ZV3ImageTextSnippetDataType51?
                (target as BaseCommonsSnippetInteraction).handleActionItem(
                    item?.stepper?.clickAction
                )
            }
            1 -> {
                val context = p1 as FragmentActivity
                val companion = DiningSnippetInteractionProvider.Companion
                val item = payload as V2ImageTextSnippetDataType40?
                val clickActionv2 = item?.clickAction
                (target as DiningSnippetInteractionProvider).handleActionItem(
                    clickActionv2 ?: item?.bottomContainer?.bottomContainerClickAction
                )
            }
            2 -> {
                // Kind 2 expects an adapter position as its argument and returns a Boolean instead
                // of Unit.
                val position = p1 as Int
                val spacingData = HomeSpacingProvider.NO_SPACING

                val adapter = target as UniversalAdapter

                val item = ViewUtils3.getListItemOrNull(position, adapter.items) as UniversalRvData?
                val previousItem = ViewUtils3.getListItemOrNull(position - 1, adapter.items) as UniversalRvData?
                val nextItem = ViewUtils3.getListItemOrNull(position + 1, adapter.items) as UniversalRvData?

                return position != 0 && (item !is ImageTextCheckBox3Data && item !is MultilineTextSnippetDataType5) &&
                        ((item is HighlightDataHolder && item.topRadius?.let { it.toFloat() > 0f } == true)
                                || (payload as DiningHomeSpacingProvider).shouldAddTopSpacing?.invoke(position) != false)

            }
            else -> {
                val context = p1 as RecyclerView
                // A null tips object or a null pill list also leaves tipDataSelected null, so the
                // update runs in that case too.
                val tipDataSelected = (target as TipsSnippetDataType3?)?.pillButtons?.find {
                    it.isSelected == true
                }
                // updateTipsSnippet(false) runs only when no pill has isSelected equal to true; a
                // null isSelected counts as unselected.
                if (tipDataSelected == null) {
                    val companion = ZomatoPayV3CartFragment.Companion
                    (payload as ZomatoPayV3CartFragment).updateTipsSnippet(false)
                }
            }
        }
        return Unit
    }
}
