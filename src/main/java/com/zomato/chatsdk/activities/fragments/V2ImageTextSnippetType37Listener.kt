package com.zomato.chatsdk.activities.fragments

import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetType37Interaction

/**
 * Taps on a type 37 snippet that [ChatGenericListingFragment.renderSnippets] put into [layout]
 * (the banner or the footer). They go to the fragment's handleAction with that layout, so the
 * component ids are looked up in the section the snippet came from. A tap on the snippet itself
 * does nothing, as on the fragment's own listing rows.
 */
class V2ImageTextSnippetType37Listener(
    private val fragment: ChatGenericListingFragment,
    private val layout: LinearLayout?,
) : V2ImageTextSnippetType37Interaction {

    override fun onV2ImageTextSnippetType37SnippetClicked(data: ActionItemData?) {
    }

    override fun onV2ImageTextSnippetType37RightButtonClicked(
        data: V2ImageTextSnippetDataType37?,
        actionItemData: ActionItemData?
    ) {
        fragment.handleAction(
            layout = layout,
            data = actionItemData,
            snippetIdentifier = data?.id,
            hostIdentifier = data?.rightButton?.identificationData?.id,
            successActionList = null
        )
    }
}
