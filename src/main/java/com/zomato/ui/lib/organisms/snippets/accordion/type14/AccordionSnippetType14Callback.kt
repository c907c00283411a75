package com.zomato.ui.lib.organisms.snippets.accordion.type14

import com.zomato.ui.atomiclib.data.button.ButtonData

/** Callbacks of a type-14 accordion: its appearance (end) icon and its subtitle button. */
interface AccordionSnippetType14Callback : AccordionSnippetType14Interaction {
    fun onAppearanceIconClick(data: AccordionSnippetDataType14?)

    fun onSubtitle2ButtonClick(buttonData: ButtonData?)
}
