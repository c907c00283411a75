package com.zomato.ui.lib.organisms.snippets.imagetext.v3type59

import com.zomato.ui.atomiclib.data.button.ButtonData

/** Taps on the v3 type 59 snippet and on its two buttons, reported to the screen that shows it. */
interface V3ImageTextSnippetInteraction {
    fun onV3ImageTextSnippetType59Clicked(data: V3ImageTextSnippetDataType59?)

    fun onV3ImageTextSnippetType59BottomButtonClicked(data: ButtonData?)

    fun onV3ImageTextSnippetType59MiddleButtonClicked(data: ButtonData?)

    fun onZV3ImageTextSnippetType59BottomButtonClicked(data: V3ImageTextSnippetDataType59?)
}
