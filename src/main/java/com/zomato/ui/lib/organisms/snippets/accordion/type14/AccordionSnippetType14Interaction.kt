package com.zomato.ui.lib.organisms.snippets.accordion.type14

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Taps on the subtitle button of a type-14 accordion, with the button's click action. */
interface AccordionSnippetType14Interaction {
    fun onSubtitleButtonClicked(clickAction: ActionItemData?)
}
