package com.zomato.ui.lib.organisms.snippets.radiobutton.type9

/**
 * Callbacks of the type 9 radio button snippet: its selection changed, or its title was tapped.
 */
interface RadioButtonSnippetInteraction {
    fun onRadioButtonSnippet8SelectedChanged(data: ZRadioButton9Data?)

    fun onRadioButtonSnippet8TitleClicked(data: ZRadioButton9Data?)
}
