package com.zomato.ui.lib.organisms.snippets.textsnippet.type4

import com.zomato.ui.atomiclib.data.button.ButtonData

/** Callbacks of [TextSnippetType4View]: taps on the snippet, its right button and its top-right button. */
interface TextSnippetType4Interaction {
    fun onTextSnippetType4Clicked(data: TextSnippetType4Data?)
    fun onTextSnippetType4RightButtonClicked(buttonData: ButtonData?)
    fun onTextSnippetType4TopRightButtonClicked(buttonData: ButtonData?)
}
