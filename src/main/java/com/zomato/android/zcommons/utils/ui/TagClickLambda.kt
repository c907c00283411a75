/*
 * Routes three callbacks through one Function1 by kind. Kind 0 reports a tag click to the target
 * interaction and then runs the tag's click action against the activity. Kind 1 passes a snippet
 * button's click action to a dining interaction. Every other kind answers whether an adapter
 * position should get bottom spacing and returns a Boolean.
 */
package com.zomato.android.zcommons.utils.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.dining.home.DiningHomeSpacingProvider
import com.zomato.dining.search.view.HomeSpacingProvider
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10

class TagClickLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val context = p1 as FragmentActivity
                val companion = BaseCommonsSnippetInteraction.Companion
                val item = payload as TagLayoutDataType5?
                (target as BaseCommonsSnippetInteraction).onTagClicked(item?.tagData)
                // The tag click is reported before its click action runs, so the target sees the
                // click first; a null payload passes null to both calls.
                BaseCommonsSnippetInteraction.handleClickAction(context, item?.tagData?.clickAction)
            }
            1 -> {
                val context = p1 as FragmentActivity
                val companion = DiningSnippetInteractionProvider.Companion
                (target as DiningSnippetInteractionProvider).handleActionItem(
                    (payload as V2ImageTextSnippetDataType10?)?.rightButton2Data?.clickAction
                )
            }
            else -> {
                // The argument is an adapter position. Unlike the top spacing rule in
                // SnippetMiscLambda, position 0 is not excluded here.
                val position = p1 as Int
                val spacingData = HomeSpacingProvider.NO_SPACING

                val adapter = target as UniversalAdapter

                val previousItem = ViewUtils3.getListItemOrNull(position - 1, adapter.items) as UniversalRvData?
                val item = ViewUtils3.getListItemOrNull(position, adapter.items) as UniversalRvData?
                val nextItem = ViewUtils3.getListItemOrNull(position + 1, adapter.items) as UniversalRvData?

                return item !is ImageTextCheckBox3Data &&
                        ((item is HighlightDataHolder && item.bottomRadius?.let { it.toFloat() > 0f } == true)
                                || (payload as DiningHomeSpacingProvider).shouldAddBottomSpacing?.invoke(position) == true)
            }
        }
        return Unit
    }
}
