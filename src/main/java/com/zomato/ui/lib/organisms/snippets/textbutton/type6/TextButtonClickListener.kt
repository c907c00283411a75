package com.zomato.ui.lib.organisms.snippets.textbutton.type6

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Callbacks of [TextButtonSnippetType6View]: taps on its left button, right button and title icon. */
interface TextButtonClickListener {
    fun onZTextButtonSnippetType6LeftButtonClicked(actionItemData: ActionItemData?)
    fun onZTextButtonSnippetType6RightButtonClicked(actionItemData: ActionItemData?)
    fun onZTextButtonSnippetType6TitleClicked(actionItemData: ActionItemData?)
}
