package com.application.edition.commons.base

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type31.V2ImageTextSnippetType39View

/**
 * Runs one of several view callbacks on [receiver], picked by [caseIndex]. Each case casts
 * receiver and value to its own types, so a wrong pairing throws ClassCastException.
 */
class ViewActionHandler(
    private val receiver: Any?,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val actions = value as List<ActionItemData>?
                // The actions go through the window's generic actionable flow; a null list does
                // nothing.
                actions?.let { (receiver as ChatMainWindowFragment).handleGenericActionable(it) }
            }
            9 -> {
                val gradient = value as GradientColorData?
                val fragment = receiver as DiningSearchV14Fragment
                val root = fragment.view
                // With a gradient the page draws it behind the list; without one the root falls
                // back to the page's plain background colour.
                if (gradient != null) {
                    ViewUtils2.setGradientBackground(root, gradient)
                } else {
                    root?.setBackgroundColor(fragment.getPageBackgroundColor())
                }
            }
            11 -> {
                val voted = value as Boolean
                val view = receiver as V2ImageTextSnippetType39View
                // A successful vote flips the toggle and rebinds the vote button; a failed one
                // leaves it as it was.
                if (voted) {
                    val toggleButtonData = view.data?.toggleButtonData ?: return
                    toggleButtonData.isSelected = !toggleButtonData.isSelected
                    SnippetHelper.setToggleButtonData(view.voteButton, toggleButtonData)
                }
            }
        }
    }
}
