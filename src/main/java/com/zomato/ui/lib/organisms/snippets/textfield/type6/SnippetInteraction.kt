package com.zomato.ui.lib.organisms.snippets.textfield.type6

/** Taps on the type 6 text field snippet, reported to the screen that shows it. */
interface SnippetInteraction {
    fun onRightIconClicked(data: TextFieldSnippetType6Data?)

    /** A suggestion pill was tapped; [interaction] carries its position, actions and view. */
    fun onSnippetInteraction(interaction: ZHorizontalRVSnippetInteractionProvider)
}
